/*
 * Shows a two-column grid of gallery items that are fetched from the teacher API when the view is
 * created. onViewCreated makes an empty list and hands it to the adapter, then either calls
 * getGallery or shows the no-internet panel, whose retry button calls getGallery again once a
 * connection is found. getGallery sends the saved token as a bearer header. A 200 answer adds the
 * items to the shared list and redraws the grid, and a 401 goes to the session-expired handler.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentTeachergalleryBinding;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterGalleryTeacher;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGalleryResposne;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class TeacherGalleryFragment extends Fragment {


    private FragmentTeachergalleryBinding binding;
    /**
     * The adapter and getGallery share this one list object, so items reach the grid only through
     * this list and a following notify call.
     */
    private List<Success> galleryItems;

    public TeacherGalleryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teachergallery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new list and adapter are made for each new view, so a view rebuilt from the back stack
        // starts from an empty grid.
        galleryItems = new ArrayList<>();
        binding.rvGallery.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvGallery.setAdapter(new RecyclerAdapterGalleryTeacher(getActivity(), galleryItems));
        binding.llNoInternet.btRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                    getGallery();
                    // The panel is hidden only when the check passes; otherwise it stays up and
                    // retry can be pressed again.
                    binding.llNoInternet.noInternet.setVisibility(View.GONE);
                }
            }
        });
        if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
            getGallery();
        } else {
            binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
        }
    }

    private void getGallery() {
        // A detached fragment has no activity, so no progress dialog is shown and no request is
        // sent.
        if (getActivity() != null) {
            GeneralFunctions.showProgress(getActivity());
            APIUtils.getUserService().getGallery(
            		"Bearer " + Prefs.with(getActivity()).getString("token", ""),
                    "application/json").enqueue(new Callback<TeacherGalleryResposne>() {
                @Override
                public void onResponse(Call<TeacherGalleryResposne> call,
                                       Response<TeacherGalleryResposne> response) {
                    GeneralFunctions.dismissProgress();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // The answer is appended to whatever the list already holds; nothing
                            // is cleared first.
                            galleryItems.addAll(response.body().getSuccess());
                            if (binding.rvGallery.getAdapter() != null) {
                                binding.rvGallery.getAdapter().notifyDataSetChanged();
                            }
                            // This code only ever hides the empty label, so an empty answer leaves
                            // it as the layout set it.
                            if (galleryItems.size() > 0) {
                                binding.tvNoEvents.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.code() == 401) {
                        // Status codes other than 200 and 401 end here with no message.
                        GeneralFunctions.sessionExpired(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<TeacherGalleryResposne> call, Throwable t) {
                    // The progress dialog is dismissed on both the success and failure paths, so
                    // it never stays open after the call ends.
                    GeneralFunctions.dismissProgress();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    }
