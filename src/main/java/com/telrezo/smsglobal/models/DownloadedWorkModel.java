package com.telrezo.smsglobal.models;

/**
 * A downloaded work file: its "yy-MM-dd" date and its file name, which is shown as the title.
 */
public class DownloadedWorkModel {

    private String date;
    private String title;

    /**
     * The file name becomes the title exactly as given.
     */
    public DownloadedWorkModel(String date, String fileName) {
        this.date = date;
        this.title = fileName;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
