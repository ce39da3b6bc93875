/*
 * Shows the teacher's work items in a list that loads page by page from the server. It starts at
 * page 1 when the view is created and asks for the next page whenever the user scrolls down to the
 * last item. The fields page, lastPage and isFetching are shared between getList, its callbacks
 * and the scroll listener. The listener raises page, getList lowers it again when a request cannot
 * be sent or fails, and isFetching blocks a second request while one is pending. A floating button
 * opens TeacherWorkFragment on the back stack, and a retry button repeats the load once the
 * network is back.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentWorkListBinding;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterWorkTeacher;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWorkResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class TeacherWorkListFragment extends Fragment {

    private FragmentWorkListBinding binding;

    /**
     * The same list instance is handed to the adapter, so getList changes it in place and then
     * notifies the adapter.
     */
    private List<TeacherWorkResponse.Success.Datum> list;

    /**
     * page is the last page loaded or on its way, and lastPage comes from the server. Together
     * they decide whether scrolling asks for more.
     */
    private int page, lastPage;
    /**
     * Set when a request is enqueued and cleared in both callbacks; a request skipped for lack of
     * network never sets it.
     */
    private boolean isFetching = false;

    /**
     * The parameter shadows the page field, and the callbacks use it to know which page answered.
     */
    private void getList(int page) {
        if (getActivity() != null && GeneralFunctions.isNetworkConnected(getActivity(), binding.rcWorkList)) {
            // Only the first page blocks the screen with a progress indicator; later pages load
            // while the list stays usable.
            if (page == 1)
                GeneralFunctions.showProgress(getActivity());
            isFetching = true;
            APIUtils.getUserService().getTeacherWork("Bearer "+ Prefs.with(getActivity()).getString("token", ""), "application/json", Prefs.get().getString("userId", ""), page).enqueue(new Callback<TeacherWorkResponse>() {
                @Override
                public void onResponse(Call<TeacherWorkResponse> call, Response<TeacherWorkResponse> response) {
                    isFetching = false;
                    GeneralFunctions.dismissProgress();
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getSuccess() != null) {
                                // A fresh first page replaces the rows, so a retry at page 1 does
                                // not show them twice.
                                if (page == 1)
                                    list.clear();
                                list.addAll(response.body().getSuccess().getData());
                                if (binding.rcWorkList.getAdapter() != null) {
                                    binding.rcWorkList.getAdapter().notifyDataSetChanged();
                                    // lastPage and the adapter's next-page flag are updated
                                    // together: with page 2 of 3 the adapter is told a next page
                                    // exists, and with page 3 of 3 it is not.
                                    lastPage = response.body().getSuccess().getLast_page();
                                    ((RecyclerAdapterWorkTeacher) binding.rcWorkList.getAdapter()).setHasNextPage(page < lastPage);
                                }
                                if (list.size() > 0) {
                                    binding.tvNoWork.setVisibility(View.GONE);
                                } else {
                                    // The empty message appears only when page 1 itself comes back
                                    // empty.
                                    if (page == 1) {
                                        binding.tvNoWork.setVisibility(View.VISIBLE);
                                    }
                                }

                            }
                        }
                    } else {
                        if (response.code() == 401)
                            GeneralFunctions.sessionExpired(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<TeacherWorkResponse> call, Throwable t) {
                    isFetching = false;
                    GeneralFunctions.dismissProgress();
                    // Undoes the scroll listener's increment. For example, a failed page 3 puts
                    // page back to 2, so the next scroll to the end asks for 3 again; page 1 is
                    // never lowered.
                    if (page > 1)
                        TeacherWorkListFragment.this.page = page - 1;
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (page > 1) {
            this.page = page - 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list and paging state are rebuilt each time the view is created, so returning from
        // the back stack starts again at page 1.
        list = new ArrayList<>();

        page = 1;
        lastPage = 1;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.rcWorkList.setLayoutManager(layoutManager);
        binding.rcWorkList.setAdapter(new RecyclerAdapterWorkTeacher(getActivity(), list));

        binding.fab.setOnClickListener(v -> {
            if (getActivity() != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, new TeacherWorkFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        binding.llNoInternet.btRetry.setOnClickListener(v -> {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                // Retries at the current page, which after a rolled-back request is the last page
                // that did load.
                getList(page);
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
            }
        });

        if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
            getList(page);
        } else {
            binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
        }

        // load the next page once the last item is reached while scrolling down
        binding.rcWorkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy > 0 limits this to downward scrolls, and the position test fires once the
                // last row is fully on screen.
                if (dy > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                    if (page < lastPage && !isFetching) {
                        // page goes up before the request, and getList takes it back down when
                        // the page cannot be had, so the next scroll asks for it again.
                        page += 1;
                        getList(page);
                    }
                }
            }
        });


    }
}
