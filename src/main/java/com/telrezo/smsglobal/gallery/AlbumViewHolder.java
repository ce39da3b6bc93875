/*
 * Caches the three views of one album grid cell, stored in the cell's tag.
 */
package com.telrezo.smsglobal.gallery;

import android.widget.ImageView;
import android.widget.TextView;

class AlbumViewHolder {
    ImageView galleryImage;
    TextView gallery_title, gallery_count;
}
