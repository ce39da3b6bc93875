package com.telrezo.smsglobal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class work and home work posted for a student.
 */
public class StudentWorkResponse {

    /**
     * Starts empty, so an answer without "success" means no work was posted.
     */
    @Expose
    @SerializedName("success")
    private List<Success> success = new ArrayList<>();

    public List<Success> getSuccess() {
        return success;
    }

    public static class Success {
        /**
         * topic_name and date_of_making have no default, so they are null when their key is
         * absent.
         */
        @Expose
        @SerializedName("topic_name")
        private String topic_name;
        /**
         * "yy/MM/dd"; also the folder of the files under APIUtils.WORK.
         */
        @Expose
        @SerializedName("date_of_making")
        private String date_of_making;
        /**
         * The three strings below default to empty so they can be tested directly. pic is the class
         * work file and pic1 the home work file; a name containing "no_" means no file.
         */
        @Expose
        @SerializedName("description")
        private String description = "";
        @Expose
        @SerializedName("pic")
        private String pic = "";
        @Expose
        @SerializedName("pic1")
        private String pic1 = "";

        public String getTopic_name() {
            return topic_name;
        }

        public String getDate_of_making() {
            return date_of_making;
        }

        public String getDescription() {
            return description;
        }

        public String getPic() {
            return pic;
        }

        public String getPic1() {
            return pic1;
        }
    }
}
