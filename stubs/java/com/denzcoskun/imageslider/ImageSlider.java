/*
 * Stand-in for ImageSlider of the ImageSlideshow library (com.github.denzcoskun:ImageSlideshow), which no registry
 * serves: it shows the images it is given side by side in a horizontal scroller, each loaded through Glide.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends HorizontalScrollView {

    private final LinearLayout row;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows these images, in order, replacing any shown before; centerCrop crops each to fill its frame. */
    public void setImageList(List<SlideModel> images, boolean centerCrop) {
        row.removeAllViews();
        for (SlideModel image : images) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            row.addView(view, new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(this).load(image.getImageUrl()).into(view);
        }
    }
}
