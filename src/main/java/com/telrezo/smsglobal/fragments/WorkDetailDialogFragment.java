package com.telrezo.smsglobal.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentWorkDetailBinding;

/**
 * Dialog that shows one work entry. Its title, date (yy/MM/dd) and description come in the
 * arguments "title", "date" and "description".
 */
public class WorkDetailDialogFragment extends DialogFragment {

    private FragmentWorkDetailBinding binding;
    // The host activity the caller passes in; the dialog itself only needs its own views.
    private Activity context;

    public WorkDetailDialogFragment(Activity context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is used in onViewCreated, which runs after this returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists only once the dialog is shown, so its size is set here: full width,
        // height following the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The width already fills the screen, so centring only affects vertical placement.
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog and removes this fragment.
                dismiss();
            }
        });

        // Without arguments the three texts stay as the layout sets them. A missing key gives
        // null, which a TextView shows as empty.
        if (getArguments() != null) {
            binding.tvTitle.setText(getArguments().getString("title"));
            binding.tvDate.setText(getArguments().getString("date"));
            binding.tvDescription.setText(getArguments().getString("description"));
        }
    }
}
