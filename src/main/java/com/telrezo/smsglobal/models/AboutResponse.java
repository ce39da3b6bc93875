package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * All the school's messages in one list, told apart by designation (about, director, president,
 * principal). Stored whole in Prefs as JSON, so the nested class is static.
 */
public class AboutResponse {

    /**
     * Starts as an empty list, so an answer without the "success" key means no messages rather
     * than null.
     */
    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }

    public static class Success {
        @Expose
        @SerializedName("designation")
        private String designation;
        @Expose
        @SerializedName("message")
        private String message;
        /**
         * File name under APIUtils.MESSAGES.
         */
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("person_name")
        private String person_name;

        public String getDesignation() {
            return designation;
        }

        public String getMessage() {
            return message;
        }

        public String getImage() {
            return image;
        }

        public String getPerson_name() {
            return person_name;
        }
    }
}
