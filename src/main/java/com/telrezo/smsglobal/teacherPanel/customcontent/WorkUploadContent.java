/*
 * Keeps one static list shared across the process, holding upload items that each pair a content
 * Uri with a display name, both fixed at construction.
 */
package com.telrezo.smsglobal.teacherPanel.customcontent;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class WorkUploadContent
{
    public static final List<WorkUploadContent.WorkItem> ITEMS = new ArrayList<>();

    public static class WorkItem {
        public final Uri imgUri;
        public final String name;

        public WorkItem(Uri imgUri,String name) {
            this.imgUri = imgUri;
            this.name = name;
        }

    }
}
