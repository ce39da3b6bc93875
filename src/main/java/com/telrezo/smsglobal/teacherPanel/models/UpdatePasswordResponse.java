package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * response is "success" when the password changed, with a fresh token; otherwise error says why.
 */
public class UpdatePasswordResponse {

    /**
     * Any of these three fields is null when the server omits it.
     */
    @Expose
    @SerializedName("response")
    private String response;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("error")
    private String error;

    public String getResponse() {
        return response;
    }

    public String getToken() {
        return token;
    }

    public String getError() {
        return error;
    }
}
