package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telrezo.smsglobal.models.Success;

import java.util.ArrayList;
import java.util.List;

/**
 * Teacher gallery; its albums use the same Success as the student gallery.
 */
public class TeacherGalleryResposne {

    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }
}
