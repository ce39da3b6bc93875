/*
 * Holds a logout reply as a success flag and message.
 */
package com.telrezo.smsglobal.teacherPanel.models;

public class LogoutResponse {

    public boolean error;
    public String response;

}
