/*
 * Shows the logged-in student's profile and lets the user open an editor for it. Each time the
 * fragment resumes, it asks for the profile of the admission number saved in Prefs, using the
 * saved token, and writes the first result into the TextViews bound in onCreateView. The edit
 * button copies the texts now on screen into a Bundle for EditProfile, which replaces this
 * fragment in contentPanel and goes on the back stack. Returning resumes this fragment, which then
 * fetches the profile again.
 */
package com.telrezo.smsglobal.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.models.ShowProfileResponse;
import com.telrezo.smsglobal.network.NetworkUtils;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProfileFragment extends Fragment {
    /**
     * These views are bound in onCreateView and filled by the profile callback, and firstword
     * holds the one-letter badge.
     */
    private TextView name, clss, rollno, admno, fname, mname, gender, firstword;

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Without a context or a network connection nothing happens, and the texts already shown stay
     * in place.
     */
    private void getShowProfile() {
        if (getContext() != null) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                GeneralFunctions.showProgress(getActivity());
                Call<ShowProfileResponse> call = RestClient.getModalApiService().showprofile("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json", Prefs.with(getActivity()).getString("admNo", ""));
                call.enqueue(new Callback<ShowProfileResponse>() {
                    @Override
                    public void onResponse(Call<ShowProfileResponse> call, Response<ShowProfileResponse> response) {
                        GeneralFunctions.dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Only the first entry of the success list is shown.
                                ShowProfileResponse.Success obj = response.body().getSuccess().get(0);
                                name.setText(obj.getStudent_name());
                                if (!name.getText().toString().trim().isEmpty()) {
                                    // The badge is the first character of the name with two spaces
                                    // on each side, so a name starting with "k" gives "  K  "
                                    // after toUpperCase. A blank name leaves the badge as it was.
                                    String first = "  " + name.getText().toString().charAt(0) + "  ";
                                    firstword.setText(first.toUpperCase());
                                }
                                clss.setText(String.valueOf(obj.getClass_id()));
                                rollno.setText(obj.getRollno());
                                // The admission number comes from Prefs, the same value sent with
                                // the request, not from the response.
                                admno.setText(Prefs.with(getActivity()).getString("admNo", ""));
                                fname.setText(obj.getFathername());
                                mname.setText(obj.getMothername());
                                gender.setText(obj.getGender());
                            } else if (getContext() != null) {
                                Toast.makeText(getContext(), "Error!", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            GeneralFunctions.sessionExpired(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<ShowProfileResponse> call, Throwable t) {
                        GeneralFunctions.dismissProgress();
                        Log.e("Error : ", String.valueOf(t.getMessage()));
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        name = view.findViewById(R.id.name);
        firstword = view.findViewById(R.id.firstword);
        clss = view.findViewById(R.id.clss);
        rollno = view.findViewById(R.id.rollno);
        admno = view.findViewById(R.id.admno);
        fname = view.findViewById(R.id.edFname);
        mname = view.findViewById(R.id.edMname);
        gender = view.findViewById(R.id.edGender);
        AppCompatButton btnEdit = view.findViewById(R.id.btn_edit);
        // The editor receives whatever the views hold at the moment of the click, so before the
        // fetch finishes it gets the old or empty texts.
        btnEdit.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("fname", fname.getText().toString());
            bundle.putString("mname", mname.getText().toString());
            bundle.putString("gender", gender.getText().toString());
            bundle.putString("clss", clss.getText().toString());
            bundle.putString("rollno", rollno.getText().toString());
            bundle.putString("name", name.getText().toString());
            Fragment fragment = new EditProfile();
            fragment.setArguments(bundle);
            if (getActivity() != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.contentPanel, fragment);
                // Adding the transaction to the back stack under "editStudentProfile" lets Back
                // return to this fragment.
                transaction.addToBackStack("editStudentProfile");
                transaction.commit();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume, not in onCreateView, refreshes the data each time the user comes
        // back from the editor.
        getShowProfile();
    }

}
