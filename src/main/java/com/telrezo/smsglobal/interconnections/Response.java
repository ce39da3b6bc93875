package com.telrezo.smsglobal.interconnections;

/**
 * Callback for a background task's text result, delivered when the task finishes.
 */
public interface Response {
    /**
     * Receives the finished task's text output.
     */
    void processFinish(String output);
}
