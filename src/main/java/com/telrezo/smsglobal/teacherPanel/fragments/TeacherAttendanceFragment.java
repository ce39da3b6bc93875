/*
 * Lets a teacher pick a class, section, session and date, load that class's students, mark who is
 * present and submit the result. onViewCreated runs init to build the student list and the three
 * spinners, each with a disabled hint row at index 0, then setListener to wire every control, then
 * getClassNames to fill the class and session spinners from one request. Find checks the three ids
 * and fetches students for the chosen date; on success the selection card slides away and the list
 * card takes its place. Submit asks for confirmation, then posts the ids, date and the admission
 * numbers held in presents, and closes the screen when the server reports success.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentTeacherAttendanceListBinding;
import com.telrezo.smsglobal.teacherPanel.adapter.TeacherAttendanceAdapter;
import com.telrezo.smsglobal.teacherPanel.models.TeacherDateWiseResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static com.telrezo.smsglobal.utils.GeneralFunctions.dismissProgress;
import static com.telrezo.smsglobal.utils.GeneralFunctions.isNetworkConnected;
import static com.telrezo.smsglobal.utils.GeneralFunctions.sessionExpired;
import static com.telrezo.smsglobal.utils.GeneralFunctions.showProgress;

public class TeacherAttendanceFragment extends Fragment {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    public FragmentTeacherAttendanceListBinding binding;

    /**
     * Holds the day chosen in the date picker and is where the picker opens; its time of day stays
     * the time this field was created.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Label lists for the spinners: index 0 is always the hint, so label i matches entry i-1 of
     * the matching id list.
     */
    private ArrayList<String> classArray = new ArrayList<>();
    private ArrayList<String> sectionArray = new ArrayList<>();
    private ArrayList<String> sessionArray = new ArrayList<>();
    /**
     * The same list object is handed to the adapter in init, so it must be changed in place and
     * never reassigned, or the list on screen would stop following it.
     */
    private List<TeacherGeneralResponse.Success> students = new ArrayList<>();
    /**
     * Classes from getClassNames, in the same order as classIds, so the class spinner's position
     * minus one finds both the id and that class's sections.
     */
    private List<TeacherGeneralResponse.Success> classStructure = new ArrayList<>();
    private List<String> classIds = new ArrayList<>(), sectionIds = new ArrayList<>(),
            sessionIds = new ArrayList<>();
    /**
     * Emptied on each successful Find and sent as adm_no on submit; it is public and the adapter
     * is given this fragment.
     */
    public List<String> presents = new ArrayList<>();
    /**
     * An empty string means "not chosen yet"; isValid relies on this.
     */
    private String class_id = "", section_id = "", session_id = "";
    /**
     * Set once in init; a picked date later than this is refused.
     */
    private Date currentDate;
    /**
     * Reused for both card animations: sliding the selection card out after Find and back in when
     * the list card is tapped.
     */
    private TranslateAnimation animate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_attendance_list, container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come before getClassNames, which appends to classArray; the hint has to be at
        // index 0 first or every label-to-id offset would be off by one.
        init();
        setListener();
        getClassNames();
    }

    private void init() {
        // The adapter is built once over students; later loads refill that list and call
        // notifyDataSetChanged.
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(new TeacherAttendanceAdapter(students, this));

        currentDate = Calendar.getInstance().getTime();
        // Same pattern as updateLabel: four-digit year, two-digit month and day joined by dashes;
        // this label text is what is sent as a_date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        binding.tvSelectdate.setText(sdf.format(currentDate));

        // Hint rows go in before any data, which is why the spinner listeners subtract one from
        // the position.
        classArray.add("Select Class");
        sectionArray.add("Select Section");
        sessionArray.add("Select Session");

        // With no activity the class and session spinners get no adapter.
        if (getActivity() != null) {
            // isEnabled returning false for row 0 stops the hint from being chosen in the
            // drop-down, and the grey text marks it as a hint.
            ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, classArray) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                    return view;
                }
            };
            classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spClass.setAdapter(classAdapter);

            ArrayAdapter<String> sessionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sessionArray) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                    return view;
                }
            };
            sessionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spSession.setAdapter(sessionAdapter);
        }

        // The section spinner starts with only its hint; real sections appear once a class is
        // chosen.
        setSectionsAdapter();
    }

    /**
     * Checks class, then section, then session, shows a toast for the first one still empty and
     * returns false; returns true only when all three ids are set.
     */
    private boolean isValid() {
        if (class_id.isEmpty())
            Toast.makeText(getActivity(), "Select Class!", Toast.LENGTH_SHORT).show();
        else if (section_id.isEmpty())
            Toast.makeText(getActivity(), "Select Section!", Toast.LENGTH_SHORT).show();
        else if (session_id.isEmpty())
            Toast.makeText(getActivity(), "Select Session!", Toast.LENGTH_SHORT).show();
        else
            return true;

        return false;
    }

    private void setListener() {
        // The picker opens on myCalendar's day; its result goes to the date listener at the end of
        // the class.
        binding.tvSelectdate.setOnClickListener(view -> {
            if (getActivity() != null)
                new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Offline, only the no-internet banner is shown; online, getStudentsList validates the
        // selection before any request.
        binding.btFind.setOnClickListener(view -> {
            if (isNetworkConnected(getActivity(), getView()))
                getStudentsList();
            else
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
        });

        // Retry from the banner: a class list still holding only its hint means the class request
        // never loaded, so that is repeated; otherwise the student lookup is. The banner stays up
        // while offline.
        binding.llNoInternet.dismiss.setOnClickListener(view -> {
            if (isNetworkConnected(getActivity(), getView())) {
                if (classArray.size() == 1)
                    getClassNames();
                else
                    getStudentsList();

                binding.llNoInternet.internetLabel.setVisibility(View.GONE);
            }
        });

        // Returns to the selection screen: slides cdView1 back down from just above its place over
        // 600 ms, hides the list card, submit and select-all, and empties students. presents is
        // left as it is; the next successful Find clears it.
        binding.cdView2.setOnClickListener(view -> {
            // Starts at minus the card's height minus 10 px, the same spot the Find animation
            // leaves it, and ends at its normal place.
            animate = new TranslateAnimation(0, 0, -binding.cdView1.getHeight() - 10, 0);
            animate.setDuration(600);
            animate.setFillAfter(true);

            binding.cdView1.setVisibility(View.VISIBLE);
            binding.cdView1.startAnimation(animate);

            binding.cdView2.setVisibility(View.GONE);
            binding.btSubmit.setVisibility(View.GONE);
            binding.cvSelectAll.setVisibility(View.GONE);

            students.clear();
            if (binding.rvList.getAdapter() != null)
                binding.rvList.getAdapter().notifyDataSetChanged();
        });

        // The tint of rl records the select-all state: if it is colorPrimary the row turns white
        // and updateRecords(false) is called, otherwise it turns colorPrimary and
        // updateRecords(true) is called. The colours change even when there is no adapter.
        binding.cvSelectAll.setOnClickListener(view -> {
            if (getActivity() != null) {
                if (binding.rl.getBackgroundTintList() == ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary)) {
                    binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.c_white));
                    binding.tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_black));
                    if (binding.rvList.getAdapter() == null)
                        return;
                    ((TeacherAttendanceAdapter) binding.rvList.getAdapter()).updateRecords(false);
                } else {
                    binding.rl.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.colorPrimary));
                    binding.tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_white));
                    if (binding.rvList.getAdapter() == null)
                        return;
                    ((TeacherAttendanceAdapter) binding.rvList.getAdapter()).updateRecords(true);
                }
            }
        });

        binding.spSession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the hint, which cannot be picked; position i maps to sessionIds
                // entry i-1.
                if (i > 0) {
                    session_id = sessionIds.get(i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a class clears section_id and rebuilds the section lists from that
                // class's entry in classStructure; for example spinner position 2 takes classIds
                // entry 1 and the sections of classStructure entry 1.
                if (i > 0) {
                    class_id = classIds.get(i - 1);
                    section_id = "";
                    // New lists rather than clear(): the old section adapter still wraps the old
                    // list, and setSectionsAdapter then gives the spinner a new adapter over
                    // these.
                    sectionArray = new ArrayList<>();
                    sectionIds = new ArrayList<>();
                    sectionArray.add("Select Section");
                    for (int j = 0; j < classStructure.get(i - 1).getSections().size(); j++) {
                        sectionArray.add(classStructure.get(i - 1).getSections().get(j).getSection_name());
                        sectionIds.add(String.valueOf(classStructure.get(i - 1).getSections().get(j).getSection_id()));
                    }
                    // The new adapter starts on its hint row, which fits section_id having just
                    // been set to empty; the user must pick a section again.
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
                    // Position i maps to sectionIds entry i-1.
                    section_id = sectionIds.get(i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Only the "Yes" button submits, through SubmitDialogListener; "No" just closes the
        // dialog.
        binding.btSubmit.setOnClickListener(view -> new AlertDialog.Builder(getActivity())
                .setMessage("Submit Attendance?")
                .setPositiveButton("Yes", new SubmitDialogListener())
                .setNegativeButton("No", null)
                .create()
                .show());
    }

    /**
     * Must be called after sectionArray is reassigned, since the adapter wraps whichever list the
     * field holds at this moment.
     */
    private void setSectionsAdapter() {
        if (getActivity() != null) {
            ArrayAdapter<String> sectionAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sectionArray) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
                    return view;
                }
            };
            sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spSection.setAdapter(sectionAdapter);
        }
    }

    /**
     * An inner class, so its click reaches submitAttendance on the fragment that created it.
     */
    final class SubmitDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            submitAttendance();
        }
    }

    /**
     * Sends the three ids, the stored user id, the date label and the present list; nothing is
     * sent without an activity and a network connection.
     */
    final void submitAttendance() {
        if (getActivity() != null && isNetworkConnected(getActivity(), binding.btSubmit)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("class_id", class_id);
            params.put("section_id", section_id);
            params.put("session_id", session_id);
            // Read from Prefs under "userId"; an empty string is sent if none is stored.
            params.put("user_id", Prefs.with(getActivity()).getString("userId", ""));
            params.put("a_date", binding.tvSelectdate.getText().toString().trim());

            // JSON array of the admission numbers marked present
            StringBuilder ids = new StringBuilder();
            // For presents holding A1 and B2 this builds ["A1","B2"]; an empty presents gives [].
            ids.append("[");
            for (int i = 0; i < presents.size(); i++) {
                ids.append("\"");
                ids.append(presents.get(i));
                ids.append("\"");
                // The comma goes between entries only, never after the last one.
                if (i != presents.size() - 1)
                    ids.append(",");
            }
            ids.append("]");

            params.put("adm_no", ids.toString());

            showProgress(getActivity());
            // The stored token is sent as a Bearer authorization header; the progress dialog shown
            // before it is dismissed in both callbacks.
            APIUtils.getUserService().setAttendance("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                    "application/json", params).enqueue(new Callback<TeacherDateWiseResponse>() {
                @Override
                public void onResponse(@NonNull Call<TeacherDateWiseResponse> call, @NonNull Response<TeacherDateWiseResponse> response) {
                    dismissProgress();
                    // With code 200, only a status of "1", in any letter case, counts as success:
                    // a toast names the date and popping the back stack closes this screen. Any
                    // other status shows nothing. Code 401 goes to sessionExpired and any other
                    // code shows the generic error text.
                    if (response.code() == 200) {
                        if (response.body() != null)
                            if (response.body().getSuccess().getStatus().equalsIgnoreCase("1")) {
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "Attendance marked for date : " + binding.tvSelectdate.getText().toString().trim(), Toast.LENGTH_SHORT).show();
                                if (getActivity() != null)
                                    getActivity().getSupportFragmentManager().popBackStack();
                            }
                    } else if (response.code() == 401)
                        sessionExpired(getActivity());
                    else if (getActivity() != null)
                        Toast.makeText(getActivity(), getString(R.string.err_msg), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(@NonNull Call<TeacherDateWiseResponse> call, @NonNull Throwable t) {
                    // Transport failures show the exception message as a toast.
                    dismissProgress();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Called only for dates not after currentDate, so the label never shows a future day.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        binding.tvSelectdate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * One request returns every class with its sections and session; names and ids are appended
     * after the hint rows, not replacing them, which is why the retry button calls this only while
     * classArray holds just the hint.
     */
    private void getClassNames() {
        if (getActivity() != null) {
            if (isNetworkConnected(getActivity(), binding.btSubmit)) {
                showProgress(getActivity());
                APIUtils.getUserService().getClass("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json").enqueue(new Callback<TeacherGeneralResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherGeneralResponse> call, @NonNull Response<TeacherGeneralResponse> response) {
                        dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // A missing or empty class list shows the body's error text
                                // instead.
                                if (response.body().getSuccess() != null && response.body().getSuccess().size() > 0) {
                                    // Stored in the same order as the names and ids added just
                                    // below, keeping the index mapping in line.
                                    classStructure.addAll(response.body().getSuccess());
                                    for (int i = 0; i < response.body().getSuccess().size(); i++) {
                                        classArray.add(response.body().getSuccess().get(i).getClass_name());
                                        classIds.add(String.valueOf(response.body().getSuccess().get(i).getClass_id()));
                                    }

                                    // The session comes only from the first class, so the session
                                    // spinner holds at most one real entry after each call.
                                    if (response.body().getSuccess().size() > 0) {
                                        sessionArray.add(response.body().getSuccess().get(0).getSname_year());
                                        sessionIds.add(String.valueOf(response.body().getSuccess().get(0).getSession_id()));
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

    /**
     * Runs getAdmissionNo only after isValid has passed.
     */
    private void getStudentsList() {
        if (isValid())
            getAdmissionNo();
    }

    /**
     * Loads the students of the chosen class, section and session for the date label; the spinKit
     * view is shown while this request runs.
     */
    private void getAdmissionNo() {
        if (getActivity() != null) {
            if (isNetworkConnected(getActivity(), binding.btSubmit)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("class_id", class_id);
                params.put("section_id", section_id);
                params.put("session_id", session_id);
                params.put("a_date", binding.tvSelectdate.getText().toString());

                binding.spinKit.setVisibility(View.VISIBLE);
                APIUtils.getUserService().getAdmission("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", params).enqueue(new Callback<TeacherGeneralResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherGeneralResponse> call, @NonNull Response<TeacherGeneralResponse> response) {
                        binding.spinKit.setVisibility(View.GONE);
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // Cleared and refilled in place, because the adapter holds this
                                // same list object; the marks of an earlier Find go with it.
                                students.clear();
                                presents.clear();
                                students.addAll(response.body().getSuccess());
                                // With students, the list card header gets the chosen class label
                                // and date, and the selection card slides up out of view over 500
                                // ms.
                                if (students.size() > 0) {
                                    binding.tvClass.setText((CharSequence) binding.spClass.getSelectedItem());
                                    binding.tvDate.setText(binding.tvSelectdate.getText().toString().trim());
                                    // Moves from its place to minus its height minus 10 px, fully
                                    // above where it sat; setFillAfter keeps it there.
                                    animate = new TranslateAnimation(0, 0, 0, -binding.cdView1.getHeight() - 10);
                                    animate.setDuration(500);
                                    animate.setFillAfter(true);
                                    binding.cdView1.startAnimation(animate);

                                    // Set right after startAnimation; the end callback still fires
                                    // because the animation runs on later frames.
                                    animate.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // The swap of cards and the list refresh wait for the
                                            // animation's end, so the list appears only once the
                                            // selection card has left.
                                            binding.cvSelectAll.setVisibility(View.VISIBLE);
                                            binding.cdView2.setVisibility(View.VISIBLE);
                                            binding.tvNoStudents.setVisibility(View.GONE);
                                            binding.btSubmit.setVisibility(View.VISIBLE);
                                            binding.cdView1.setVisibility(View.GONE);
                                            binding.cdView2.setVisibility(View.VISIBLE);

                                            if (binding.rvList.getAdapter() != null)
                                                binding.rvList.getAdapter().notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {
                                        }
                                    });
                                } else {
                                    // No students: submit and select-all are hidden, the server's
                                    // error text is shown in tvNoStudents and the list is
                                    // refreshed so old rows disappear.
                                    binding.btSubmit.setVisibility(View.GONE);
                                    binding.tvNoStudents.setVisibility(View.VISIBLE);
                                    binding.tvNoStudents.setText(response.body().getError());
                                    binding.cvSelectAll.setVisibility(View.GONE);
                                    if (binding.rvList.getAdapter() != null)
                                        binding.rvList.getAdapter().notifyDataSetChanged();
                                }
                            }
                        } else if (response.code() == 401)
                            sessionExpired(getActivity());
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherGeneralResponse> call, @NonNull Throwable t) {
                        // The loading indicator is hidden on failure as well, then the exception
                        // message is shown.
                        binding.spinKit.setVisibility(View.GONE);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else
                binding.llNoInternet.internetLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the picked day into myCalendar, keeping its creation time of day, then compares it
     * with currentDate. Picking today gives a time earlier than currentDate, which was taken later
     * in init, so it is accepted; picking tomorrow is after it, so the toast shows and the label
     * is left unchanged.
     */
    private DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        Date selected = new Date(myCalendar.getTimeInMillis());
        if (selected.after(currentDate))
            Toast.makeText(getActivity(), "You can't mark attendance for future date!", Toast.LENGTH_SHORT).show();
        else
            updateLabel();
    };
}
