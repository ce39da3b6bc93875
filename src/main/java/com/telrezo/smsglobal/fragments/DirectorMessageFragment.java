package com.telrezo.smsglobal.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentDirectorMessageBinding;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import i.b_2;
import i.l;

/**
 * Same cache-or-fetch flow as the about screen, showing the "director" entry with its photo, name
 * and designation.
 */
public class DirectorMessageFragment extends Fragment {

    private FragmentDirectorMessageBinding binding;

    private AboutResponse obj;

    public DirectorMessageFragment() {
        // Required empty public constructor
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        for (int i = 0; i < obj.getSuccess().size(); i++) {
            if (getActivity() != null) {
                if (obj.getSuccess().get(i).getDesignation().equalsIgnoreCase("director")) {
                    binding.tvMsg.setText(obj.getSuccess().get(i).getMessage());
                    // The image path from the entry is appended to APIUtils.MESSAGES, so the
                    // server must send a path relative to that base.
                    com.bumptech.glide.b_2.a(getActivity()).a(APIUtils.MESSAGES + obj.getSuccess().get(i).getImage()).a(binding.imView);
                    // Name and designation go on two lines; the designation is shown as the server
                    // sent it, whatever its case.
                    binding.tvName.setText(obj.getSuccess().get(i).getPerson_name() + "\n" + obj.getSuccess().get(i).getDesignation());
                }
            }
        }
    }

    private void getAboutMessage() {
        if (GeneralFunctions.isNetworkConnected(getActivity(), binding.imView)) {
            GeneralFunctions.showProgress(getActivity());
            // Shares the "messages" key with AboutMessageFragment, so whichever screen opens first
            // does the fetch.
            b_2<AboutResponse> call = RestClient.getModalApiService().getMessages("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json");
            call.a(new i.d_2<AboutResponse>() {
                @Override
                public void onResponse(b_2<AboutResponse> call, l<AboutResponse> response) {
                    GeneralFunctions.dismissProgress();
                    if (response.b() == 200) {
                        if (response.a() != null) {
                            // Stores the whole response, not only the director entry, so the about
                            // screen can read it later without a request.
                            Prefs.with(getActivity()).save("messages", response.a());
                            obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);
                            setData();
                        }

                    }
                }

                @Override
                public void onFailure(b_2<AboutResponse> call, Throwable t) {
                    GeneralFunctions.dismissProgress();
                    Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                }

            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (FragmentDirectorMessageBinding) androidx.databinding.f_2.a(inflater, R.layout.fragment_director_message, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);

        if (obj == null) {
            getAboutMessage();
        } else {
            setData();
        }

    }
}
