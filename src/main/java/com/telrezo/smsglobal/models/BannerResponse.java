/*
 * Gson model for the banner list answer: success holds one entry per banner, and each entry
 * exposes only its picture file name.
 */
package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Home slider banners. Each banner_pic is a file name under APIUtils.BANNER.
 */
public class BannerResponse {

    /**
     * An answer without the key leaves this empty list rather than null.
     */
    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }

    public static class Success {
        @Expose
        @SerializedName("banner_pic")
        private String banner_pic;

        public String getBanner_pic() {
            return banner_pic;
        }
    }
}
