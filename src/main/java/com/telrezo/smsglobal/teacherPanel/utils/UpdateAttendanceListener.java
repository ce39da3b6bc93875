/*
 * A single no-argument callback, onUpdated, so implementers are told of an attendance update
 * without receiving any data.
 */
package com.telrezo.smsglobal.teacherPanel.utils;

public interface UpdateAttendanceListener {
    void onUpdated();
}
