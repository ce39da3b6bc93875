/*
 * Gson model for the student profile answer: a success list whose entries carry the name, class
 * id, roll number, parents' names and gender, each read through a plain getter.
 */
package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Student profile. The list normally holds one entry.
 */
public class ShowProfileResponse {

    /**
     * An answer without the key leaves this empty rather than null.
     */
    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }

    public static class Success {
        @Expose
        @SerializedName("student_name")
        private String student_name;
        /**
         * Boxed Integer, so a missing or null class_id reads back as null and must be checked
         * before unboxing.
         */
        @Expose
        @SerializedName("class_id")
        private Integer class_id;
        /**
         * Text, not a number, so roll numbers keep any letters or leading zeros the server sends.
         */
        @Expose
        @SerializedName("rollno")
        private String rollno;
        @Expose
        @SerializedName("fathername")
        private String fathername;
        @Expose
        @SerializedName("mothername")
        private String mothername;
        @Expose
        @SerializedName("gender")
        private String gender;

        public String getStudent_name() {
            return student_name;
        }

        public Integer getClass_id() {
            return class_id;
        }

        public String getRollno() {
            return rollno;
        }

        public String getFathername() {
            return fathername;
        }

        public String getMothername() {
            return mothername;
        }

        public String getGender() {
            return gender;
        }
    }
}
