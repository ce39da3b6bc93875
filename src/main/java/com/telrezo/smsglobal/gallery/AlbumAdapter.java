/*
 * Feeds the album grid of GalleryActivity. Each cell shows one album's title, its date in the
 * count field, and its first picture as a cover, which Glide loads from the gallery base URL plus
 * the date folder. Cells are recycled through an AlbumViewHolder kept in the view's tag, so
 * inflation and view lookup run only for new cells.
 */
package com.telrezo.smsglobal.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.util.List;

class AlbumAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * The list is held by reference, not copied, so GalleryActivity's changes to it show up after
     * notifyDataSetChanged.
     */
    private List<Success> albumList;


    public AlbumAdapter(GalleryActivity galleryActivity, List<Success> arrayList) {
        this.activity = galleryActivity;
        this.albumList = arrayList;
    }


    @Override
    public int getCount() {
        return albumList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the album; GalleryActivity's click handler reads
        // the album from the list by position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AlbumViewHolder holder;

        if (view == null) {
            holder = new AlbumViewHolder();
            view = LayoutInflater.from(activity)
                    .inflate(R.layout.album_row, viewGroup, false);
            holder.galleryImage = (ImageView) view.findViewById(R.id.galleryImage);
            holder.gallery_count = (TextView) view.findViewById(R.id.gallery_count);
            holder.gallery_title = (TextView) view.findViewById(R.id.gallery_title);
            view.setTag(holder);
        } else {
            holder = (AlbumViewHolder) view.getTag();
        }


        // Each child view's id is set to the row position, so after recycling the ids follow the
        // row now shown.
        holder.galleryImage.setId(i);
        holder.gallery_count.setId(i);
        holder.gallery_title.setId(i);

        try {
            holder.gallery_title.setText(albumList.get(i).getTitle());
            holder.gallery_count.setText(albumList.get(i).getG_date());
            // Albums without pictures load no cover, and a recycled cell drops the previous
            // album's image.
            if (albumList.get(i).getPic().size() > 0)
                Glide.with(activity)
                        .load(APIUtils.GALLERY + albumList.get(i).getG_date() + "/" + albumList.get(i).getPic().get(0))
                        .into(holder.galleryImage);
            else Glide.with(activity).clear(holder.galleryImage);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }
}
