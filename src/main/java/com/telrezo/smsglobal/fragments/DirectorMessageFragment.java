/*
 * Shows the director's message, photo, name and title from the same message list the about screen
 * uses. It shares the "messages" Prefs cache key with AboutMessageFragment, so whichever of the
 * two loads first fills the cache for the other. onViewCreated uses the cached copy when present;
 * otherwise getAboutMessage fetches, saves and re-reads it, then setData picks the director entry.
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
import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentDirectorMessageBinding;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

public class DirectorMessageFragment extends Fragment {

    private FragmentDirectorMessageBinding binding;

    private AboutResponse obj;

    public DirectorMessageFragment() {
        // Required empty public constructor
    }


    /**
     * The lint suppression covers building the name label by concatenation rather than from a
     * string resource.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        // Each entry whose designation equals "director" ignoring case overwrites the views, so
        // the last matching entry wins.
        for (int i = 0; i < obj.getSuccess().size(); i++) {
            if (getActivity() != null) {
                if (obj.getSuccess().get(i).getDesignation().equalsIgnoreCase("director")) {
                    binding.tvMsg.setText(obj.getSuccess().get(i).getMessage());
                    // The photo URL is APIUtils.MESSAGES followed by the entry's image field;
                    // Glide loads it asynchronously into imView.
                    com.bumptech.glide.Glide.with(getActivity()).load(APIUtils.MESSAGES + obj.getSuccess().get(i).getImage()).into(binding.imView);
                    // The label puts the person's name and designation on two lines, e.g. a name
                    // and "Director".
                    binding.tvName.setText(obj.getSuccess().get(i).getPerson_name() + "\n" + obj.getSuccess().get(i).getDesignation());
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
                    // Any code other than 200 is ignored apart from closing the progress dialog.
                    if (response.code() == 200) {
                        if (response.body() != null) {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_director_message, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the shared cache; null means no screen has fetched the messages yet.
        obj = Prefs.with(getActivity()).getObject("messages", AboutResponse.class);

        if (obj == null) {
            getAboutMessage();
        } else {
            setData();
        }

    }
}
