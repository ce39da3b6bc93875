/*
 * Shows the pictures of one album in a grid and opens a full-screen preview of a tapped picture.
 * The album arrives as a Success object in the launching Intent, with its title as a separate
 * extra. Its picture names and date feed SingleAlbumAdapter, and the same date and name build the
 * preview URL passed to GalleryPreview.
 */
package com.telrezo.smsglobal.gallery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AlbumActivity extends AppCompatActivity {
    GridView galleryGridView;
    // Arraylist to Store images
    ArrayList<HashMap<String, String>> imageList = new ArrayList<HashMap<String, String>>();
    /**
     * Album title from the "name" extra, used only as the screen title.
     */
    String album_name = "";
    private Success galleryItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        Intent i = getIntent();
        if (i != null) {
            album_name = i.getStringExtra("name");
            galleryItem = (Success) getIntent().getSerializableExtra("item");
            setTitle(album_name);
        }

        galleryGridView = (GridView) findViewById(R.id.galleryGridView);

        //Calculate the total column width to set item layout width dynamically
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Context context = getApplicationContext();
        // Turns the screen width into dp: densityDpi over the 160 dpi baseline gives the scale, so
        // 640 px at 320 dpi is a scale of 2.0 and 320 dp. Only screens narrower than 360 dp get an
        // explicit column width; wider ones keep the width from the layout.
        float scalefactor = context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        float width = dm.widthPixels / scalefactor;
        if (width < 360) {
            float padding = 17;
            // Two columns share the width less 17 dp of padding: 320 dp gives (320 − 17) / 2 =
            // 151.5 dp, which is then converted and rounded to whole pixels.
            float columnWidth = (width - padding) / 2;
            float columnWidthInPx = Function.convertDpToPixel(columnWidth, getApplicationContext());
            final int columnWidthInt = Math.round(columnWidthInPx);
            galleryGridView.setColumnWidth(columnWidthInt);
        }

        //Set grid view adapter
        SingleAlbumAdapter adapter = new SingleAlbumAdapter(AlbumActivity.this, galleryItem.getPic(), galleryItem.getG_date());
        galleryGridView.setAdapter(adapter);

        // Set grid view item click listner


        galleryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent inext = new Intent(AlbumActivity.this,
                        GalleryPreview.class);
                // Builds the same URL the grid cell loaded: gallery base, album date folder, then
                // the picture name at the tapped position.
                inext.putExtra("path", APIUtils.GALLERY + galleryItem.getG_date() + "/" + galleryItem.getPic().get(position)
                );
                startActivity(inext);
            }
        });

    }
}
