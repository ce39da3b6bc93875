/*
 * Lists notices in a vertical list, one page per request, and adds more pages as the user scrolls
 * to the bottom. onViewCreated resets paging to page 1, attaches the adapter to noticeList and
 * adds a scroll listener that asks for the next page. getNotices sends the bearer token and page
 * number, clears the list for page 1 and appends otherwise. It then takes lastPage from the
 * response meta and tells the adapter whether another page follows. The retry button loads curPage
 * again.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentNoticeListBinding;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterNoticeTeacher;
import com.telrezo.smsglobal.teacherPanel.models.TeacherNoticeResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list of notices. curPage is the last page loaded or on its way, lastPage comes from the
 * response meta, and isFetching stops overlapping loads.
 */
public class TeacherNoticeFragment extends Fragment {

    private FragmentNoticeListBinding binding;
    private List<TeacherNoticeResponse.Datum> noticeList;
    /**
     * Set just before the request is sent and cleared in both callbacks; only the scroll listener
     * reads it.
     */
    private boolean isFetching = false;
    private int curPage;
    private int lastPage;

    public TeacherNoticeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noticeList = new ArrayList<>();
        curPage = 1;
        // With lastPage at 1 until the first answer arrives, the curPage < lastPage check stops
        // any scroll load before then.
        lastPage = 1;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvNotice.setLayoutManager(layoutManager);
        binding.rvNotice.setAdapter(new RecyclerAdapterNoticeTeacher(getActivity(), noticeList));
        binding.rvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can start a load.
                if (dy > 0) {
                    // For example, with 15 notices loaded this is true when position 14 is fully
                    // visible.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == noticeList.size() - 1) {
                        if (curPage < lastPage && !isFetching) {
                            // curPage moves forward before the request. If the page cannot be had,
                            // getNotices moves it back, so the next scroll asks for it again.
                            curPage += 1;
                            getNotices(curPage);
                        }
                    }
                }
            }
        });
        binding.llNoInternet.btRetry.setOnClickListener(v -> {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                // With curPage at 1 the answer replaces the list; for a later page it is appended.
                getNotices(curPage);
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
            }
        });
        if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
            getNotices(curPage);
        } else {
            binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
        }
    }

    private void getNotices(final int page) {
        if (getActivity() != null) {
            // Offline calls send nothing, and for a later page curPage is moved back in the else
            // branch.
            if (GeneralFunctions.isNetworkConnected(getActivity(), binding.rvNotice)) {
                // Only the first page shows the progress dialog; later pages load without it.
                if (page == 1) {
                    GeneralFunctions.showProgress(getActivity());
                }
                isFetching = true;
                APIUtils.getUserService().getNotice(
                		"Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", curPage).enqueue(new Callback<TeacherNoticeResponse>() {
                    @Override
                    public void onResponse(Call<TeacherNoticeResponse> call,
                                           Response<TeacherNoticeResponse> response) {
                        isFetching = false;
                        GeneralFunctions.dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (page == 1) {
                                    // Page 1 replaces the list, so reloading the first page does
                                    // not duplicate notices.
                                    noticeList.clear();
                                }
                                noticeList.addAll(response.body().getData());
                                if (binding.rvNotice.getAdapter() != null) {
                                    binding.rvNotice.getAdapter().notifyDataSetChanged();
                                    // lastPage is only updated when the adapter is attached. For
                                    // example, last_page 3 gives hasNextPage true for pages 1 and
                                    // 2 and false for page 3.
                                    lastPage = response.body().getMeta().getLast_page();
                                    ((RecyclerAdapterNoticeTeacher) binding.rvNotice.getAdapter())
                                            .setHasNextPage(page < lastPage);
                                }
                                // The empty label is shown only when the first page returns
                                // nothing, and a later empty page leaves it as it was.
                                if (noticeList.size() > 0) {
                                    binding.tvNoNotice.setVisibility(View.GONE);
                                } else if (page == 1) {
                                    binding.tvNoNotice.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (response.code() == 401) {
                            GeneralFunctions.sessionExpired(getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherNoticeResponse> call, Throwable t) {
                        isFetching = false;
                        GeneralFunctions.dismissProgress();
                        if (page > 1)
                            curPage = page - 1;
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (page > 1) {
                // For example, a scroll that set curPage to 3 while offline sets it back to 2, no
                // request is sent and isFetching is left unchanged.
                curPage = page - 1;
            }
        }
    }


}
