/*
 * Gson model of the teacher profile answer: a "success" list whose entries carry a contact and an
 * address. The list is created empty, so it stays empty when the key is missing from the answer.
 */
package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Teacher profile. The list normally holds one entry.
 */
public class TeacherProfile {

    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }

    public static class Success {
        @Expose
        @SerializedName("contact")
        private String contact;
        @Expose
        @SerializedName("address")
        private String address;

        public String getContact() {
            return contact;
        }

        public String getAddress() {
            return address;
        }
    }
}
