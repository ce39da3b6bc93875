/*
 * Shows one student's attendance for a month in a dialog, taken from a Success record given to the
 * constructor. The record is stored in the arguments under "success" and read back in
 * onViewCreated. From there it fills a vertical list adapter with its attendance entries and sets
 * the admission-number label. Each onResume stretches the dialog window to full width and centers
 * it.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentMontlyAttendanceReportDialogBinding;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterDateAttendanceMonthTeacher;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;

/**
 * The constructor takes an argument, hence the lint suppression. It keeps success in the
 * arguments, so the system can build the dialog again.
 */
@SuppressLint("ValidFragment")
public class TeacherMontlyAttendanceReportDialogFragment extends DialogFragment {


    private FragmentMontlyAttendanceReportDialogBinding binding;
    /**
     * Null until onViewCreated reads it from the arguments; the list and the label both come from
     * it.
     */
    private TeacherMonthlyAttendanceReport.Success success;

    /**
     * The system uses this constructor when it rebuilds the dialog; the saved arguments bundle is
     * restored along with it.
     */
    public TeacherMontlyAttendanceReportDialogFragment() {
    }

    public TeacherMontlyAttendanceReportDialogFragment(TeacherMonthlyAttendanceReport.Success success) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("success", success);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_montly_attendance_report_dialog, container, false);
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
        // requireArguments throws if no arguments were set, which happens when the empty
        // constructor is used without calling setArguments.
        success = (TeacherMonthlyAttendanceReport.Success) requireArguments().getSerializable("success");
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvDetails.setAdapter(new RecyclerAdapterDateAttendanceMonthTeacher(getActivity(), success.getAttendance()));
        binding.tvAdmNo.setText(success.getAdm_no());
        // Tapping the back icon simply dismisses the dialog.
        binding.ivBack.setOnClickListener(view1 -> {
            dismiss();
        });
    }
}
