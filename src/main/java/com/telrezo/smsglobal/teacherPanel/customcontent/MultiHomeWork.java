/*
 * Holds one selected homework value as a string, given to the constructor and read or replaced
 * through its getter and setter.
 */
package com.telrezo.smsglobal.teacherPanel.customcontent;

public class MultiHomeWork {
    private String selected_hwork;

    public MultiHomeWork(String selected_hwork){
        this.selected_hwork=selected_hwork;
    }

    public String getSelected_hwork() {
        return selected_hwork;
    }

    public void setSelected_hwork(String selected_hwork) {
        this.selected_hwork = selected_hwork;
    }
}
