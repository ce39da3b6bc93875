package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.teacherPanel.models.UpdatePasswordResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.retrofit.TeacherService;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import i.b_2;
import i.l;

/**
 * Changes the teacher's password using the old and new values. Passwords are neither trimmed nor
 * checked beyond being non-empty.
 */
public class TPasswordUpdateFragment extends Fragment {
    private EditText toldpass, tnewpass;
    private TeacherService updateService;
    private Button update;

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        View v = i.inflate(R.layout.fragment_tpassword_update, c, false);


        updateService = APIUtils.getUserService();
        toldpass = v.findViewById(R.id.oldpass);
        tnewpass = v.findViewById(R.id.newpass);
        update = v.findViewById(R.id.update);

        update.setOnClickListener(view -> {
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
        // Returns silently if detached or offline; no progress indicator is shown in that case.
        if (getActivity() == null || !GeneralFunctions.isNetworkConnected(getActivity(), update)) {
            return;
        }

        GeneralFunctions.showProgress(getActivity());

        // Sends the stored token and userId; empty strings are sent when either is absent from
        // prefs.
        updateService.updateTeacher("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json", Prefs.with(getActivity()).getString("userId", ""), oldpassword, newPassword).a(new i.d_2<UpdatePasswordResponse>() {
            @Override
            public void onResponse(b_2 < UpdatePasswordResponse > call, l < UpdatePasswordResponse > response) {
                GeneralFunctions.dismissProgress();
                try {

                    // On success the server returns a fresh token, which replaces the stored one
                    // so later calls stay authorised.
                    if (response.d() && response.b() == 200) {                                                              //check code 200
                        if (response.a() != null) {                                                                                   //and check response body is not null
                            if (response.a().getResponse() != null && response.a().getResponse().equalsIgnoreCase("success")) {     //successfully
                                Prefs.with(getActivity()).save("token", response.a().getToken());
                                Toast.makeText(getContext(), "Password Updated Successfully", Toast.LENGTH_SHORT).show();
                                if (getActivity() != null) {
                                    // Adds the home screen on top of content instead of replacing
                                    // it, so this form remains underneath.
                                    n m = getActivity().getSupportFragmentManager().a();
                                    m.a(R.id.content, new TeacherHomeFragment());
                                    m.a();
                                }
                            } else {
                                // The server's error text is shown when the response is not
                                // "success".
                                Toast.makeText(getContext(), response.a().getError(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else if ((response.b() == 401)) {
                        GeneralFunctions.sessionExpired(getActivity());
                    } else
                        Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any exception thrown while handling the response is only printed; the user
                    // sees no message.
                    e.printStackTrace();
                }


            }


            @Override
            public void onFailure(b_2 < UpdatePasswordResponse > call, Throwable t) {
                GeneralFunctions.dismissProgress();
                // The empty-string prefix turns a null failure message into the text "null"
                // instead of throwing.
                Toast.makeText(getContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }
}
