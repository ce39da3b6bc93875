/*
 * Lists uploaded class and home work as cards showing the topic, the description, the date as day
 * over month, links to the class and home work files, and a spinner on the last row while more
 * pages remain. Tapping a card puts TeacherWorkFragment in R.id.content with the item and isNew
 * set to false. Tapping a file link opens ShowFileDialogFragment on a path built from
 * APIUtils.WORK, the item's date folder and the file name.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutItemWorkUploadedBinding;
import com.telrezo.smsglobal.fragments.ShowFileDialogFragment;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherWorkFragment;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWorkResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecyclerAdapterWorkTeacher extends RecyclerView.Adapter<RecyclerAdapterWorkTeacher.ViewHolder> {

  private Activity activity;
  private List<TeacherWorkResponse.Success.Datum> list;
  /**
   * Starts false. It is read only during binding and changed through setHasNextPage.
   */
  private boolean hasNextPage = false;

  public RecyclerAdapterWorkTeacher(Activity activity, List<TeacherWorkResponse.Success.Datum> list) {
    this.activity = activity;
    this.list = list;
  }

  /**
   * Parses the date as "yy/MM/dd", formats it again as "dd MMM" in the default locale, then puts
   * the two parts on separate lines. For example, "21/03/05" becomes "05 Mar" and then "05\nMar"
   * in an English locale.
   */
  private String getDate(String date) {
    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
    Date bd;
    // Starts empty so that a parse exception, which is only printed, makes the method return an
    // empty string.
    String str = "";
    try {
      bd = sdf.parse(date);
      if (bd != null) {
        sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
        str = sdf.format(bd);
      } else {
        str = "";
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Splits on a single space, the one the "dd MMM" pattern puts between day and month. An empty
    // result skips the split.
    if (!str.isEmpty()) {
      String[] s = str.split(" ");
      str = s[0] + "\n" + s[1];
    }
    return str;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.binding.tvTitle.setText(list.get(position).getTopic_name());
    holder.binding.tvDes.setText(list.get(position).getDescription());
    // date_of_making is shown here and also names the folder in the file paths the link taps open.
    holder.binding.tvDate.setText(getDate(list.get(position).getDate_of_making()));

    // Any file name containing "no_" hides the class work link, as the server names the file of
    // a work without one "no_class_file_selected.png".
    if (list.get(position).getPic().contains("no_")) {
      holder.binding.tvClassImage.setVisibility(View.GONE);
    } else {
      holder.binding.tvClassImage.setVisibility(View.VISIBLE);
      holder.binding.tvClassImage.setText(list.get(position).getPic());
    }

    // The same "no_" rule decides whether the home work link is shown.
    if (list.get(position).getPic1().contains("no_")) {
      holder.binding.tvHomeImage.setVisibility(View.GONE);
    } else {
      holder.binding.tvHomeImage.setVisibility(View.VISIBLE);
      holder.binding.tvHomeImage.setText(list.get(position).getPic1());
    }
    // The spinner appears only on the last position, for example position 4 of 5 items, and only
    // while hasNextPage is true. The else branch clears it from recycled rows.
    if (hasNextPage && position == list.size() - 1)
      holder.binding.spinKit.setVisibility(View.VISIBLE);
    else
      holder.binding.spinKit.setVisibility(View.GONE);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_item_work_uploaded, parent, false));
  }

  /**
   * Only sets the flag. The caller must notify the adapter so the last row is bound again with the
   * new value.
   */
  public void setHasNextPage(boolean hasNextPage) {
    this.hasNextPage = hasNextPage;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    LayoutItemWorkUploadedBinding binding;

    ViewHolder(LayoutItemWorkUploadedBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      // The fragment receives the tapped item under "workDetails" and false under "isNew". The
      // transaction is skipped when the activity is null, and otherwise the activity must be a
      // TeacherMainActivity.
      binding.cdView.setOnClickListener(view -> {
        Fragment fragment = new TeacherWorkFragment();
        Bundle bundle = new Bundle();
        // Passes the item itself as a Serializable, so Datum must implement Serializable.
        bundle.putSerializable("workDetails", list.get(getAdapterPosition()));
        bundle.putBoolean("isNew", false);
        fragment.setArguments(bundle);
        if (activity != null) {
          FragmentTransaction ft = ((TeacherMainActivity) activity).getSupportFragmentManager().beginTransaction();
          // replace, as the add button does, so back builds the list again and shows the change.
          ft.replace(R.id.content, fragment);
          // Adding the transaction to the back stack makes back return to this list.
          ft.addToBackStack(null);
          ft.commit();
        }
      });

      binding.tvHomeImage.setOnClickListener(view -> {
        // The home work link opens getPic1 from the item's date folder, for example WORK +
        // "21/03/05" + "/" + the file name. The dialog is not cancelable, so back does not close
        // it.
        DialogFragment dialog = new ShowFileDialogFragment(APIUtils.WORK + list.get(getAdapterPosition()).getDate_of_making() + "/" + list.get(getAdapterPosition()).getPic1());
        dialog.setCancelable(false);
        dialog.show(((TeacherMainActivity) activity).getSupportFragmentManager(), "Home Work");

      });

      binding.tvClassImage.setOnClickListener(view -> {
        // The class work link builds the same path from getPic instead of getPic1.
        DialogFragment dialog = new ShowFileDialogFragment(APIUtils.WORK + list.get(getAdapterPosition()).getDate_of_making() + "/" + list.get(getAdapterPosition()).getPic());
        dialog.setCancelable(false);
        dialog.show(((TeacherMainActivity) activity).getSupportFragmentManager(), "Class Work");

      });
    }

  }
}
