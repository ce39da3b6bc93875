/*
 * Shows notices as cards with title, description, date and an image marker, over a gradient chosen
 * at random on each bind. When the caller sets hasNextPage, the last row also shows a loading
 * spinner. Tapping a card opens TeacherNoticeDetailDialogFragment with that notice.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutItemNoticeBinding;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherNoticeDetailDialogFragment;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;

import java.util.List;
import java.util.Random;

public class RecyclerAdapterNoticeTeacher extends RecyclerView.Adapter<RecyclerAdapterNoticeTeacher.ViewHolder> {

  private List<TeacherNoticeResponse.Datum> noticeList;
  private Activity activity;
  /**
   * Read only in onBindViewHolder, so the spinner changes only when the last row is bound again.
   */
  private boolean hasNextPage = false;
  /**
   * The four backgrounds a card can get, one picked at random per bind.
   */
  private int[] colors = {R.drawable.gredient5, R.drawable.gradient2, R.drawable.gradient3, R.drawable.gradient4};

  public RecyclerAdapterNoticeTeacher(Activity activity, List<TeacherNoticeResponse.Datum> noticeList) {
    this.noticeList = noticeList;
    this.activity = activity;
  }

  @Override
  public int getItemCount() {
    return noticeList.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.binding.tvTitle.setText(noticeList.get(position).getTitle());
    holder.binding.tvDescription.setText(noticeList.get(position).getDescription());
    holder.binding.tvDate.setText(noticeList.get(position).getNotice_date());

    // The image marker is hidden when the picture name contains "no_" or is empty, and shown for
    // any other name.
    if (noticeList.get(position).getPic().contains("no_") || noticeList.get(position).getPic().isEmpty())
      holder.binding.imNoticeImage.setVisibility(View.GONE);
    else
      holder.binding.imNoticeImage.setVisibility(View.VISIBLE);

    // Only the last row shows the spinner, and only while more pages remain. For a list of 10
    // notices, that is position 9.
    if (hasNextPage && position == noticeList.size() - 1)
      holder.binding.spinKit.setVisibility(View.VISIBLE);
    else
      holder.binding.spinKit.setVisibility(View.GONE);

    // A new Random is made on each bind, so the same notice can come back with a different
    // gradient after it scrolls away and returns.
    Random random = new Random();
    holder.binding.linearbgGradient.setBackground(ContextCompat.getDrawable(activity, colors[random.nextInt(colors.length)]));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_notice, parent, false));
  }

  /**
   * Changing the flag does not redraw anything by itself, so the caller must notify the adapter
   * for the last row to show or hide its spinner.
   */
  public void setHasNextPage(boolean hasNextPage) {
    this.hasNextPage = hasNextPage;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    LayoutItemNoticeBinding binding;

    ViewHolder(LayoutItemNoticeBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      binding.cdView.setOnClickListener(view -> {
        // While the list is being updated the row has no position, and the tap is ignored.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
          return;
        // The activity must be a TeacherMainActivity for the cast. The dialog is not cancelable,
        // so back and outside taps leave it open.
        DialogFragment dialog = new TeacherNoticeDetailDialogFragment(noticeList.get(getAdapterPosition()));
        dialog.setCancelable(false);
        dialog.show(((TeacherMainActivity) activity).getSupportFragmentManager(), "Notice Details");

      });

    }

  }
}
