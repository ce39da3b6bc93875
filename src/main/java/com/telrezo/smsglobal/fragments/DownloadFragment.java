/*
 * Lists the logged-in student's work items in a RecyclerView backed by the list field. getWork
 * requests the work for the admission number stored in Prefs and appends the results to list, then
 * notifies the adapter and toggles the empty-state layout. A swipe-to-refresh swaps in a new list
 * and adapter before fetching again, and the no-internet overlay's retry button refetches once a
 * connection exists. processFinish separately parses a JSON array into the shared
 * DownloadContent.ITEMS and switches between the list and the empty layout.
 */
package com.telrezo.smsglobal.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.adapters.DownloadAdapter;
import com.telrezo.smsglobal.databinding.FragmentDownloadListBinding;
import com.telrezo.smsglobal.interconnections.Response;
import com.telrezo.smsglobal.models.DownloadContent;
import com.telrezo.smsglobal.models.StudentWorkResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadFragment extends Fragment implements Response  {
    /**
     * Static, so its value is shared by every instance and survives between processFinish calls.
     */
    static boolean flag;
    SwipeRefreshLayout swipeRefreshLayout = null;
    int mColumnCount = 1;
    RecyclerView recyclerView;
    ProgressBar prgLoading;
    FragmentManager manager;
    RelativeLayout layout;
    Date[] sorteddate;
    String dates;
    private FragmentDownloadListBinding binding;
    /**
     * The same list object is handed to DownloadAdapter, so items appended here show up once the
     * adapter is notified.
     */
    private List<StudentWorkResponse.Success> list = new ArrayList<>();

    /**
     * Does nothing when the fragment is detached. On a 200 reply with a body it appends to the
     * current list rather than replacing it, and a 401 hands over to sessionExpired. Other status
     * codes only close the progress dialog.
     */
    private void getWork() {
        if (getActivity() != null) {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                GeneralFunctions.showProgress(getActivity());
                Call<StudentWorkResponse> call = RestClient.getModalApiService().getStudentWork("Bearer "
                        + Prefs.with(getActivity()).getString("token", ""), "application/json", Prefs.with(getActivity()).getString("admNo", ""));
                call.enqueue(new Callback<StudentWorkResponse>() {
                    @Override
                    public void onResponse(Call<StudentWorkResponse> call, retrofit2.Response<StudentWorkResponse> response) {
                        GeneralFunctions.dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                list.addAll(response.body().getSuccess());
                                if (recyclerView.getAdapter() != null)
                                    recyclerView.getAdapter().notifyDataSetChanged();
                                // An empty result shows the empty-state layout; any item hides it.
                                if (list.size() > 0) {
                                    binding.layout.setVisibility(View.GONE);
                                } else binding.layout.setVisibility(View.VISIBLE);
                            } else if (getContext() != null) {
                                Toast.makeText(getContext(), "Error!", Toast.LENGTH_SHORT).show();
                            }

                        } else if (response.code() == 401) {
                            GeneralFunctions.sessionExpired(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<StudentWorkResponse> call, Throwable t) {
                        GeneralFunctions.dismissProgress();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Without a connection the overlay is shown, and its retry button is the way back.
                binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        View view = binding.getRoot();
        prgLoading = view.findViewById(R.id.prgLoading);
        layout = view.findViewById(R.id.layout);
        // Throws if the fragment is not attached to an activity at this point.
        manager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();

        recyclerView = view.findViewById(R.id.rvDownloads);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is set before the first fetch so that the notifyDataSetChanged call in
        // getWork finds it.
        recyclerView.setAdapter(new DownloadAdapter(list, getActivity()));

        // Initial load; if offline, the no-internet overlay appears instead.
        if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
            getWork();
        } else {
            this.binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
        }

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // After 500 ms the spinner is stopped and the list is reloaded.
                int refreshDelayMs = 500;
                // Reload the work list from scratch after a short delay
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        // A new list plus a new adapter keeps the appending getWork from
                        // duplicating rows already loaded, since the callback reads the field at
                        // response time.
                        list = new ArrayList<>();
                        recyclerView.setAdapter(new DownloadAdapter(list, getActivity()));
                        getWork();
                    }
                }, refreshDelayMs);

            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The overlay is hidden only when a connection is detected; otherwise the tap is ignored.
        binding.llNoInternet.btRetry.setOnClickListener(view1 -> {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                getWork();
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void processFinish(String output) {
        Log.e("Result2", output);
        try {
            DownloadContent.ITEMS.clear();
            JSONArray jsonArray = new JSONArray(output);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.has("id")) {
                    flag = true;
                    DownloadContent.DownloadItem downloadItem = new DownloadContent.DownloadItem(object.getString("topic_name"), object.getString("date_of_marking"), APIUtils.WORK + object.getString("date_of_marking") +
                            "/" + object.getString("class_content"), APIUtils.WORK + object.getString("date_of_marking") +
                            "/" + object.getString("home_content"));
                    DownloadContent.ITEMS.add(downloadItem);
                } else if (object.has("response")) {
                    flag = false;
                }
            }
            if (flag) {
                Log.e("if", "if");
                layout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                Log.e("else", "else");
                layout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            Log.e("catch", "catch");
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
    }
}
