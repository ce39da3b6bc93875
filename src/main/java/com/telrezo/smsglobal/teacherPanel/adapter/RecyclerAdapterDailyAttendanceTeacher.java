/*
 * Turns one day's attendance record, which arrives as a single string, into rows showing a serial
 * number, a name and a present or absent colouring. The constructor trims the string and splits it
 * on commas into one entry per person. Each bind splits its entry on the colon, taking the name
 * from the left part and the status from the right part.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutItemMarkAttendanceBinding;
import com.telrezo.smsglobal.teacherPanel.models.TeacherDateWiseResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;

import java.util.List;

public class RecyclerAdapterDailyAttendanceTeacher extends RecyclerView.Adapter<RecyclerAdapterDailyAttendanceTeacher.ViewHolder> {

  private String[] attendances;
  private List<TeacherGeneralResponse.Success> mValues;
  private Activity activity;

  public RecyclerAdapterDailyAttendanceTeacher(Activity activity, TeacherDateWiseResponse.Success record) {
    this.activity = activity;
    if (record.getAttendance().length() > 0) {
      // The first character and the last two characters are dropped before splitting on commas, so
      // a string of length 10 keeps its characters at indices 1 to 7. An empty attendance string
      // leaves the array null.
      attendances = record.getAttendance().substring(1, record.getAttendance().length() - 2).split(",");
    }
  }

  @Override
  public int getItemCount() {
    // A null array, from an empty record, gives an empty list rather than a crash.
    return attendances != null ? attendances.length : 0;
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Serial numbers start at 1, so position 0 shows "1.".
    holder.binding.tvSerialnumber.setText((position + 1) + ".");
    // The name is the part before the first colon with its first and last characters removed, so a
    // part of length 6 shows its middle 4 characters. Each entry must contain a colon, because
    // index 1 is read just below.
    holder.binding.tvName.setText(attendances[position].split(":")[0].substring(1, attendances[position].split(":")[0].length()-1));
    // Any status containing "present", in any case, gets the primary tint and white text. Both
    // branches set every colour because a recycled row may still carry the other state.
    if (attendances[position].split(":")[1].toLowerCase().contains("present")) {
      holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
      holder.binding.tvName.setTextColor(ContextCompat.getColor(activity, R.color.c_white));
      holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(activity, R.color.c_white));
    } else {
      holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_white));
      holder.binding.tvName.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_black));
      holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(activity, R.color.c_black));
    }
  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_mark_attendance, parent, false));
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    LayoutItemMarkAttendanceBinding binding;

    ViewHolder(LayoutItemMarkAttendanceBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

  }

}
