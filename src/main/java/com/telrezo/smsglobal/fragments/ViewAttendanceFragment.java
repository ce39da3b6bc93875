/*
 * Shows a student's attendance for a chosen month. setMonthsAdapter fills the spinner and the
 * parallel monthValues list, and each spinner selection or retry passes the matching "yyyy-MM"
 * value to getAttendance, which posts it with the stored token and admission number. A 200 answer
 * refills the shared attendanceList in place, and the nested adapter redraws its rows from it,
 * with an empty-month label when nothing came back. A 401 hands off to the session-expired flow,
 * other failures show a toast, and no network shows the retry panel.
 */
package com.telrezo.smsglobal.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentViewAttendanceBinding;
import com.telrezo.smsglobal.databinding.FragmentViewWeekListBinding;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The student's own attendance, one month at a time. The month spinner lists the current month and
 * the eleven before it, newest first, and each pick loads that month's days.
 */
public class ViewAttendanceFragment extends Fragment {

    private FragmentViewAttendanceBinding binding;
    /**
     * Owned by the fragment and read directly by AttendanceAdapter; it is cleared and refilled
     * rather than replaced, so the adapter always sees the last loaded month.
     */
    private List<TeacherMonthlyAttendanceReport.Attendance> attendanceList;
    // The "yyyy-MM" value sent for each spinner entry, in the spinner's order.
    private List<String> monthValues;

    public ViewAttendanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_attendance, container, false);
        // Views are reached through binding from here on, so it must be set before onViewCreated
        // runs.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the adapter is attached, because getItemCount reads it as soon as the
        // list is laid out.
        attendanceList = new ArrayList<>();
        binding.rvAttendance.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvAttendance.setAdapter(new AttendanceAdapter());
        // Must run before the listener below can fire, since onItemSelected indexes the
        // monthValues list built here.
        setMonthsAdapter();
        // The spinner reports its first selection once laid out, so the current month loads
        // without a tap.
        binding.spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight to monthValues: in January 2025, picking the third
                // entry (i = 2) sends "2024-11".
                getAttendance(monthValues.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.llNoInternet.btRetry.setOnClickListener(v -> {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
                // Reloads whatever month is currently selected, so a failed load is retried for
                // the same month.
                getAttendance(monthValues.get(binding.spMonth.getSelectedItemPosition()));
            }
        });
    }

    /**
     * Months from the current one back eleven months, shown as "MMMM yyyy" and sent as "yyyy-MM";
     * in January 2025 the entries run "January 2025" / "2025-01" to "February 2024" / "2024-02".
     */
    private void setMonthsAdapter() {
        List<String> monthNames = new ArrayList<>();
        monthValues = new ArrayList<>();
        SimpleDateFormat nameFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // Values use Locale.US so the digits sent stay ASCII whatever the device language; names
        // use the default locale only for display.
        SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // Pinning the day to the first keeps each step of add(MONTH, -1) on the first of a month,
        // whatever the lengths of the months passed.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {
            monthNames.add(nameFormat.format(calendar.getTime()));
            monthValues.add(valueFormat.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        // When detached, the spinner gets no adapter, though monthValues is still filled.
        if (getActivity() != null) {
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, monthNames);
            monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spMonth.setAdapter(monthAdapter);
        }
    }

    /**
     * Loads the records for month, a "yyyy-MM" value, and does nothing without an activity. A
     * progress dialog runs until either callback dismisses it.
     */
    private void getAttendance(String month) {
        if (getActivity() != null) {
            if (GeneralFunctions.isNetworkConnected(getActivity(), getView())) {
                binding.llNoInternet.noInternet.setVisibility(View.GONE);
                GeneralFunctions.showProgress(getActivity());
                // Missing Prefs entries fall back to empty strings, so the call still goes out
                // with a bare "Bearer " token and an empty admission number.
                RestClient.getModalApiService().studentAttendance("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", Prefs.with(getActivity()).getString("admNo", ""), month).enqueue(new Callback<TeacherMonthlyAttendanceReport>() {
                    @Override
                    public void onResponse(Call<TeacherMonthlyAttendanceReport> call, Response<TeacherMonthlyAttendanceReport> response) {
                        GeneralFunctions.dismissProgress();
                        // A 200 updates the list, a 401 ends the session, and any other status
                        // shows a generic toast.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // The answer holds this student only, so the first entry carries
                                // the month's days.
                                attendanceList.clear();
                                // Each check guards a level that may be missing; if any is absent
                                // the list stays empty and the no-attendance label is shown.
                                if (response.body().getSuccess() != null && response.body().getSuccess().size() > 0
                                        && response.body().getSuccess().get(0).getAttendance() != null) {
                                    attendanceList.addAll(response.body().getSuccess().get(0).getAttendance());
                                }
                                // The whole list is redrawn because both its size and its rows can
                                // change between months.
                                if (binding.rvAttendance.getAdapter() != null) {
                                    binding.rvAttendance.getAdapter().notifyDataSetChanged();
                                }
                                if (attendanceList.size() == 0) {
                                    binding.tvNoAttendance.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvNoAttendance.setVisibility(View.GONE);
                                }
                            } else if (getActivity() != null) {
                                Toast.makeText(getActivity(), "Error!", Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401) {
                            GeneralFunctions.sessionExpired(getActivity());
                        } else if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherMonthlyAttendanceReport> call, Throwable t) {
                        // Network errors and bodies that cannot be parsed end here; the list keeps
                        // the previous month's rows.
                        GeneralFunctions.dismissProgress();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // The retry button in this panel calls getAttendance again once a network is back.
                binding.llNoInternet.noInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One row per day: the date and "Present" or "Absent". As in
     * RecyclerAdapterDateAttendanceMonthTeacher, only the status "present" (any case) counts as
     * present.
     */
    class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            // One row per day in the last loaded month.
            return attendanceList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            // The date is shown exactly as the server sent it, with no reformatting.
            holder.binding.tvDate.setText(attendanceList.get(position).getDate());
            // Both branches set every colour, because recycled rows keep the previous styling.
            if ("present".equalsIgnoreCase(attendanceList.get(position).getStatus())) {
                holder.binding.tvStatus.setText("Present");
                holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
                holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.c_white));
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.c_white));
            } else {
                holder.binding.tvStatus.setText("Absent");
                holder.binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.c_neon_carrot));
                holder.binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.c_black));
                holder.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.c_black));
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates fragment_view_week_list through its generated binding.
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_view_week_list, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so onBindViewHolder reaches the row's views without findViewById.
             */
            FragmentViewWeekListBinding binding;

            ViewHolder(FragmentViewWeekListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
