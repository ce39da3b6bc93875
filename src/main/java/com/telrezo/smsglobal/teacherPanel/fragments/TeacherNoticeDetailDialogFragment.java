/*
 * Shows the title, date, description and image of one notice in a dialog that is centered and full
 * width. The notice is read from the arguments in onViewCreated, and every text field and the
 * image path come from it. The image is loaded with Glide and center-cropped, from a path made of
 * APIUtils.NOTICE, the notice date, a slash and the picture file name.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentNoticeDetailDialogBinding;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

/**
 * Modal showing one notice. The constructor keeps the notice in the arguments, so the system can
 * build the dialog again.
 */
public class TeacherNoticeDetailDialogFragment extends DialogFragment {
    private FragmentNoticeDetailDialogBinding binding;
    /**
     * Null until onViewCreated reads it from the arguments.
     */
    private TeacherNoticeResponse.Datum notice;

    public TeacherNoticeDetailDialogFragment() {
    }

    public TeacherNoticeDetailDialogFragment(TeacherNoticeResponse.Datum notice) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("notice", notice);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_detail_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The window spans the full width while its height wraps the content, and this is
                // applied again on every resume.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the dialog was built with the empty constructor and no
        // arguments were set.
        notice = (TeacherNoticeResponse.Datum) requireArguments().getSerializable("notice");
        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvTitle.setText(notice.getTitle());
        binding.tvDate.setText(notice.getNotice_date());
        binding.tvDescription.setText(notice.getDescription());
        // Glide is bound to the activity, so no image load is started once the fragment is
        // detached.
        if (getActivity() != null) {
            Glide.with(getActivity()).load(APIUtils.NOTICE + notice.getNotice_date() + "/" +
                    notice.getPic()).centerCrop().into(binding.imNoticeImage);
        }
    }
    }
