package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the common login. success is a single object, not a list, and stays null until set.
 */
public class LoginResponse {

    /**
     * Has no default, so an answer without "success" leaves it null. Check it before reading the
     * user.
     */
    @Expose
    @SerializedName("success")
    private Success success;

    public Success getSuccess() {
        return success;
    }

    /**
     * The logged-in user. For a student, email holds the admission number. id is a String so it
     * can be stored and read back as text.
     */
    public static class Success {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("token")
        private String token;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getType() {
            return type;
        }

        public String getToken() {
            return token;
        }
    }
}
