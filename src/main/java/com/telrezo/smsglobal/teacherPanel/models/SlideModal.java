package com.telrezo.smsglobal.teacherPanel.models;

/**
 * One home slider image: a banner file name under APIUtils.BANNER.
 */
public class SlideModal {

    /**
     * Set once in the constructor. There is no setter.
     */
    private String imagePath;

    public SlideModal(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
