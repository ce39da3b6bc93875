/*
 * Models a reply with an error string and at most one attendance record for a single date, bound
 * from JSON through Gson's SerializedName keys. The outer object only holds the two parts, so
 * callers read getError and getSuccess and then the record's getters. Success is a static nested
 * class, so it can be built or serialized without an outer instance. Both classes implement
 * Serializable, so the whole reply can be passed around as one object.
 */
package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeacherDateWiseResponse implements Serializable {

    /**
     * Starts as the empty string, so a reply with no error key leaves getError returning "" rather
     * than null when the object is built through its no-argument constructor; an explicit JSON
     * null still replaces it.
     */
    @Expose
    @SerializedName("error")
    private String error = "";

    /**
     * Stays null when the reply has no success key, so callers must check it before reading the
     * record.
     */
    @Expose
    @SerializedName("success")
    private Success success;

    public String getError() {
        return error;
    }

    public Success getSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

    public static class Success implements Serializable {
        /**
         * Ids are boxed Integers, so any key the JSON leaves out comes back as null rather than
         * zero, and unboxing one without a check throws NullPointerException.
         */
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("user_id")
        private Integer user_id;
        /**
         * Dates, timestamps and the attendance value are kept as the raw strings sent; nothing
         * here parses or checks their format.
         */
        @Expose
        @SerializedName("a_date")
        private String a_date;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("attendance")
        private String attendance;
        @Expose
        @SerializedName("class_id")
        private Integer class_id;
        @Expose
        @SerializedName("section_id")
        private Integer section_id;
        @Expose
        @SerializedName("session_id")
        private Integer session_id;
        @Expose
        @SerializedName("created_at")
        private String created_at;
        @Expose
        @SerializedName("updated_at")
        private String updated_at;

        public String getA_date() {
            return a_date;
        }

        public String getAttendance() {
            return attendance;
        }

        public Integer getClass_id() {
            return class_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSection_id() {
            return section_id;
        }

        public Integer getSession_id() {
            return session_id;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setA_date(String a_date) {
            this.a_date = a_date;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }

        public void setClass_id(Integer class_id) {
            this.class_id = class_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSection_id(Integer section_id) {
            this.section_id = section_id;
        }

        public void setSession_id(Integer session_id) {
            this.session_id = session_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }
}
