/*
 * Shows the principal's message. When the view is created it reads an AboutResponse cached in
 * Prefs under "messages", and it goes to the network only when nothing is cached. A successful
 * fetch is saved to Prefs, read back into obj and handed to setData, so both paths draw from the
 * same stored object. The request needs the "token" saved in Prefs, which is sent as a bearer
 * header.
 */
package com.telrezo.smsglobal.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentPrincipalMessageBinding;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrincipalMessageFragment extends Fragment {
    private FragmentPrincipalMessageBinding binding;
    /**
     * Holds the cached or freshly fetched response, and setData reads it, so setData must only run
     * once obj is non-null.
     */
    private AboutResponse obj;

    private void getAboutMessage() {
        if (GeneralFunctions.isNetworkConnected(getActivity(), binding.imView)) {
            GeneralFunctions.showProgress(getActivity());
            Call<AboutResponse> call = RestClient.getModalApiService().getMessages("Bearer " + Prefs.with(getActivity()).getString("token", ""), "application/json");
            call.enqueue(new Callback<AboutResponse>() {
                @Override
                public void onResponse(Call<AboutResponse> call, Response<AboutResponse> response) {
                    GeneralFunctions.dismissProgress();
                    // Only a 200 with a body updates the cache and the screen; any other code
                    // leaves the views empty and shows no message.
                    if (response.code() == 200 && response.body() != null) {
                        Prefs.with(getActivity()).save("messages", response.body());
                        // Reading the object back from Prefs right after saving it means obj has
                        // the same form that later visits will load from the cache.
                        obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);
                        setData();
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
        // Every entry is scanned, and each one whose designation matches overwrites the views, so
        // if several entries match, the last one is what stays shown.
        for (int i = 0; i < obj.getSuccess().size(); i++) {
            // Drawing is skipped once the fragment has no activity, because Glide is given the
            // activity.
            if (getActivity() != null) {
                if (obj.getSuccess().get(i).getDesignation().equalsIgnoreCase("principal")) {
                    binding.tvMsg.setText(obj.getSuccess().get(i).getMessage());
                    // The photo URL is the APIUtils.MESSAGES prefix followed by the stored image
                    // name.
                    Glide.with(getActivity()).load(APIUtils.MESSAGES + obj.getSuccess().get(i).getImage()).into(binding.imView);
                    binding.tvName.setText(obj.getSuccess().get(i).getPerson_name() + "\n" + obj.getSuccess().get(i).getDesignation());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_principal_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once a message is cached it is reused on every later visit and is never fetched again
        // from this fragment.
        obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);

        if (obj == null) {
            getAboutMessage();
        } else {
            setData();
        }
    }
}
