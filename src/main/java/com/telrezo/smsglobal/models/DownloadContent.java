package com.telrezo.smsglobal.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the process-wide list of work entries that offer files to download.
 */
public class DownloadContent {
    /**
     * Static and shared by the whole process; entries stay until cleared.
     */
    public static final List<DownloadItem> ITEMS = new ArrayList<>();

    /**
     * One work entry with the full URLs of its class work and home work files, fixed at
     * construction.
     */
    public static class DownloadItem {
        public final String topicName;
        public final String dateOfMarking;
        public final String classContentUrl;
        public final String homeContentUrl;

        /**
         * All four values are stored as given. The fields are final, so an item never changes
         * after construction.
         */
        public DownloadItem(String topicName, String dateOfMarking, String classContentUrl, String homeContentUrl) {
            this.topicName = topicName;
            this.dateOfMarking = dateOfMarking;
            this.classContentUrl = classContentUrl;
            this.homeContentUrl = homeContentUrl;
        }
    }
}
