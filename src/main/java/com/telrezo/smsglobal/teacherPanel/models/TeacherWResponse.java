package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of uploadWork, updateWork and deleteWork; success holds "success" when it worked.
 */
public class TeacherWResponse {

    @Expose
    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
