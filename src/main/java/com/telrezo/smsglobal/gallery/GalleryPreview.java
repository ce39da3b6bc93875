/*
 * Shows one picture full screen: Glide loads the URL from the "path" extra into the single image
 * view, with the action bar hidden.
 */
package com.telrezo.smsglobal.gallery;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;

public class GalleryPreview extends AppCompatActivity {

    ImageView GalleryPreviewImg;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.gallery_preview);

        // A full URL built by AlbumActivity from the gallery base, date folder and picture name.
        path = getIntent().getStringExtra("path");
        GalleryPreviewImg = (ImageView) findViewById(R.id.GalleryPreviewImg);
        Glide.with(this).load(path).into(GalleryPreviewImg);

    }


}
