/*
 * Shows students as tappable attendance rows and keeps each row's selected flag in step with the
 * owner's presents collection of admission numbers. The constructor chosen sets the owner, either
 * the attendance fragment or the update-attendance dialog, and sets isDialog. Every later method
 * reads isDialog to pick whose presents and activity to use. A tap on a row, or a call to
 * updateRecords, flips selected flags, adds or removes the matching admission numbers, and redraws
 * the whole list. The redraw lets onBindViewHolder paint selected rows in the primary colour and
 * the rest in white.
 */
package com.telrezo.smsglobal.teacherPanel.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutItemMarkAttendanceBinding;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherAttendanceFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherUpdateAttendanceDialogFragment;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;

import java.util.List;

public class TeacherAttendanceAdapter extends RecyclerView.Adapter<TeacherAttendanceAdapter.ViewHolder> {

    /**
     * The adapter holds the caller's list reference itself, so selection flags set here are seen
     * by anyone holding the same list.
     */
    private final List<TeacherGeneralResponse.Success> mValues;
    private TeacherAttendanceFragment listener;
    private TeacherUpdateAttendanceDialogFragment dialogListener;
    /**
     * Fixed by the constructor. True means dialogListener is set and listener is null, and false
     * means the reverse, so each branch must only touch its own owner.
     */
    private boolean isDialog;


    /**
     * Attendance-screen mode: each row shows the student name and the stored roll number.
     */
    public TeacherAttendanceAdapter(List<TeacherGeneralResponse.Success> items, TeacherAttendanceFragment listener) {
        mValues = items;
        this.listener = listener;
        isDialog = false;

    }

    /**
     * Dialog mode: each row shows the admission number and a running serial number.
     */
    public TeacherAttendanceAdapter(List<TeacherGeneralResponse.Success> items, TeacherUpdateAttendanceDialogFragment listener) {
        mValues = items;
        this.dialogListener = listener;
        isDialog = true;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row through data binding without attaching it to the parent, since
        // RecyclerView attaches the view itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_item_mark_attendance, parent, false));

    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Dialog rows number themselves by position, so position 0 shows "1." and position 4 shows
        // "5.". Screen rows show the roll number with a dot after it.
        if(isDialog){
            holder.binding.tvName.setText(mValues.get(position).getAdm_no());
            holder.binding.tvSerialnumber.setText((position+1) + ".");
        }
        else{
            holder.binding.tvName.setText(mValues.get(position).getStudent_name());
            holder.binding.tvSerialnumber.setText(mValues.get(position).getRollno() + ".");
        }

        // Colours follow the selected flag. Unselected rows get a white background with black
        // text, and selected rows get a primary background with white text.
        if (!isDialog){
            if(!mValues.get(position).isSelected()){

                // Once the owner has no activity there is no context to resolve colours, so the
                // row keeps its new text but is not recoloured.
                if(listener.getActivity() == null){
                    return;
                }
                holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(listener.getActivity(), R.color.c_white));
                holder.binding.tvName.setTextColor(ContextCompat.getColor(listener.getActivity(), R.color.c_black));
                holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(listener.getActivity(), R.color.c_black));
            } else {
                if(listener.getActivity() == null){
                    return;
                }
                holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(listener.getActivity(), R.color.colorPrimary));
                holder.binding.tvName.setTextColor(ContextCompat.getColor(listener.getActivity(), R.color.c_white));
                holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(listener.getActivity(), R.color.c_white));
            }
        } else {
            if(!mValues.get(position).isSelected()){

                if(dialogListener.getActivity() == null){
                    return;
                }
                holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(dialogListener.getActivity(), R.color.c_white));
                holder.binding.tvName.setTextColor(ContextCompat.getColor(dialogListener.getActivity(), R.color.c_black));
                holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(dialogListener.getActivity(), R.color.c_black));
            } else {
                if(dialogListener.getActivity() == null){
                    return;
                }
                holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(dialogListener.getActivity(), R.color.colorPrimary));
                holder.binding.tvName.setTextColor(ContextCompat.getColor(dialogListener.getActivity(), R.color.c_white));
                holder.binding.tvSerialnumber.setTextColor(ContextCompat.getColor(dialogListener.getActivity(), R.color.c_white));
            }
        }



    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * @param select True ->select all and False -> Deselect all
     */
    public void updateRecords(boolean select) {
        // Selecting all sets every flag and adds each admission number to the owner's presents. In
        // screen mode a number already in presents is not added again.
        if(select){
            for(int i = 0 ; i < mValues.size() ; i++){
                mValues.get(i).setSelected(true);
                if (!isDialog){
                    if (!listener.presents.contains(mValues.get(i).getAdm_no())) listener.presents.add(mValues.get(i).getAdm_no());
                } else {
                    dialogListener.presents.add(mValues.get(i).getAdm_no());
                }

            }
        } else {
            // Deselecting all clears every flag and removes each row's admission number from the
            // owner's presents.
            for(int i = 0 ; i < mValues.size() ; i++){
                mValues.get(i).setSelected(false);
                if (!isDialog){
                    listener.presents.remove(mValues.get(i).getAdm_no());
                } else {
                    dialogListener.presents.remove(mValues.get(i).getAdm_no());
                }
            }
        }
        // A full refresh is used because the colours of every row may have changed.
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LayoutItemMarkAttendanceBinding binding;

        @SuppressLint("NewApi")
        ViewHolder(LayoutItemMarkAttendanceBinding b) {
            super(b.getRoot());

            this.binding = b;


            // Each tap toggles the row at the holder's current adapter position. A selected row is
            // cleared and its admission number removed from presents, and an unselected row is set
            // and its number added.
            b.rl.setOnClickListener(view -> {
                if(mValues.get(getAdapterPosition()).isSelected()){
                    mValues.get(getAdapterPosition()).setSelected(false);
                    if (!isDialog){
                        if(listener.getActivity() != null){
                            listener.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(listener.getActivity(), R.color.c_white));
                            listener.binding.tvName.setTextColor(ContextCompat.getColor(listener.getActivity(), R.color.c_black));
                        }
                        listener.presents.remove(mValues.get(getAdapterPosition()).getAdm_no());
                    } else {
                        dialogListener.presents.remove(mValues.get(getAdapterPosition()).getAdm_no());
                    }

                }
                else {
                    mValues.get(getAdapterPosition()).setSelected(true);
                    if (!isDialog){
                        listener.presents.add(mValues.get(getAdapterPosition()).getAdm_no());
                    } else {
                        dialogListener.presents.add(mValues.get(getAdapterPosition()).getAdm_no());
                    }

                }
                // Redrawing the list lets onBindViewHolder apply the new colours to the tapped
                // row.
                notifyDataSetChanged();
            });
        }
    }
}
