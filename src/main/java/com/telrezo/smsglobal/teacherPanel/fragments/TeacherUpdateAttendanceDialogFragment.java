/*
 * Shows a dialog for editing one day's attendance record of a class section, lets the teacher mark
 * which students are present, and posts the result. The constructor stores the record in the
 * arguments and sets the caller as target fragment. onCreateView reads both back. onViewCreated
 * parses the record's attendance text into the students and presents lists, and the adapter
 * receives both the students list and this fragment. When the teacher confirms, updateAttendance
 * sends presents to the server and, on a status of "1", tells the listener and closes.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentUpdateAttendanceDialogBinding;
import com.telrezo.smsglobal.teacherPanel.adapter.TeacherAttendanceAdapter;
import com.telrezo.smsglobal.teacherPanel.models.TeacherDateWiseResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.utils.UpdateAttendanceListener;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherUpdateAttendanceDialogFragment extends DialogFragment {

    private FragmentUpdateAttendanceDialogBinding binding;

    /**
     * Rows shown by the adapter: one per pair parsed in onViewCreated, and getAdmissionNo appends
     * server rows to this same list.
     */
    List<TeacherGeneralResponse.Success> students = new ArrayList<>();

    private TeacherDateWiseResponse.Success record;

    private UpdateAttendanceListener listener;
    /**
     * Admission numbers marked present. onViewCreated seeds it from the record, and whatever it
     * holds when the update is confirmed is what goes to the server.
     */
    public List<String> presents = new ArrayList<>();

    public TeacherUpdateAttendanceDialogFragment() {
    }

    /**
     * The record goes into the arguments and the fragment becomes the target, so the system can
     * build the dialog again. The fragment must implement UpdateAttendanceListener, or the cast
     * throws ClassCastException when the dialog's view is made.
     */
    TeacherUpdateAttendanceDialogFragment(TeacherDateWiseResponse.Success record, Fragment fragment) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("record", record);
        setArguments(arguments);
        setTargetFragment(fragment, 0);

    }

    /**
     * Posts the record's identifiers and date with the stored user id and bearer token. A 200
     * appends the returned students to students, a 401 goes to the session-expired handling, and a
     * failure shows its message as a toast.
     */
    private void getAdmissionNo() {
        if (getActivity() != null && GeneralFunctions.isNetworkConnected(getActivity(), binding.btUpdate)) {
            HashMap<String, String> details = new HashMap<>();
            details.put("id", String.valueOf(record.getId()));
            details.put("class_id", String.valueOf(record.getClass_id()));
            details.put("section_id", String.valueOf(record.getSection_id()));
            details.put("session_id", String.valueOf(record.getSession_id()));
            details.put("user_id", Prefs.with(getActivity()).getString("userId", ""));
            details.put("a_date", record.getA_date());
            APIUtils.getUserService().getAdmission("Bearer "+Prefs.with(getActivity()).getString("token", ""), "application/json",details).enqueue(new Callback<TeacherGeneralResponse>() {
                @Override
                public void onResponse(Call<TeacherGeneralResponse> call, Response<TeacherGeneralResponse> response) {

                    if (response.code() == 200) {
                        if (response.body() != null)
                            students.addAll(response.body().getSuccess());
                    } else if (response.code() == 401) {
                        GeneralFunctions.sessionExpired(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<TeacherGeneralResponse> call, Throwable t) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends the same identifiers as getAdmissionNo plus the present admission numbers, with a
     * progress indicator up from the send until either callback runs.
     */
    private void updateAttendance() {
        if (getActivity() != null && GeneralFunctions.isNetworkConnected(getActivity(), binding.btUpdate)) {
            HashMap<String, String> details = new HashMap<>();
            details.put("id", String.valueOf(record.getId()));
            details.put("class_id", String.valueOf(record.getClass_id()));
            details.put("section_id", String.valueOf(record.getSection_id()));
            details.put("session_id", String.valueOf(record.getSession_id()));
            details.put("user_id", Prefs.with(getActivity()).getString("userId", ""));
            details.put("a_date", record.getA_date());

            // present admission numbers sent as a JSON string array
            StringBuilder list = new StringBuilder();

            // With presents of 12 and 15 the loop builds ["12","15"]; no comma follows the last
            // entry, and an empty list gives [].
            list.append("[");
            for (int i = 0; i < presents.size(); i++) {
                list.append("\"").append(presents.get(i)).append("\"");
                if (i != presents.size() - 1)
                    list.append(",");
            }
            list.append("]");

            details.put("adm_no", list.toString());

            GeneralFunctions.showProgress(getActivity());
            APIUtils.getUserService().updateAttendance("Bearer "+Prefs.with(getActivity()).getString("token", ""), "application/json",details).enqueue(new Callback<TeacherDateWiseResponse>() {
                @Override
                public void onResponse(Call<TeacherDateWiseResponse> call, Response<TeacherDateWiseResponse> response) {

                    // Dismissed before any status check, so the indicator goes away on errors too.
                    GeneralFunctions.dismissProgress();
                    if (response.code() == 200) {

                        if (response.body() != null) {
                            // Only a status of "1" counts as success; any other value leaves the
                            // dialog open with no message.
                            if (response.body().getSuccess().getStatus().equalsIgnoreCase("1")) {
                                // The listener hears of the change before dismiss runs.
                                listener.onUpdated();
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "Attendance updated for date : " + record.getA_date(), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }
                        }
                    } else if (response.code() == 401) {
                        GeneralFunctions.sessionExpired(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<TeacherDateWiseResponse> call, Throwable t) {
                    GeneralFunctions.dismissProgress();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    private String class_id = "", section_id = "", session_id = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_attendance_dialog, container, false);
        // Both are read before onViewCreated, which needs the record for every step it takes.
        record = (TeacherDateWiseResponse.Success) requireArguments().getSerializable("record");
        listener = (UpdateAttendanceListener) getTargetFragment();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Widens the dialog to the screen width while its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvDate.setText(record.getA_date());

        binding.rvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // attendance holds quoted "adm_no":"status" pairs; strip the outer characters and split them
        String attendance =  record.getAttendance().substring(1, record.getAttendance().length() - 2);
        String parts[] = attendance.split(",");
        TeacherGeneralResponse.Success st;
        for (String part: parts) {
            st = new TeacherGeneralResponse.Success();
            // The key before the colon loses its surrounding quotes, so "12" becomes 12. The
            // status test looks for present after lower-casing, so both "Present" and an unclosed
            // "Absent" are judged correctly.
            st.setAdm_no(part.split(":")[0].substring(1, part.split(":")[0].length()-1));
            if (part.split(":")[1].toLowerCase().contains("present")) {
                st.setSelected(true);
                presents.add(st.getAdm_no());
            } else
                st.setSelected(false);

            // Every parsed entry is added whether present or not; the selected flag carries the
            // status to the adapter.
            students.add(st);
        }

        binding.rvDetails.setAdapter(new TeacherAttendanceAdapter(students, this));

        // Nothing is sent until the teacher confirms in a second dialog.
        binding.btUpdate.setOnClickListener(v -> new AlertDialog.Builder(getActivity()).setMessage("Update Attendance?").setPositiveButton("Yes", (dialog, which) -> updateAttendance()).setNegativeButton("No", null).create().show());

        binding.ivBack.setOnClickListener(v -> dismiss());

    }
}
