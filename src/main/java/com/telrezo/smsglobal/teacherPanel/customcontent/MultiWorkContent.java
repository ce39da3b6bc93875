/*
 * Holds a selected class-work string, given at construction, and a separate delete_file string
 * that stays null until its setter is called. Both are read and replaced through plain getters and
 * setters.
 */
package com.telrezo.smsglobal.teacherPanel.customcontent;

public class MultiWorkContent {
    private String selected_cwork;
    private String delete_file;

    public MultiWorkContent( String selected_cwork){
        this.selected_cwork=selected_cwork;
    }

    public String getDelete_file() {
        return delete_file;
    }

    public String getSelected_cwork() {
        return selected_cwork;
    }

    public void setDelete_file(String delete_file) {
        this.delete_file = delete_file;
    }

    public void setSelected_cwork(String selected_cwork) {
        this.selected_cwork = selected_cwork;
    }
}
