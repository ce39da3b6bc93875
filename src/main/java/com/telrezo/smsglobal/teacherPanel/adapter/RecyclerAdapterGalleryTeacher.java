/*
 * Shows gallery albums as cards, each with a title, the album date and the album's first picture
 * loaded with Glide. A marker appears when an album holds more than one picture. Tapping a card
 * opens AlbumActivity for that album.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutItemGalleryBinding;
import com.telrezo.smsglobal.gallery.AlbumActivity;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.util.List;

public class RecyclerAdapterGalleryTeacher extends RecyclerView.Adapter<RecyclerAdapterGalleryTeacher.ViewHolder> {
  private Activity activity;
  private List<Success> list;

  public RecyclerAdapterGalleryTeacher(Activity activity, List<Success> list) {
    this.list = list;
    this.activity = activity;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.binding.tvTitle.setText(list.get(position).getTitle());
    // The description line shows the album date, the same value that names the album's folder in
    // the picture path below.
    holder.binding.tvDescription.setText(list.get(position).getG_date());
    // The image path is the gallery base, then the album date as a folder, then the first file
    // name. An album with no pictures loads none, and a reused row drops the previous picture.
    if (list.get(position).getPic().size() > 0)
      Glide.with(activity).load(APIUtils.GALLERY + list.get(position).getG_date() + "/" + list.get(position).getPic().get(0)).placeholder(R.color.colorGray).clone().into(holder.binding.imGalary);
    else Glide.with(activity).clear(holder.binding.imGalary);

    // The multiple-pictures marker is shown for two or more pictures and hidden otherwise. Both
    // cases are set because a reused row may still show the marker from an earlier album.
    if (list.get(position).getPic().size() > 1) {
      holder.binding.ivMultiple.setVisibility(View.VISIBLE);
    } else {
      holder.binding.ivMultiple.setVisibility(View.GONE);
    }

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_gallery, parent, false));
  }


  class ViewHolder extends RecyclerView.ViewHolder {
    LayoutItemGalleryBinding binding;

    ViewHolder(LayoutItemGalleryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The listener is set once per holder and reads getAdapterPosition at tap time, so it opens
      // the album the row shows now, not the one it first showed. The title goes under "name" and
      // the whole Success object under "item", which putExtra only accepts if Success is
      // Serializable or Parcelable.
      binding.rl.setOnClickListener(view -> {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("name", list.get(getAdapterPosition()).getTitle());
        intent.putExtra("item", list.get(getAdapterPosition()));
        activity.startActivity(intent);
      });
    }

  }
}
