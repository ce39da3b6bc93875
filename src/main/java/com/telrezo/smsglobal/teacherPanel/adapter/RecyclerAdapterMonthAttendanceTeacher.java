/*
 * Lists a monthly attendance summary with one row per entry: serial number, admission number, and
 * counts of present and absent days. The admission number is underlined and acts as a link.
 * Tapping it opens TeacherMontlyAttendanceReportDialogFragment for that entry.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutItemMonthlyAttendanceBinding;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherMontlyAttendanceReportDialogFragment;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;

import java.util.List;

public class RecyclerAdapterMonthAttendanceTeacher extends RecyclerView.Adapter<RecyclerAdapterMonthAttendanceTeacher.ViewHolder> {

  private Activity activity;
  private List<TeacherMonthlyAttendanceReport.Success> list;

  public RecyclerAdapterMonthAttendanceTeacher(Activity activity, List<TeacherMonthlyAttendanceReport.Success> list) {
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
    holder.binding.tvSerialnumber.setText((position + 1) + ".");
    // OR-ing the underline bit into the current paint flags keeps any flags already set. Binding
    // the same row again sets the same bit and changes nothing.
    holder.binding.tvAdmissionnumber.setPaintFlags(holder.binding.tvAdmissionnumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    holder.binding.tvAdmissionnumber.setText(list.get(position).getAdm_no());
    holder.binding.tvPresents.setText(list.get(position).getPresent());
    holder.binding.tvAbsents.setText(list.get(position).getAbsent());
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_monthly_attendance, parent, false));
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    LayoutItemMonthlyAttendanceBinding binding;

    ViewHolder(LayoutItemMonthlyAttendanceBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The tap reads the row's current adapter position, so it opens the report for the entry now
      // shown. The activity must be a TeacherMainActivity, or the cast fails. Because the dialog
      // is not cancelable, back and outside taps do not dismiss it.
      binding.tvAdmissionnumber.setOnClickListener(view -> {
        DialogFragment dialog = new TeacherMontlyAttendanceReportDialogFragment(list.get(getAdapterPosition()));
        dialog.setCancelable(false);
        dialog.show(((TeacherMainActivity) activity).getSupportFragmentManager(), "Monthly Report");
      });

    }

  }
}
