/*
 * Shows one gallery item in a dialog: its title, its date and a slider of its pictures. The item
 * travels in the arguments bundle under "item" and is read back in onViewCreated, which fills the
 * views and builds each picture address from APIUtils.GALLERY, the item's date, a slash and the
 * file name. onResume stretches the dialog window to full width with content height, centred.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.databinding.DataBindingUtil;

import com.denzcoskun.imageslider.models.SlideModel;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentGalleryDetailDialogBinding;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.util.ArrayList;
import java.util.List;

public class TeacherGalleryDetailDialogFragment extends DialogFragment {

    private FragmentGalleryDetailDialogBinding binding;
    private Success item;

    /**
     * Leaves the arguments unset; shown this way, requireArguments in onViewCreated throws
     * IllegalStateException.
     */
    public TeacherGalleryDetailDialogFragment() {
    }

    /**
     * The item is kept in the arguments, so an instance the system builds again with the
     * no-argument constructor has it too.
     */
    public TeacherGalleryDetailDialogFragment(Success item) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", item);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_detail_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized here because the dialog's window exists by the time the fragment resumes.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read with the same key the constructor used, then cast back to Success.
        item = (Success) requireArguments().getSerializable("item");

        binding.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvTitle.setText(item.getTitle());
        binding.tvDate.setText(item.getG_date());

        List<SlideModel> slideModels = new ArrayList<>();
        for (int i = 0; i < item.getPic().size(); i++) {
            // For an item dated d with a picture named p.jpg, the address is GALLERY followed by
            // d, "/" and p.jpg; one slide is added per picture, in order.
            slideModels.add(new SlideModel(APIUtils.GALLERY + item.getG_date() + "/" + item.getPic().get(i)));
        }
        binding.imageSlider.setImageList(slideModels, true);
    }
}
