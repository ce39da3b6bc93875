/*
 * Lets the student edit their name and parents' names and send them to the server. onCreateView
 * fills the form from the fragment arguments and stored Prefs values, then wires the submit
 * button. The button validates the fields and checks connectivity before calling editProfile. A
 * successful reply stores the new name, asks DashboardActivity to refresh it, and replaces the
 * contentPanel container with ProfileFragment.
 */
package com.telrezo.smsglobal.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.DashboardActivity;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentEditProfileBinding;
import com.telrezo.smsglobal.models.EditProfileResponse;
import com.telrezo.smsglobal.network.NetworkUtils;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Objects;

public class EditProfile extends Fragment {

    /**
     * These editable fields are read both by the submit check and by editProfile when building the
     * request.
     */
    private TextView name;
    private TextView fname;
    private TextView mname;
    /**
     * Snapshots taken at submit time, used only for the empty-field checks.
     */
    private String name1;
    private String txtFname;
    private String txtMname;

    /**
     * Sends the admission number under the "email" key along with the three untrimmed names. If no
     * network is available it silently does nothing, and it throws if the fragment is detached.
     */
    private void editProfile() {

        if (NetworkUtils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("email", Prefs.with(getActivity()).getString("admNo", ""));
            parameters.put("student_name", name.getText().toString());
            parameters.put("fathername", fname.getText().toString());
            parameters.put("mothername", mname.getText().toString());

            GeneralFunctions.showProgress(getActivity());

            Call<EditProfileResponse> call = RestClient.getModalApiService().editProfile(
                    "Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json", parameters);

            call.enqueue(new retrofit2.Callback<EditProfileResponse>() {
                @Override
                public void onResponse(Call<EditProfileResponse> call, Response<EditProfileResponse> response) {
                    GeneralFunctions.dismissProgress();
                    // Only a 200 reply with a body counts as success; a 401 ends the session and
                    // other codes just close the progress dialog.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (getContext() != null)
                                Toast.makeText(getContext(), "Submit Suceessfully..!!", Toast.LENGTH_SHORT).show();
                            // The saved name is trimmed, although the request sent it untrimmed;
                            // the profile initial below is built from this saved value.
                            Prefs.with(getActivity()).save("name", name.getText().toString().trim());
                            if (getActivity() != null) {
                                ((DashboardActivity) getActivity()).refreshName();
                                FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                fragTransaction.replace(R.id.contentPanel, new ProfileFragment());
                                fragTransaction.commit();
                            }
                        } else if (getActivity() != null)
                            Toast.makeText(getActivity(), "Error!", Toast.LENGTH_SHORT).show();
                    } else if (response.code() == 401) {
                        GeneralFunctions.sessionExpired(getActivity());
                    }

                }

                @Override
                public void onFailure(Call<EditProfileResponse> call, Throwable t) {
                    GeneralFunctions.dismissProgress();
                    Log.e("Error : ", String.valueOf(t.getMessage()));
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentEditProfileBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        View view = binding.getRoot();

        final TextView profile_name = view.findViewById(R.id.profile_name);
        name = view.findViewById(R.id.name);
        fname = view.findViewById(R.id.edFname);
        mname = view.findViewById(R.id.edMname);
        final TextView clss = view.findViewById(R.id.clss);
        final TextView gender = view.findViewById(R.id.edGender);
        final TextView rollno = view.findViewById(R.id.rollno);
        final TextView admno = view.findViewById(R.id.admno);

        AppCompatButton btnSubmit = view.findViewById(R.id.btn_submit);
        // Only the first empty field gets an error, in the order name, father, mother. For
        // example, with name and father both blank, only name is flagged and focused.
        btnSubmit.setOnClickListener(v -> {

            name1 = name.getText().toString();
            txtFname = fname.getText().toString();
            txtMname = mname.getText().toString();

            boolean cancel = false;
            View focusView = null;


            if (TextUtils.isEmpty(name1)) {
                name.setError("Enter Name");
                focusView = name;
                cancel = true;
            } else if (TextUtils.isEmpty(txtFname)) {
                fname.setError("Enter Father's Name");
                focusView = fname;
                cancel = true;
            } else if (TextUtils.isEmpty(txtMname)) {
                mname.setError("Enter Mother's Name");
                focusView = mname;
                cancel = true;
            }

            if (cancel) {
                focusView.requestFocus();
            } else if (getContext() == null || !NetworkUtils.isNetworkAvailable(getContext())) {

                new AlertDialog.Builder(getContext())
                        .setIcon(R.mipmap.ic_launcher_round).setTitle("Alert!")
                        .setMessage("Turn on Internet Connection")
                        .setPositiveButton("Settings", (dialog, which) -> {
                            startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                        }).show();

            } else {
                editProfile();
            }
        });

        // Missing arguments fall back differently: name and rollno become blank, while fname,
        // mname, gender and clss show their own key text, e.g. a missing "gender" displays
        // "gender".
        if (getArguments() != null) {
            name.setText(getArguments().getString("name", ""));
            String fname1 = getArguments().getString("fname", "fname");
            String mname1 = getArguments().getString("mname", "mname");
            String gender1 = getArguments().getString("gender", "gender");
            String clss1 = getArguments().getString("clss", "clss");
            fname.setText(fname1);
            mname.setText(mname1);
            clss.setText(clss1);
            gender.setText(gender1);
            rollno.setText(getArguments().getString("rollno", ""));
        }


        // The admission number always comes from Prefs, not from the arguments.
        admno.setText(Prefs.with(getActivity()).getString("admNo", ""));


        // The avatar shows the saved name's first letter padded by two spaces and uppercased, e.g.
        // "ravi" gives "  R  ". It is skipped for an empty name so that charAt(0) cannot throw.
        if (!Prefs.with(getActivity()).getString("name", "").isEmpty()) {
            profile_name.setText(("  " + Prefs.with(getActivity()).getString("name", "").charAt(0) + "  ").toUpperCase());
        }
        return view;
    }


}
