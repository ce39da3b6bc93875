/*
 * Stand-in for SlideModel of the ImageSlideshow library (com.github.denzcoskun:ImageSlideshow), which no registry
 * serves: one image of an ImageSlider, by URL.
 */
package com.denzcoskun.imageslider.models;

public class SlideModel {

    private final String imageUrl;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
