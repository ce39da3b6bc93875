package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of notices, for teachers and students alike: the notices in data, the paging in meta.
 */
public class TeacherNoticeResponse {

    @Expose
    @SerializedName("data")
    private List<Datum> data = new ArrayList<>();
    @Expose
    @SerializedName("meta")
    private Meta meta;

    public List<Datum> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Datum implements Serializable {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("description")
        private String description;
        /**
         * Also the folder of the picture under APIUtils.NOTICE.
         */
        @Expose
        @SerializedName("notice_date")
        private String notice_date;
        /**
         * Defaults to empty; a name containing "no_" means no picture.
         */
        @Expose
        @SerializedName("pic")
        private String pic = "";

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getNotice_date() {
            return notice_date;
        }

        public String getPic() {
            return pic;
        }
    }

    public static class Meta {
        @Expose
        @SerializedName("last_page")
        private Integer last_page;

        public Integer getLast_page() {
            return last_page;
        }
    }
}
