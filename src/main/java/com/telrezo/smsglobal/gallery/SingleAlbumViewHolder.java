/*
 * Caches the image view of one picture cell, stored in the cell's tag.
 */
package com.telrezo.smsglobal.gallery;

import android.widget.ImageView;

class SingleAlbumViewHolder {

    ImageView galleryImage;

}
