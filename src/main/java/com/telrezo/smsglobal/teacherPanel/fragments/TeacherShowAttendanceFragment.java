/*
 * Lets a teacher choose a class and section, then view that group's attendance either for one day
 * or as monthly present/absent totals. onViewCreated runs init, which adds the spinner hints and
 * today's date, then setListener, then getClassNames, which fills three parallel lists from the
 * server. The spinner listeners turn the picked positions into class_id, section_id and
 * session_id. The Show button checks those ids and sends either the date-wise or the month-wise
 * request, and the result fills the one RecyclerView with a daily or a monthly adapter. Only a
 * daily result is kept in record; the update dialog edits it and calls onUpdated, which reloads
 * the day.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentShowAttendanceBinding;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterDailyAttendanceTeacher;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterMonthAttendanceTeacher;
import com.telrezo.smsglobal.teacherPanel.models.TeacherDateWiseResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherMonthlyAttendanceReport;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.utils.UpdateAttendanceListener;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static com.telrezo.smsglobal.utils.GeneralFunctions.dismissProgress;
import static com.telrezo.smsglobal.utils.GeneralFunctions.isNetworkConnected;
import static com.telrezo.smsglobal.utils.GeneralFunctions.sessionExpired;
import static com.telrezo.smsglobal.utils.GeneralFunctions.showProgress;

/**
 * Shows the attendance of one class and section, either the record of one date (which can then be
 * edited in TeacherUpdateAttendanceDialogFragment) or the present/absent totals of one month.
 */
public class TeacherShowAttendanceFragment extends Fragment implements UpdateAttendanceListener {

    private FragmentShowAttendanceBinding binding;

    /**
     * Holds the day last picked in the date dialog, and that dialog opens on it. Its fields are
     * set before the future-date check, so a refused date stays here.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Labels for the class spinner. hintAdapter wraps this same list object, so getClassNames
     * appends the class names after the hint.
     */
    private ArrayList<String> classArray = new ArrayList<>();
    /**
     * Replaced by a new list on each class pick, so setSectionsAdapter has to run afterwards or
     * the spinner keeps the old list.
     */
    private ArrayList<String> sectionArray = new ArrayList<>();
    /**
     * One server entry per class, in the order of classIds, so spinner position i reads its
     * sections and session at index i - 1.
     */
    private List<TeacherGeneralResponse.Success> classStructure = new ArrayList<>();
    /**
     * Ids kept as strings because they go straight into the request maps; each list runs parallel
     * to its label list minus the hint.
     */
    private List<String> classIds = new ArrayList<>(), sectionIds = new ArrayList<>();
    /**
     * Empty means "not chosen yet". The session is the one of the picked class.
     */
    private String class_id = "", section_id = "", session_id = "";
    /**
     * Upper limit for the picker. myCalendar is built before init sets this, so picking today
     * keeps myCalendar's earlier time of day and is not after currentDate.
     */
    private Date currentDate;
    /**
     * The day's record on screen, handed to the update dialog; null while none is shown.
     */
    private TeacherDateWiseResponse.Success record;

    public TeacherShowAttendanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept because every later view access, including those in the network
        // callbacks, goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_attendance, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run before getClassNames, so the "Select Class" hint is already at index 0
        // when the class names are appended.
        init();
        setListener();
        getClassNames();
    }

    private void init() {
        binding.rvShowAttendance.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // This text is later sent as a_date, so the label format is also the request format.
        binding.tvSelectdate.setText(sdf.format(currentDate));

        // Index 0 of the class and section lists is a hint; spinner position i maps to id index
        // i - 1.
        classArray.add("Select Class");
        sectionArray.add("Select Section");

        if (getActivity() != null) {
            binding.spClass.setAdapter(hintAdapter(classArray));

            // Position 0 must stay "Date wise", because isDateWise and the spShowBy listener test
            // for position 0.
            ArrayAdapter<String> showByAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                    Arrays.asList("Date wise", "Month wise"));
            showByAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spShowBy.setAdapter(showByAdapter);

            // The months are in calendar order, so position + 1 is the month number used by
            // getAttendanceMonthWise.
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                    Arrays.asList("January", "February", "March", "April", "May", "June", "July",
                            "August", "September", "October", "November", "December"));
            monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spMonth.setAdapter(monthAdapter);
            // Calendar.MONTH is zero-based, like the spinner positions, so the current month is
            // preselected without an offset.
            binding.spMonth.setSelection(myCalendar.get(Calendar.MONTH));
        }
        // Sits outside the getActivity check because setSectionsAdapter does that check itself.
        setSectionsAdapter();

        // Date wise is the default mode, so the month picker and the update button (which needs a
        // loaded day) start hidden.
        binding.spMonth.setVisibility(View.GONE);
        binding.btUpdate.setVisibility(View.GONE);
    }

    /**
     * Spinner adapter whose row 0 is a grey, unselectable hint.
     */
    private ArrayAdapter<String> hintAdapter(List<String> items) {
        // Row 0 cannot be picked from the dropdown, but the spinner still starts on it, so the
        // selection listeners ignore position 0.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, items) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // The cast holds because the dropdown layout set below is a single text view.
                TextView tv = (TextView) view;
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Rebuilds the section adapter over whatever sectionArray points to now.
     */
    private void setSectionsAdapter() {
        if (getActivity() != null)
            binding.spSection.setAdapter(hintAdapter(sectionArray));
    }

    /**
     * Shows a toast for the first missing choice only and returns false.
     */
    private boolean isValid() {
        // Class is checked before section, so with both empty only "Select Class!" appears.
        if (class_id.isEmpty())
            Toast.makeText(getActivity(), "Select Class!", Toast.LENGTH_SHORT).show();
        else if (section_id.isEmpty())
            Toast.makeText(getActivity(), "Select Section!", Toast.LENGTH_SHORT).show();
        else
            return true;

        return false;
    }

    private boolean isDateWise() {
        return binding.spShowBy.getSelectedItemPosition() == 0;
    }

    private void setListener() {
        binding.tvSelectdate.setOnClickListener(view -> {
            // Opens on myCalendar's date rather than today, so the dialog shows the last date
            // picked.
            if (getActivity() != null)
                new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        binding.btShow.setOnClickListener(view -> {
            // Passing getView lets isNetworkConnected also show its Snackbar when offline.
            if (isNetworkConnected(getActivity(), getView()))
                showAttendance();
            else
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
        });

        binding.llNoInternet.dismiss.setOnClickListener(view -> {
            // Retrying from the no-internet bar repeats whichever load is due: the class list if
            // it never arrived, otherwise the attendance.
            if (isNetworkConnected(getActivity(), getView())) {
                // Only the hint in the class list: the first load never succeeded, so retry it.
                if (classArray.size() == 1)
                    getClassNames();
                else
                    showAttendance();

                binding.llNoInternet.internetLabel.setVisibility(View.GONE);
            }
        });

        binding.spShowBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Date wise picks a day, month wise a month; the list of the other mode is cleared.
                binding.tvSelectdate.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                binding.spMonth.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                binding.layout.tvStatus.setText(i == 0 ? "Status" : "Present / Absent");
                // Clearing record when the mode changes stops the update dialog from being opened
                // on a day that is no longer shown.
                record = null;
                binding.rvShowAttendance.setAdapter(null);
                binding.btUpdate.setVisibility(View.GONE);
                binding.tvNoAttendance.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // classIds and classStructure were filled in the same order, so i - 1 indexes both.
                if (i > 0) {
                    // Position 0 is skipped, so the ids keep their previous values until a real
                    // class is chosen.
                    class_id = classIds.get(i - 1);
                    session_id = String.valueOf(classStructure.get(i - 1).getSession_id());
                    // A new class clears section_id, so a section of the previous class cannot be
                    // sent with it; isValid then asks for a section again.
                    section_id = "";
                    // Fresh lists are built and then handed to a new adapter by setSectionsAdapter
                    // below, with the hint put back at index 0.
                    sectionArray = new ArrayList<>();
                    sectionIds = new ArrayList<>();
                    sectionArray.add("Select Section");
                    for (int j = 0; j < classStructure.get(i - 1).getSections().size(); j++) {
                        sectionArray.add(classStructure.get(i - 1).getSections().get(j).getSection_name());
                        sectionIds.add(String.valueOf(classStructure.get(i - 1).getSections().get(j).getSection_id()));
                    }
                    setSectionsAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    // Position i maps to sectionIds index i - 1, matching the hint offset built in
                    // the class listener.
                    section_id = sectionIds.get(i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.btUpdate.setOnClickListener(view -> {
            if (getActivity() != null && record != null) {
                // Passes the shown day and this fragment as the listener, so a successful update
                // comes back through onUpdated.
                DialogFragment dialog = new TeacherUpdateAttendanceDialogFragment(record, this);
                // Not cancelable, so a back press or a tap outside does not close it.
                dialog.setCancelable(false);
                dialog.show(getActivity().getSupportFragmentManager(), "Update Attendance");
            }
        });
    }

    /**
     * Called by TeacherUpdateAttendanceDialogFragment after a successful update; reloads the day.
     */
    @Override
    public void onUpdated() {
        // Rebuilds the request from the current fields and date label, so if the spinners changed
        // after the day was shown, the reload uses the new choice.
        getAttendanceDateWise();
    }

    private void showAttendance() {
        // isValid shows its own toast, so nothing else is needed when it fails.
        if (isValid()) {
            if (isDateWise())
                getAttendanceDateWise();
            else
                getAttendanceMonthWise();
        }
    }

    /**
     * Hides the list and the update button and shows the server's message, or the default text
     * when it sends none.
     */
    private void showNoAttendance(String error) {
        // Dropping record and hiding the button keeps an old day from being edited after an empty
        // result.
        record = null;
        binding.rvShowAttendance.setVisibility(View.GONE);
        binding.btUpdate.setVisibility(View.GONE);
        binding.tvNoAttendance.setVisibility(View.VISIBLE);
        binding.tvNoAttendance.setText(error != null && !error.isEmpty() ? error : "No attendance found");
    }

    private void getAttendanceDateWise() {
        if (getActivity() != null) {
            // With btShow as the anchor, the offline Snackbar appears even when this runs from
            // onUpdated.
            if (isNetworkConnected(getActivity(), binding.btShow)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("class_id", class_id);
                params.put("section_id", section_id);
                params.put("session_id", session_id);
                // user_id and the token come from stored preferences; an empty value is sent as it
                // is.
                params.put("user_id", Prefs.with(getActivity()).getString("userId", ""));
                // The label text is sent only after updateLabel or init has set it, so it is
                // always in yyyy-MM-dd form.
                params.put("a_date", binding.tvSelectdate.getText().toString().trim());

                showProgress(getActivity());
                APIUtils.getUserService().getAttendanceDateWise("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", params).enqueue(new Callback<TeacherDateWiseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherDateWiseResponse> call, @NonNull Response<TeacherDateWiseResponse> response) {
                        // Dismissed first, so the progress dialog closes on every outcome.
                        dismissProgress();
                        if (response.code() == 200) {
                            // The getActivity check skips updating views once the fragment is
                            // detached, for example after the user left during the call.
                            if (response.body() != null && getActivity() != null) {
                                TeacherDateWiseResponse.Success success = response.body().getSuccess();
                                // A record without attendance text counts as no record; the adapter
                                // would show no rows for it.
                                if (success != null && success.getAttendance() != null && success.getAttendance().length() > 0) {
                                    record = success;
                                    binding.tvNoAttendance.setVisibility(View.GONE);
                                    binding.rvShowAttendance.setVisibility(View.VISIBLE);
                                    // A new adapter per load replaces whatever the list showed,
                                    // including monthly rows.
                                    binding.rvShowAttendance.setAdapter(new RecyclerAdapterDailyAttendanceTeacher(getActivity(), record));
                                    binding.btUpdate.setVisibility(View.VISIBLE);
                                } else
                                    showNoAttendance(response.body().getError());
                            }
                        } else if (response.code() == 401)
                            sessionExpired(getActivity());
                        else if (getActivity() != null)
                            Toast.makeText(getActivity(), getString(R.string.err_msg), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherDateWiseResponse> call, @NonNull Throwable t) {
                        dismissProgress();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The month goes as "yyyy-MM" of the current year, for example "2024-03" for March.
     */
    private void getAttendanceMonthWise() {
        if (getActivity() != null) {
            if (isNetworkConnected(getActivity(), binding.btShow)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("class_id", class_id);
                params.put("section_id", section_id);
                params.put("session_id", session_id);
                params.put("user_id", Prefs.with(getActivity()).getString("userId", ""));
                // Locale.US keeps the digits ASCII whatever the device language; "%02d" pads the
                // month, so position 0 becomes 01.
                params.put("month", String.format(Locale.US, "%d-%02d", Calendar.getInstance().get(Calendar.YEAR),
                        binding.spMonth.getSelectedItemPosition() + 1));

                showProgress(getActivity());
                APIUtils.getUserService().getAttendanceMonthWise("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", params).enqueue(new Callback<TeacherMonthlyAttendanceReport>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherMonthlyAttendanceReport> call, @NonNull Response<TeacherMonthlyAttendanceReport> response) {
                        dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null && getActivity() != null) {
                                if (response.body().getSuccess() != null && response.body().getSuccess().size() > 0) {
                                    // Monthly totals cannot be edited, so the daily record is
                                    // dropped and the update button hidden.
                                    record = null;
                                    binding.btUpdate.setVisibility(View.GONE);
                                    binding.tvNoAttendance.setVisibility(View.GONE);
                                    binding.rvShowAttendance.setVisibility(View.VISIBLE);
                                    // The month adapter gets the server's list directly, one row
                                    // per entry of getSuccess.
                                    binding.rvShowAttendance.setAdapter(new RecyclerAdapterMonthAttendanceTeacher(getActivity(), response.body().getSuccess()));
                                } else
                                    showNoAttendance(response.body().getError());
                            }
                        } else if (response.code() == 401)
                            sessionExpired(getActivity());
                        else if (getActivity() != null)
                            Toast.makeText(getActivity(), getString(R.string.err_msg), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherMonthlyAttendanceReport> call, @NonNull Throwable t) {
                        dismissProgress();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the classes with their sections and session ids.
     */
    private void getClassNames() {
        if (getActivity() != null) {
            // Uses btShow as the offline Snackbar anchor, because this also runs from
            // onViewCreated.
            if (isNetworkConnected(getActivity(), binding.btShow)) {
                showProgress(getActivity());
                APIUtils.getUserService().getClass("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json").enqueue(new Callback<TeacherGeneralResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherGeneralResponse> call, @NonNull Response<TeacherGeneralResponse> response) {
                        dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() != null && response.body().getSuccess().size() > 0) {
                                    // The three lists are appended in the same loop order, which
                                    // keeps index i - 1 aligned for the class listener.
                                    classStructure.addAll(response.body().getSuccess());
                                    // Nothing is cleared first; the retry path calls this only
                                    // while classArray holds just the hint, so no entries are
                                    // duplicated.
                                    for (int i = 0; i < response.body().getSuccess().size(); i++) {
                                        classArray.add(response.body().getSuccess().get(i).getClass_name());
                                        classIds.add(String.valueOf(response.body().getSuccess().get(i).getClass_id()));
                                    }
                                } else if (getActivity() != null)
                                    Toast.makeText(getActivity(), response.body().getError(), Toast.LENGTH_SHORT).show();
                            }
                        } else if (response.code() == 401)
                            sessionExpired(getActivity());
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherGeneralResponse> call, @NonNull Throwable t) {
                        dismissProgress();
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
        }
    }

    private void updateLabel() {
        // Same pattern as in init, so the date is sent in one format whichever way it was set.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        binding.tvSelectdate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Future dates are refused, as on the mark-attendance screen.
     */
    private DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        Date selected = new Date(myCalendar.getTimeInMillis());
        // Example: with today's date open since the morning, choosing tomorrow gives a
        // midnight-or-later time after currentDate and is refused, and the label keeps the
        // previous date.
        if (selected.after(currentDate))
            Toast.makeText(getActivity(), "You can't see attendance for future date!", Toast.LENGTH_SHORT).show();
        else
            updateLabel();
    };
}
