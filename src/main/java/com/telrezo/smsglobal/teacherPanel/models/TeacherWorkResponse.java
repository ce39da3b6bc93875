/*
 * Models one page of a paginated listing of work records, where the success object carries page
 * counters, page links and a data list of records. Gson fills it through the SerializedName keys,
 * from success down to each Datum in data. Callers read getSuccess, then getData for the records,
 * and the counters and links to learn where this page sits in the whole set. Success is an inner
 * class of the response and Datum an inner class of Success, so each record belongs to a page
 * object. All three classes implement Serializable.
 */
package com.telrezo.smsglobal.teacherPanel.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherWorkResponse implements Serializable {


    /**
     * Null when the reply has no success key, and this class holds no error field, so a missing
     * success is the only sign here that no page came back.
     */
    @Expose
    @SerializedName("success")
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

    public class Success implements Serializable {

        /**
         * Counters arrive as boxed Integers and are stored as sent, and any missing key leaves
         * null. Nothing here checks that from, to, per_page and total agree with the size of data.
         */
        @Expose
        @SerializedName("current_page")
        private Integer current_page;
        /**
         * getData returns the stored list itself, not a copy, so changes a caller makes alter this
         * page, and setData likewise keeps the caller's own list.
         */
        @Expose
        @SerializedName("data")
        private List<Datum> data = new ArrayList<Datum>();
        @Expose
        @SerializedName("first_page_url")
        private String first_page_url;
        @Expose
        @SerializedName("from")
        private Integer from;
        @Expose
        @SerializedName("last_page")
        private Integer last_page;
        @Expose
        @SerializedName("last_page_url")
        private String last_page_url;
        /**
         * Typed as Object rather than String, so Gson stores a String when the JSON holds a string
         * and null when it holds null; check the type before using it as a link.
         */
        @Expose
        @SerializedName("next_page_url")
        private Object next_page_url;
        @Expose
        @SerializedName("path")
        private String path;
        @Expose
        @SerializedName("per_page")
        private Integer per_page;
        /**
         * Uses the same Object typing as next_page_url, so the same type check applies before use.
         */
        @Expose
        @SerializedName("prev_page_url")
        private Object prev_page_url;
        @Expose
        @SerializedName("to")
        private Integer to;
        @Expose
        @SerializedName("total")
        private Integer total;

        public Integer getCurrent_page() {
            return current_page;
        }

        public List<Datum> getData() {
            return data;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public Integer getFrom() {
            return from;
        }

        public Integer getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        /**
         * Returns the stored Object as is, so a caller wanting a URL string must first check it
         * for null and for String.
         */
        public Object getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public Integer getPer_page() {
            return per_page;
        }

        public Object getPrev_page_url() {
            return prev_page_url;
        }

        public Integer getTo() {
            return to;
        }

        public Integer getTotal() {
            return total;
        }

        public void setCurrent_page(Integer current_page) {
            this.current_page = current_page;
        }

        public void setData(List<Datum> data) {
            this.data = data;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(Integer from) {
            this.from = from;
        }

        public void setLast_page(Integer last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(Object next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(Integer per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(Object prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(Integer to) {
            this.to = to;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Represents one record in the page's data list, tied by its ids to a user, class, section
         * and session and carrying a topic, description, date, two picture strings and a status.
         */
        public class Datum implements Serializable {
            /**
             * All ids are boxed, so missing keys give null rather than zero.
             */
            @Expose
            @SerializedName("id")
            private Integer id;

            @Expose
            @SerializedName("block_id")
            private Integer block_id;
            @Expose
            @SerializedName("user_id")
            private Integer user_id;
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
            @SerializedName("topic_name")
            private String topic_name;
            @Expose
            @SerializedName("description")
            private String description;
            @Expose
            @SerializedName("date_of_making")
            private String date_of_making;
            /**
             * pic and pic1 are stored as the strings sent, and nothing here checks them or builds
             * a path from them.
             */
            @Expose
            @SerializedName("pic")
            private String pic;
            @Expose
            @SerializedName("pic1")
            private String pic1;
            @Expose
            @SerializedName("status")
            private String status;
            /**
             * Typed as Object like the page links, so a JSON null gives null and a JSON string
             * gives a String; test it before reading it as a date.
             */
            @Expose
            @SerializedName("deleted_at")
            private Object deleted_at;
            /**
             * Both timestamps, like date_of_making, stay raw strings with no parsing.
             */
            @Expose
            @SerializedName("created_at")
            private String created_at;
            @Expose
            @SerializedName("updated_at")
            private String updated_at;

            public Integer getBlock_id() {
                return block_id;
            }

            public Integer getClass_id() {
                return class_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDate_of_making() {
                return date_of_making;
            }

            /**
             * Returns the raw Object from parsing, so callers should cast it only after an
             * instanceof check.
             */
            public Object getDeleted_at() {
                return deleted_at;
            }

            public String getDescription() {
                return description;
            }

            public Integer getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPic1() {
                return pic1;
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

            public String getTopic_name() {
                return topic_name;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public Integer getUser_id() {
                return user_id;
            }

            public void setBlock_id(Integer block_id) {
                this.block_id = block_id;
            }

            public void setClass_id(Integer class_id) {
                this.class_id = class_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDate_of_making(String date_of_making) {
                this.date_of_making = date_of_making;
            }

            /**
             * Accepts any Object, so code can store a non-string here, and later readers must
             * still check its type.
             */
            public void setDeleted_at(Object deleted_at) {
                this.deleted_at = deleted_at;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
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

            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }
        }
    }


}
