/*
 * Feeds one album's picture grid. Each cell uses Glide to load the picture named at its position
 * from the gallery base URL plus the album's date folder. Cells are recycled through a
 * SingleAlbumViewHolder kept in the view's tag.
 */
package com.telrezo.smsglobal.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.util.List;

class SingleAlbumAdapter extends BaseAdapter {

    private Activity activity;
    private List<String> data;
    /**
     * The album's date, used as the folder part of every picture URL.
     */
    private String date;

    public SingleAlbumAdapter(Activity activity, List<String> data, String date) {
        this.activity = activity;
        this.data = data;
        this.date = date;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // Returns the position; AlbumActivity's click handler reads the picture name from the
        // album itself.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        SingleAlbumViewHolder holder;

        if (convertView == null) {
            holder = new SingleAlbumViewHolder();
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.single_album_row, parent, false);

            holder.galleryImage = (ImageView) convertView.findViewById(R.id.galleryImage);
            convertView.setTag(holder);
        } else {
            holder = (SingleAlbumViewHolder) convertView.getTag();
        }

        try {
            // Any exception from building the request is caught, and the cell is returned without
            // a new image.
            Glide.with(activity)
                    .load(APIUtils.GALLERY + this.date + "/" + data.get(position))
                    .into(holder.galleryImage);
        } catch (Exception e) {
            e.getMessage();
        }
        return convertView;
    }
}
