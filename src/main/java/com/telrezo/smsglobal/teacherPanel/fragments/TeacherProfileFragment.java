/*
 * Shows the signed-in teacher's profile. Name and email come from stored preferences, while
 * contact and address come from a profile request authorized with the stored token. onCreateView
 * and onViewCreated bind the views that onResume and the retry handler later fill, so both must
 * run first. On each resume, if the device is online, the request starts, the local fields are
 * filled and the offline banner is hidden; otherwise the banner is shown, and its retry button
 * repeats the online path. The edit button passes the displayed name, contact and address to the
 * edit screen as arguments.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.teacherPanel.models.TeacherProfile;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONObject;

public class TeacherProfileFragment extends Fragment {

    private TextView profile_name, name, email, contact, address, retry;
    private RelativeLayout relativeLayout;

    /**
     * Shows a progress indicator and sends the request asynchronously. Both callbacks dismiss the
     * indicator first, so it closes on every outcome. The token is read from preferences under
     * "token" and prefixed with "Bearer ".
     */
    private void setProfileTeacher(String userEmail) {

        GeneralFunctions.showProgress(this.getActivity());

        Call<TeacherProfile> call = com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils.getUserService().
                teacherProfile("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json", userEmail);

        call.enqueue(new Callback<TeacherProfile>() {
            @Override
            public void onResponse(Call<TeacherProfile> call, Response<TeacherProfile> response) {
                GeneralFunctions.dismissProgress();
                try {
                    // Only the first entry of the success list supplies contact and address. Name
                    // and email are never taken from this response.
                    if (response.isSuccessful() && response.body() != null) {
                        TeacherProfile obj = response.body();

                        contact.setText(obj.getSuccess().get(0).getContact());
                        address.setText(obj.getSuccess().get(0).getAddress());

                    } else if (response.code() == 401) {
                        GeneralFunctions.sessionExpired(getActivity());
                    } else {
                        // Any other error code has its error body parsed as JSON and its "message"
                        // field shown as a toast. A body that is not JSON or lacks that field
                        // throws, and the catch below only prints the trace.
                        if (response.errorBody() != null) {
                            JSONObject reader = new JSONObject(response.errorBody().string());
                            String message = reader.getString("message");
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TeacherProfile> call, Throwable t) {
                GeneralFunctions.dismissProgress();
                // The fragment may already be detached when the failure arrives. In that case
                // getContext is null and no toast is shown.
                if (getContext() != null)
                    Toast.makeText(getContext(), "Something went wrong.Please try again,later!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the initial, banner and retry views are bound here. The remaining views are bound
        // in onViewCreated, and both methods complete before onResume uses any of them.
        View view = inflater.inflate(R.layout.fragment_teacher_profile, container, false);
        profile_name = view.findViewById(R.id.profile_name);
        relativeLayout = view.findViewById(R.id.internet_label);
        retry = view.findViewById(R.id.dismiss);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (GeneralFunctions.isNetworkConnected(getActivity(), null)) {
                // Runs on every resume, including the return from the edit screen, so the contact
                // and address are fetched again each time.
                setProfileTeacher(Prefs.with(getActivity()).getString("email", ""));
                // Builds the avatar text from the first character of the stored name. For example,
                // "sam" becomes "  s  ", which is shown as "  S  ".
                String profile = "  " + Prefs.get().getString("name", "").charAt(0) + "  ";
                profile_name.setText(profile.toUpperCase());

                name.setText(Prefs.get().getString("name", ""));
                email.setText(Prefs.get().getString("email", ""));
                relativeLayout.setVisibility(View.GONE);
            } else {
                // show the no-connection banner
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        name = view.findViewById(R.id.name);
        email = view.findViewById(R.id.email);
        contact = view.findViewById(R.id.contact);
        address = view.findViewById(R.id.address);

        Button btEdit = view.findViewById(R.id.btEdit);
        // Arguments are copied from the text views at click time. If the request has not finished
        // yet, contact and address are passed as whatever those views currently hold.
        btEdit.setOnClickListener(view1 -> {

            if (getActivity() != null) {

                // The edit screen replaces this fragment, and the back stack entry lets Back
                // return here, where onResume loads the profile again.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                EditTeacherProfileFragment editProfileFragment = new EditTeacherProfileFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", name.getText().toString().trim());
                bundle.putString("contact", contact.getText().toString().trim());
                bundle.putString("address", address.getText().toString().trim());
                editProfileFragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content, editProfileFragment);
                fragmentTransaction.addToBackStack("editTP");
                fragmentTransaction.commit();
            }
        });

        // Repeats the online branch of onResume. While the device is still offline, a click does
        // nothing and the banner stays visible.
        retry.setOnClickListener(view1 -> {

            if (GeneralFunctions.isNetworkConnected(getActivity(), null)) {

                setProfileTeacher(Prefs.with(getActivity()).getString("email", ""));

                String profile = "  " + Prefs.get().getString("name", "").charAt(0) + "  ";
                profile_name.setText(profile.toUpperCase());

                name.setText(Prefs.get().getString("name", ""));
                email.setText(Prefs.get().getString("email", ""));

                relativeLayout.setVisibility(View.GONE);

            }
        });
    }
}
