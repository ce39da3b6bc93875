/*
 * Shows the "about" message from the school's message list, with the logo beside it. onViewCreated
 * first reads a cached AboutResponse stored in Prefs under "messages". Only when nothing is cached
 * does getAboutMessage fetch the list from the server, save it under that key and read it back
 * before calling setData. Once a copy is cached, later visits never hit the network from here.
 */
package com.telrezo.smsglobal.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentAboutMessageBinding;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

public class AboutMessageFragment extends Fragment {

    private FragmentAboutMessageBinding binding;

    /**
     * Holds the message list that setData reads; it must be non-null before setData runs.
     */
    private AboutResponse obj;

    public AboutMessageFragment() {
        // Required empty public constructor
    }


    /**
     * Scans every entry and fills the view for each one whose designation matches "about" ignoring
     * case, so "About" also matches; if several match, the last one's text stays. Nothing is drawn
     * once the fragment has lost its activity.
     */
    private void setData() {
        for (int i = 0; i < obj.getSuccess().size(); i++) {
            if (getActivity() != null) {
                if (obj.getSuccess().get(i).getDesignation().equalsIgnoreCase("about")) {
                    binding.tvMsg.setText(obj.getSuccess().get(i).getMessage());
                    binding.imView.setImageResource(R.drawable.small_logo);
                }
            }
        }
    }

    private void getAboutMessage() {
        if (GeneralFunctions.isNetworkConnected(getActivity(), binding.imView)) {
            GeneralFunctions.showProgress(getActivity());
            Call<AboutResponse> call = RestClient.getModalApiService().getMessages("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json");
            call.enqueue(new retrofit2.Callback<AboutResponse>() {
                @Override
                public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                    GeneralFunctions.dismissProgress();
                    // Non-200 responses only close the progress dialog, leaving the view empty.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // Saves first and then reads back, so obj is exactly what later visits
                            // load from the cache.
                            Prefs.with(getActivity()).save("messages", response.body());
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_about_message, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cache comes first; the network is a fallback only when the key is absent.
        obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);

        if (obj == null) {
            getAboutMessage();
        } else {
            setData();
        }

    }
}
