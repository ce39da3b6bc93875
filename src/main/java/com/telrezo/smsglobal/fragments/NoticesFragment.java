/*
 * Shows a paged list of notices for the admission number stored in preferences and loads more as
 * the user scrolls. onViewCreated builds the RecyclerView around list, asks for page 1, and wires
 * swipe refresh, an endless-scroll listener and a retry button, all of which call getNotice.
 * getNotice and its callback share curPage, lastPage, isFetching and list: curPage is the page
 * last asked for, lastPage comes from the meta of each answer, and isFetching stops the scroll
 * listener from starting a second request while one is pending.
 */
package com.telrezo.smsglobal.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.adapters.NoticesAdapter;
import com.telrezo.smsglobal.databinding.FragmentNoticesListBinding;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class NoticesFragment extends Fragment {
    private FragmentNoticesListBinding binding;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout = null;
    /**
     * Backs the adapter; getNotice clears it for page 1 or a refresh and appends to it for later
     * pages.
     */
    private List<TeacherNoticeResponse.Datum> list;
    private int curPage;
    /**
     * Starts at 1, so no further page is asked for until the first answer gives the real last
     * page.
     */
    private int lastPage;
    /**
     * True from the moment a request is sent until its answer or failure arrives; onScrolled can
     * fire many times while one page loads.
     */
    private boolean isFetching = false;
    RelativeLayout layout;
    ProgressBar prgLoading;
    static boolean flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notices_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.listN);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        layout = view.findViewById(R.id.layout);
        list = new ArrayList<>();
        // A fresh view always starts from page 1 with an empty list.
        curPage = 1;
        lastPage = 1;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new NoticesAdapter(list, getActivity()));
        // Without a network on first open, only the no-internet panel is shown and no request is
        // made.
        if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
            getNotice(false, curPage);
        } else {
            binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
        }

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);//set the loading indicator color

        swipeRefreshLayout.setOnRefreshListener(() -> {

            // After 500 ms the list is hidden, the swipe spinner is stopped and paging is reset to
            // page 1; getNotice then shows its own progress for page 1 and clears the list when
            // the answer comes.
            new Handler().postDelayed(() -> {
                recyclerView.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                curPage = 1;
                getNotice(true, curPage);

            }, 500);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count. For example, if page 1 gave 10 notices and lastPage
                // is 3, then when item 9 is fully visible curPage becomes 2 and page 2 is
                // requested, and no further page is requested until that answer clears isFetching.
                if (dy > 0) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1 && curPage < lastPage) {
                        if (!isFetching) {
                            curPage++;
                            getNotice(false, curPage);
                        }
                    }
                }
            }
        });

        // Retries the current page and hides the panel only if a network is now reported;
        // otherwise the panel stays.
        binding.llNoInternet.btRetry.setOnClickListener(v -> {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                getNotice(false, curPage);
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
            }
        });

    }

    private void getNotice(boolean isRefresh, int page) {

        if (getActivity() != null) {
            if (GeneralFunctions.isNetworkConnected(getActivity(), recyclerView)) {
                // The progress dialog is shown only for page 1; later pages load without it.
                if (page == 1) {
                    GeneralFunctions.showProgress(getActivity());
                }
                isFetching = true;
                String token = Prefs.with(getActivity()).getString("token", "");
                RestClient.getModalApiService().notice("Bearer " + token, "application/json"
                        , Prefs.with(getActivity()).getString("admNo", ""), page).enqueue(new retrofit2.Callback<TeacherNoticeResponse>() {
                    @Override
                    public void onResponse(Call<TeacherNoticeResponse> call, Response<TeacherNoticeResponse> response) {
                        // Shown again first, because a refresh hid the list before the request.
                        recyclerView.setVisibility(View.VISIBLE);
                        isFetching = false;
                        GeneralFunctions.dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Clearing on page 1 as well means a retried first page does not
                                // show its notices twice.
                                if (isRefresh || page == 1)
                                    list.clear();
                                list.addAll(response.body().getData());
                                // After the redraw, the adapter learns whether more pages follow:
                                // page 2 of 3 gives true, and page 3 of 3 gives false.
                                if (recyclerView.getAdapter() != null) {
                                    recyclerView.getAdapter().notifyDataSetChanged();
                                    ((NoticesAdapter) recyclerView.getAdapter()).setHasNextPage(page < response.body().getMeta().getLast_page());
                                }
                                // Stored after every answer so that the scroll listener's curPage
                                // < lastPage test uses the server's latest count.
                                lastPage = response.body().getMeta().getLast_page();
                                // The empty-state layout appears only when no notices are held at
                                // all.
                                if (list.size() == 0) {
                                    layout.setVisibility(View.VISIBLE);
                                } else layout.setVisibility(View.GONE);
                            } else if (getContext() != null) {
                                Toast.makeText(getContext(), "Error!", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            // A 401 ends the session; any other code only shows a toast.
                            GeneralFunctions.sessionExpired(getActivity());
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherNoticeResponse> call, Throwable t) {

                        GeneralFunctions.dismissProgress();
                        isFetching = false;
                        // A failed next page is asked again on the next scroll, and a failed
                        // refresh shows the list it hid again.
                        if (curPage == page && page > 1) curPage--;
                        recyclerView.setVisibility(View.VISIBLE);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Without a network, the page just counted up is rolled back as it is on failure:
                // curPage 2 asking for page 2 returns to 1, so the next scroll asks for page 2
                // again. Page 1 is never rolled back, so curPage stays at least 1.
                if (curPage == page && page > 1) curPage--;
                recyclerView.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
