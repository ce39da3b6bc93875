/*
 * Shows the president's message, photo and name from the stored messages list. onViewCreated reads
 * an AboutResponse cached in preferences under "messages". When none is found, getAboutMessage
 * fetches it, saves it under that key, reads it back into obj and calls setData, so the server is
 * asked only while that key holds nothing.
 */
package com.telrezo.smsglobal.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentPresidentMessageBinding;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

public class PresidentMessageFragment extends Fragment {

    private FragmentPresidentMessageBinding binding;
    /**
     * The messages list that setData reads; it must be set before setData runs.
     */
    private AboutResponse obj;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_president_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getObject yields null when nothing is stored under the key, and that null is what sends
        // the first visit to the server.
        obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);

        if (obj == null) {
            getAboutMessage();
        } else {
            setData();
        }
    }


    private void getAboutMessage() {
        // When no network is reported, nothing is requested and the screen stays empty; otherwise
        // a progress dialog shows until either callback dismisses it.
        if (GeneralFunctions.isNetworkConnected(getActivity(), binding.imView)) {
            GeneralFunctions.showProgress(getActivity());
            String token = Prefs.with(getActivity()).getString("token", "");
            RestClient.getModalApiService().getMessages("Bearer " + token, "application/json").enqueue(new retrofit2.Callback<AboutResponse>() {
                @Override
                public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                    GeneralFunctions.dismissProgress();
                    // Only a 200 with a body is saved and shown; any other code just closes the
                    // progress dialog.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            Prefs.with(getActivity()).save("messages", response.body());
                            // obj is read back from preferences instead of being taken from the
                            // body, so this path and the cached path both show the stored form.
                            obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);

                            setData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AboutResponse> call, Throwable t) {
                    GeneralFunctions.dismissProgress();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // Every entry is checked, and each one whose designation matches "president" in any case
        // overwrites the text and image. With several matches the last one is shown, and with none
        // the views keep their layout defaults.
        for (int i = 0; i < obj.getSuccess().size(); i++) {
            if (getActivity() != null) {
                if (obj.getSuccess().get(i).getDesignation().equalsIgnoreCase("president")) {
                    binding.tvMsg.setText(obj.getSuccess().get(i).getMessage());
                    com.bumptech.glide.Glide.with(getActivity()).load(APIUtils.MESSAGES + obj.getSuccess().get(i).getImage()).into(binding.imView);
                    // The name and designation sit on two lines, with the designation as the
                    // server sent it, for example "President" rather than the lowercase word
                    // matched above.
                    binding.tvName.setText(obj.getSuccess().get(i).getPerson_name() + "\n" + obj.getSuccess().get(i).getDesignation());
                }
            }
        }
    }
}
