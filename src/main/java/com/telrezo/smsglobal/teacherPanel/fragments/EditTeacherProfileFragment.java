/*
 * Lets a teacher edit their name, contact number and address, filled in from the fragment
 * arguments, and send the changes to the server. On update, isValid checks each field in order,
 * and editProfile then posts the trimmed values with the saved bearer token. A success reply
 * stores the new name in prefs, asks TeacherMainActivity to refresh the name and pops this
 * fragment off the back stack. A 401 reply ends the session. When offline, a no-internet label
 * appears, and its dismiss button hides it.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentEditTeacherProfileBinding;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Objects;

public class EditTeacherProfileFragment extends Fragment {
    /**
     * Set in onCreateView. onViewCreated, the validation and the network callbacks all reach the
     * views through it.
     */
    private FragmentEditTeacherProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_edit_teacher_profile, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fields are filled only when arguments were passed.
        if (getArguments() != null) {

            binding.etName.setText(getArguments().getString("name"));
            binding.etContact.setText(getArguments().getString("contact"));
            binding.etAddress.setText(getArguments().getString("address"));

            // When online, the soft keyboard is forced open and focus goes to the name field. When
            // offline, the keyboard is not opened and the no-internet label appears instead.
            if (GeneralFunctions.isNetworkConnected(getActivity(), null)) {
                InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                binding.etName.requestFocus();
            } else {
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
            }
        }

        // Nothing is sent unless every field passes isValid.
        binding.btUpdate.setOnClickListener(v -> {
            if (isValid()) {
                editProfile();
            }
        });

        binding.llNoInternet.dismiss.setOnClickListener(v -> binding.llNoInternet.internetLabel.setVisibility(View.GONE));

    }

    /**
     * Checks the fields from top to bottom and stops at the first blank one, so only one toast
     * shows at a time. Input made only of spaces counts as blank.
     */
    private boolean isValid() {
        if (binding.etName.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), "Enter Name!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (binding.etContact.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), "Enter Contact No!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (binding.etAddress.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), "Enter Address!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void editProfile() {
        // The network is checked again at send time, because the connection may have dropped after
        // the screen opened.
        if (getActivity() == null || !GeneralFunctions.isNetworkConnected(getActivity(), binding.btUpdate)) {
            binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
            return;
        }
        // The progress dialog opened here is closed in both callbacks.
        GeneralFunctions.showProgress(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("teacher_name", binding.etName.getText().toString().trim());
        map.put("contact", binding.etContact.getText().toString().trim());
        map.put("address", binding.etAddress.getText().toString().trim());
        // The saved token is sent as a bearer header. If no token is stored, the empty default is
        // used, which gives just "Bearer ".
        APIUtils.getUserService().editTeacherProfile("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json",
                map).enqueue(new retrofit2.Callback<TeacherGeneralResponse>() {
            @Override
            public void onResponse(Call<TeacherGeneralResponse> call, Response<TeacherGeneralResponse> response) {
                GeneralFunctions.dismissProgress();
                // A reply counts as done only if it is a 200 with a body whose response field
                // equals "success", ignoring case. Any other 200 body, and any code other than
                // 401, ends with no message.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getResponse() != null) {
                        if (response.body().getResponse().equalsIgnoreCase("success")) {
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Profile Updated Successfully!", Toast.LENGTH_SHORT).show();

                            // The new name is stored before the activity refresh and the
                            // back-stack pop run.
                            Prefs.with(getActivity()).save("name", binding.etName.getText().toString().trim());
                            if (getActivity() != null) {
                                ((TeacherMainActivity) getActivity()).refreshName();
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    // A 401 means the token is no longer accepted, so the shared session-expired
                    // handling runs.
                    GeneralFunctions.sessionExpired(getActivity());
                }
            }

            @Override
            public void onFailure(Call<TeacherGeneralResponse> call, Throwable throwable) {
                // A request failure closes the progress dialog and, if the fragment is still
                // attached, shows a generic retry toast.
                GeneralFunctions.dismissProgress();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Something went wrong.Please try again,later!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
