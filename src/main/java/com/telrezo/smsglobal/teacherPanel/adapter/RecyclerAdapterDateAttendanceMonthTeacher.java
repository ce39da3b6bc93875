/*
 * Lists day-by-day attendance entries from a monthly report, one row per entry with a serial
 * number and the date. Present days get the primary tint with white text, and all other days get
 * white with black text. The adapter keeps the given list, and its size is the row count.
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
import com.telrezo.smsglobal.databinding.LayoutItemDateWiseMonthAttendanceBinding;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;

import java.util.List;

public class RecyclerAdapterDateAttendanceMonthTeacher extends RecyclerView.Adapter<RecyclerAdapterDateAttendanceMonthTeacher.ViewHolder> {

  private Activity activity;
  private List<TeacherMonthlyAttendanceReport.Attendance> list;

  public RecyclerAdapterDateAttendanceMonthTeacher(Activity activity, List<TeacherMonthlyAttendanceReport.Attendance> list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Serial numbers are 1-based, so the first row reads "1.".
    holder.binding.tvSerialnumber.setText((position + 1) + ".");
    holder.binding.tvDate.setText(list.get(position).getDate());
    // The status must equal "present" ignoring case, so "Present" matches but "present " with a
    // trailing space does not. Every other status falls into the white branch. Both branches reset
    // all three colours because rows are recycled between dates.
    if (list.get(position).getStatus().equalsIgnoreCase("present")) {
      holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.colorPrimary));
      holder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.c_white));
      holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(activity, R.color.c_white));
    } else {
      holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.c_white));
      holder.binding.tvDate.setTextColor(ContextCompat.getColorStateList(activity, R.color.c_black));
      holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(activity, R.color.c_black));
    }

  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_date_wise_month_attendance, parent, false));
  }


  class ViewHolder extends RecyclerView.ViewHolder {
    LayoutItemDateWiseMonthAttendanceBinding binding;

    ViewHolder(LayoutItemDateWiseMonthAttendanceBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

    }
  }
}
