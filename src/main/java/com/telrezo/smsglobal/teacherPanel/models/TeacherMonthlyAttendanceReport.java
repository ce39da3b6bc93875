/*
 * Models a monthly attendance report as a list of entries keyed by admission number, each with
 * present and absent totals and a list of dated status records. Gson fills the nested lists from
 * the success key, and error starts empty. All three classes implement Serializable. Success and
 * Attendance are inner classes of the report.
 */
package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherMonthlyAttendanceReport implements Serializable {

    /**
     * Both fields start non-null, so a reply lacking either key leaves an empty list or an empty
     * error string when the no-argument constructor runs.
     */
    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<Success>();
    @Expose
    @SerializedName("error")
    private String error = "";

    public String getError() {
        return error;
    }

    public List<Success> getSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setSuccess(List<Success> success) {
        this.success = success;
    }

    public class Attendance implements Serializable {

        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("status")
        private String status;

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public class Success implements Serializable {

        @Expose
        @SerializedName("adm_no")
        private String adm_no;
        /**
         * The present and absent totals arrive as strings, and nothing here converts them, so
         * parse them before any arithmetic.
         */
        @Expose
        @SerializedName("present")
        private String present;
        @Expose
        @SerializedName("absent")
        private String absent;
        /**
         * Holds one Attendance record per dated entry, in the order the JSON array lists them.
         */
        @Expose
        @SerializedName("attendance")
        private List<Attendance> attendance = new ArrayList<Attendance>();

        public String getAbsent() {
            return absent;
        }

        public String getAdm_no() {
            return adm_no;
        }

        public List<Attendance> getAttendance() {
            return attendance;
        }

        public String getPresent() {
            return present;
        }

        public void setAbsent(String absent) {
            this.absent = absent;
        }

        public void setAdm_no(String adm_no) {
            this.adm_no = adm_no;
        }

        public void setAttendance(List<Attendance> attendance) {
            this.attendance = attendance;
        }

        public void setPresent(String present) {
            this.present = present;
        }
    }
}
