/*
 * Lets a teacher change their password by sending the old and new values to the server. The click
 * handler only checks that neither field is empty, then calls updatePassword. updatePassword
 * checks the network, shows progress and calls the update service with the saved token and user
 * id. On success, the token in the reply replaces the saved one and the home fragment is put into
 * the content container. A 401 ends the session, and other replies or failures are shown as
 * toasts.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.teacherPanel.models.UpdatePasswordResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.retrofit.TeacherService;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

public class TPasswordUpdateFragment extends Fragment {
    private EditText toldpass, tnewpass;
    private TeacherService updateService;
    private Button update;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tpassword_update, container, false);


        updateService = APIUtils.getUserService();
        toldpass = v.findViewById(R.id.oldpass);
        tnewpass = v.findViewById(R.id.newpass);
        update = v.findViewById(R.id.update);

        update.setOnClickListener(view -> {
            // Passwords are not trimmed, so leading or trailing spaces are sent exactly as typed.
            String oldpass = toldpass.getText().toString();
            String newpass = tnewpass.getText().toString();
            if (oldpass.isEmpty()) {
                Toast.makeText(getActivity(), "Enter Old Password!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (newpass.isEmpty()) {
                Toast.makeText(getActivity(), "Enter New Password!", Toast.LENGTH_SHORT).show();
                return;
            }
            updatePassword(oldpass, newpass);
        });
        return v;
    }

    private void updatePassword(String oldpassword, String newPassword) {
        // With no activity or no network, the request is skipped and no progress is shown.
        if (getActivity() == null || !GeneralFunctions.isNetworkConnected(getActivity(), update)) {
            return;
        }

        GeneralFunctions.showProgress(getActivity());

        // The saved token and userId are sent with the old and new passwords. Missing prefs fall
        // back to empty strings.
        updateService.updateTeacher("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json", Prefs.with(getActivity()).getString("userId", ""), oldpassword, newPassword).enqueue(new retrofit2.Callback<UpdatePasswordResponse>() {
            @Override
            public void onResponse(Call < UpdatePasswordResponse > call, Response < UpdatePasswordResponse > response) {
                GeneralFunctions.dismissProgress();
                try {

                    // Success needs a 200 with a body whose response is "success", ignoring case.
                    // A 200 with any other response shows the server's error text instead.
                    if (response.isSuccessful() && response.code() == 200) {                                                              //check code 200
                        if (response.body() != null) {                                                                                   //and check response body is not null
                            if (response.body().getResponse() != null && response.body().getResponse().equalsIgnoreCase("success")) {     //successfully
                                // The token in the reply overwrites the saved one, so later
                                // requests carry it.
                                Prefs.with(getActivity()).save("token", response.body().getToken());
                                Toast.makeText(getContext(), "Password Updated Successfully", Toast.LENGTH_SHORT).show();
                                if (getActivity() != null) {
                                    // The home screen replaces this form in content.
                                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    transaction.replace(R.id.content, new TeacherHomeFragment());
                                    transaction.commit();
                                }
                            } else {
                                Toast.makeText(getContext(), response.body().getError(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else if ((response.code() == 401)) {
                        GeneralFunctions.sessionExpired(getActivity());
                    } else
                        Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any exception raised while handling the reply is printed and swallowed, so
                    // the callback itself does not throw.
                    e.printStackTrace();
                }


            }


            @Override
            public void onFailure(Call < UpdatePasswordResponse > call, Throwable t) {
                // On a request failure, progress is closed and the exception message is shown. The
                // empty-string prefix turns a null message into the text "null".
                GeneralFunctions.dismissProgress();
                if (getContext() != null)
                    Toast.makeText(getContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }
}
