package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One gallery album, shared by the student and teacher galleries. Serializable, so it can be put in
 * Intent extras whole. The pictures are file names under APIUtils.GALLERY + g_date + "/".
 */
public class Success implements Serializable {

    /**
     * title and g_date are null when their key is absent. pic starts empty, so it can be iterated
     * without a null check.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("g_date")
    private String g_date;
    @Expose
    @SerializedName("pic")
    private List<String> pic = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getG_date() {
        return g_date;
    }

    public List<String> getPic() {
        return pic;
    }
}
