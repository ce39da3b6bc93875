/*
 * Shows one notice in a dialog: the title, description and date as text, and an image loaded with
 * Glide, plus a button that closes the dialog. The notice travels in the fragment's arguments and
 * is read back in onViewCreated, and onResume sizes the dialog window.
 */
package com.telrezo.smsglobal.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentNoticeDetailDialogBinding;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

/**
 * Dialog that shows one notice. The constructor keeps the notice in the arguments, so the system
 * can build the dialog again.
 */
public class NoticeDetailDialogFragment extends DialogFragment {

    private FragmentNoticeDetailDialogBinding binding;
    private TeacherNoticeResponse.Datum notice;


    /**
     * Used when the system rebuilds the dialog; the notice then comes from the saved arguments.
     */
    public NoticeDetailDialogFragment() {
    }

    public NoticeDetailDialogFragment(TeacherNoticeResponse.Datum notice) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("notice", notice);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notice_detail_dialog, container, false);
        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() returns the dialog while it is showing; running this on each resume makes
        // the window as wide as the screen, fits its height to the content and centres it.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notice is read from the arguments rather than from a field set by the constructor;
        // requireArguments throws IllegalStateException if the dialog was made with the empty
        // constructor and no arguments were set.
        notice = (TeacherNoticeResponse.Datum) requireArguments().getSerializable("notice");

        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvTitle.setText(notice.getTitle());
        binding.tvDescription.setText(notice.getDescription());
        binding.tvDate.setText(notice.getNotice_date());

        // The image path is APIUtils.NOTICE, then the notice date, a slash and the picture name,
        // so date D and picture P give NOTICE + "D/P"; the check keeps Glide from receiving a null
        // activity.
        if (getActivity() != null)
            Glide.with(getActivity()).load(APIUtils.NOTICE + notice.getNotice_date() + "/" + notice.getPic()).into(binding.imNoticeImage);

    }
}
