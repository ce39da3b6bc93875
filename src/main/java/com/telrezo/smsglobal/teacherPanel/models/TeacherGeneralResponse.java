/*
 * Models a reply whose success part is a list of entries, each mixing per-student keys (admission
 * number, name, roll number) with class and session ids, names and a nested list of sections. Gson
 * fills the lists through the SerializedName keys, and the outer object only stores error,
 * response and that list. Each entry also has a selected flag that no JSON key names, which
 * callers toggle through setSelected. Section is an inner, not static, class, and no class here
 * implements Serializable.
 */
package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TeacherGeneralResponse {

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("response")
    @Expose
    private String response;

    /**
     * Starts as an empty list, so a reply with no success key yields an empty list rather than
     * null when the no-argument constructor runs; getSuccess returns this same list, so changes a
     * caller makes show up in the response.
     */
    @SerializedName("success")
    @Expose
    private List<Success> success = new ArrayList<>();

    public String getError() {
        return error;
    }

    public String getResponse() {
        return response;
    }

    public List<Success> getSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    public static class Success {

        /**
         * Text fields start as empty strings, so a missing key reads as ""; the id fields are
         * boxed and stay null when absent.
         */
        @SerializedName("adm_no")
        @Expose
        private String adm_no = "";

        @SerializedName("student_name")
        @Expose
        private String student_name = "";

        @SerializedName("rollno")
        @Expose
        private String rollno = "";

        @SerializedName("class_id")
        @Expose
        private Integer class_id;

        @SerializedName("class_name")
        @Expose
        private String class_name;

        @SerializedName("session_id")
        @Expose
        private Integer session_id;

        @SerializedName("sname_year")
        @Expose
        private String sname_year;

        /**
         * Each entry holds its own list of sections, and setSections stores the given list itself,
         * with no copy.
         */
        @SerializedName("sections")
        @Expose
        private List<Section> sections = new ArrayList<>();

        private boolean isSelected = false;

        public String getAdm_no() {
            return adm_no;
        }

        public Integer getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getRollno() {
            return rollno;
        }

        public List<Section> getSections() {
            return sections;
        }

        public Integer getSession_id() {
            return session_id;
        }

        public String getSname_year() {
            return sname_year;
        }

        public String getStudent_name() {
            return student_name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAdm_no(String adm_no) {
            this.adm_no = adm_no;
        }

        public void setClass_id(Integer class_id) {
            this.class_id = class_id;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setRollno(String rollno) {
            this.rollno = rollno;
        }

        public void setSections(List<Section> sections) {
            this.sections = sections;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSession_id(Integer session_id) {
            this.session_id = session_id;
        }

        public void setSname_year(String sname_year) {
            this.sname_year = sname_year;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }
    }

    public class Section {

        @SerializedName("section_id")
        @Expose
        private Integer section_id;

        @SerializedName("section_name")
        @Expose
        private String section_name;

        public Integer getSection_id() {
            return section_id;
        }

        public String getSection_name() {
            return section_name;
        }

        public void setSection_id(Integer section_id) {
            this.section_id = section_id;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }
    }
}
