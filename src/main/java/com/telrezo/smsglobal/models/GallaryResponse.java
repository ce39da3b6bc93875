/*
 * Gson model for the gallery answer; success holds one album per entry, each an instance of the
 * shared Success model.
 */
package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Student gallery: one Success per album.
 */
public class GallaryResponse {

    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }
}
