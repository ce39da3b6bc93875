/*
 * Runs a form for creating or editing a teacher's work entry, which holds a date, class, section,
 * topic, description and up to two attached files. onViewCreated reads the "isNew" and
 * "workDetails" arguments to choose create or edit mode. It then wires the spinners, date picker,
 * file pickers and buttons, and finally calls getClassNames, which fills the class spinner from
 * the server and, when editing, preselects the stored class and section. Picked files reach the
 * files map through onActivityResult; submit validates with isValid and sends a multipart request
 * through uploadFile or updateWork, while deleteWork removes the entry, and each successful call
 * pops the back stack. The callbacks share class_id, section_id, isNew, workUploaded,
 * classStructure and the label and id lists behind the two spinners.
 */
package com.telrezo.smsglobal.teacherPanel.fragments;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.FragmentWorkBinding;
import com.telrezo.smsglobal.teacherPanel.customcontent.MultiHomeWork;
import com.telrezo.smsglobal.teacherPanel.customcontent.MultiWorkContent;
import com.telrezo.smsglobal.teacherPanel.customcontent.WorkUploadContent;
import com.telrezo.smsglobal.teacherPanel.models.TeacherGeneralResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWResponse;
import com.telrezo.smsglobal.teacherPanel.models.TeacherWorkResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.retrofit.TeacherService;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TeacherWorkFragment extends Fragment {

    /**
     * Set in onCreateView and read by most methods, so nothing that touches views may run before
     * onCreateView has returned.
     */
    private FragmentWorkBinding binding;
    private RecyclerView rvClassWork;
    private RecyclerView rvHomeWork;
    private ArrayList<MultiWorkContent> arrayList = new ArrayList();
    private ArrayList<MultiHomeWork> arrayList1 = new ArrayList();
    private TextView tdate, attach_home, attach_class;
    private Button submit;
    private EditText ttopic, tdesc;
    private Spinner s_class, s_section;
    private String[] class_list = {"1", "2", "3", "4", "5", "6"};
    /**
     * Spinner labels carry a prompt at index 0, but classIds and sectionIds do not, so label
     * position p always maps to id index p - 1; for example, spinner position 3 reads
     * classIds.get(2).
     */
    private ArrayList<String> classArray = new ArrayList<>();
    private ArrayList<String> sectionArray = new ArrayList<>();
    private List<String> classIds = new ArrayList<>(), sectionIds = new ArrayList<>();
    private String[] section_list = {"A", "B", "C", "D"};
    /**
     * An empty string means nothing is chosen yet, and isValid refuses to submit while either one
     * is empty.
     */
    private String class_id = "", section_id = "";
    /**
     * Holds the last date picked in the dialog and starts at the current time; the picker reopens
     * on this value.
     */
    private final Calendar myCalendar = Calendar.getInstance();
    /**
     * Maps the multipart field name ("pic" for class work, "pic1" for home work) to the picked
     * content Uri, so a second pick for the same slot replaces the first.
     */
    private HashMap<String, Uri> files;
    private TeacherService workService;
    /**
     * Filled only in edit mode from the "workDetails" argument; updateWork and deleteWork read its
     * id and stored file names.
     */
    private TeacherWorkResponse.Success.Datum workUploaded;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * arrives through getArguments instead.
     */
    public TeacherWorkFragment() {
    }


    /**
     * Sends a delete request for workUploaded's id with the bearer token stored under "token". It
     * is reached only through the confirmation dialog on ivDelete, which onViewCreated makes
     * visible in edit mode.
     */
    private void deleteWork() {
        if(getActivity() != null) {
            GeneralFunctions.showProgress(getActivity());
            workService.deleteWork("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                    "application/json", String.valueOf(workUploaded.getId())).enqueue(new Callback<TeacherWResponse>() {
                @Override
                public void onResponse(@NonNull Call<TeacherWResponse> call, @NonNull Response<TeacherWResponse> response) {
                    GeneralFunctions.dismissProgress();
                    // A 200 reply counts as done only when its success string equals "success",
                    // ignoring case; any other 200 reply just closes the progress dialog.
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().getSuccess().equalsIgnoreCase("success")) {
                            if(getActivity() != null)
                                Toast.makeText(getActivity(), "Work Deleted!", Toast.LENGTH_SHORT).show();
                            // getActivity is checked again before each UI call because the
                            // fragment may have been detached while the request was in flight.
                            if(getActivity() != null)
                                getActivity().getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        // A 401 hands control to the shared session-expired handling; other error
                        // codes show the "message" field of the JSON error body.
                        if (response.code() == 401) {
                            GeneralFunctions.sessionExpired(getActivity());
                        } else {
                            if(response.errorBody() != null) {
                                try {
                                    // The error body can be read only once, so it is turned into a
                                    // string and parsed in one step; any parse failure, including
                                    // a missing "message" key, is only printed.
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TeacherWResponse> call, @NonNull Throwable t) {
                    // The progress dialog is dismissed on both the response and failure paths so
                    // it never stays on screen after the call ends.
                    GeneralFunctions.dismissProgress();
                    if(getActivity() != null) {
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Fetches the classes with their sections when a connection exists and appends them to
     * classStructure, classArray and classIds in the same order. Because the prompt already sits
     * at index 0, entry i appears at spinner position i + 1.
     */
    private void getClassNames() {
        if(getActivity() != null) {
            if(GeneralFunctions.isNetworkConnected(getActivity(), binding.submit)) {
                GeneralFunctions.showProgress(getActivity());
                APIUtils.getUserService().getClass("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json").enqueue(new Callback<TeacherGeneralResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeacherGeneralResponse> call, @NonNull Response<TeacherGeneralResponse> response) {
                        GeneralFunctions.dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getSuccess() != null && response.body().getSuccess().size() > 0) {
                                    // The class listener indexes classStructure with position - 1,
                                    // so this list must stay in the same order as classIds.
                                    classStructure.addAll(response.body().getSuccess());
                                    int setClassPosition = 0;
                                    for (int i = 0; i < response.body().getSuccess().size(); i++) {
                                        classArray.add(response.body().getSuccess().get(i).getClass_name());
                                        classIds.add(String.valueOf(response.body().getSuccess().get(i).getClass_id()));
                                        // When editing, preselect the work's class and section
                                        if(!isNew && response.body().getSuccess().get(i).getClass_id().equals(workUploaded.getClass_id())) {
                                            // Offset by one for the prompt: if the stored class is
                                            // entry 2, the spinner selects position 3.
                                            setClassPosition = i + 1;
                                            int setSectionPosition = 0;
                                            // Only the matching class has its sections loaded
                                            // here, after the "Select Section" prompt;
                                            // setSectionPosition stays 0, the prompt, when no
                                            // section id matches.
                                            for (int j = 0; j < response.body().getSuccess().get(i).getSections().size(); j++) {
                                                sectionArray.add(response.body().getSuccess().get(i).getSections().get(j).getSection_name());
                                                sectionIds.add(String.valueOf(response.body().getSuccess().get(i).getSections().get(j).getSection_id()));
                                                if(!isNew && response.body().getSuccess().get(i).getSections().get(j).getSection_id().equals(workUploaded.getSection_id())) {
                                                    setSectionPosition = j + 1;
                                                }
                                            }
                                            // The adapter is rebuilt before the selection is set,
                                            // so the selection index refers to the section list
                                            // just filled.
                                            setSectionAdapter();
                                            binding.section.setSelection(setSectionPosition);
                                        }
                                    }
                                    // In create mode this stays 0, which the class listener
                                    // ignores. In edit mode, class_id already holds the selected
                                    // class's id, so the listener leaves the preselected section
                                    // in place.
                                    binding.class1.setSelection(setClassPosition);
                                } else if(getActivity() != null)
                                    Toast.makeText(getActivity(), response.body().getError(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (response.code() == 401) {
                                GeneralFunctions.sessionExpired(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeacherGeneralResponse> call, @NonNull Throwable t) {
                        GeneralFunctions.dismissProgress();
                        if(getActivity() != null)
                            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Without a connection, only the prompts are in the spinners, so in create mode
                // isValid will keep blocking submit.
                Toast.makeText(getActivity(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Converts a stored date from "yy/MM/dd" to "yyyy-MM-dd", widening the two-digit year to four
     * digits. It returns an empty string when parsing fails, which leaves the date field blank.
     */
    private String getDate(String date) {
        String datetime = "";
        SimpleDateFormat input = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
        try {
            Date d = input.parse(date);
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            if (d != null) {
                datetime = output.format(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datetime;
    }

    /**
     * Checks the rules in a fixed order and reports only the first one that fails, so at most one
     * toast appears. Topic and description are trimmed, so whitespace-only text counts as empty.
     * The date field is not checked here.
     */
    private boolean isValid() {
        boolean isValid = true;
        String toastMsg = "";
        if (class_id.isEmpty()) {
            isValid = false;
            toastMsg = "Select Class!";
        } else if (section_id.isEmpty()) {
            isValid = false;
            toastMsg = "Select Section!";
        } else if (binding.topic.getText().toString().trim().isEmpty()) {
            isValid = false;
            toastMsg = "Enter Topic Name!";
        } else if (binding.description.getText().toString().trim().isEmpty()) {
            isValid = false;
            toastMsg = "Enter Description!";
        }
        if (!toastMsg.isEmpty()) {
            Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    /**
     * Stays true unless the arguments carry isNew = false. It decides the default date, the
     * preselection in getClassNames and whether submit calls uploadFile or updateWork.
     */
    private boolean isNew = true;
    /**
     * Holds the full server response for each class so the class listener can rebuild the section
     * list without another request.
     */
    private List<TeacherGeneralResponse.Success> classStructure = new ArrayList<>();

    /**
     * Builds a new adapter over whatever list sectionArray currently refers to. This is needed
     * because the class listener swaps in new list objects instead of changing the old ones.
     * Position 0, the prompt, cannot be chosen and is drawn grey.
     */
    private void setSectionAdapter() {
        if(getActivity() != null) {
            ArrayAdapter<String> section_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sectionArray) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };
            section_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_section.setAdapter(section_adapter);
        }
    }

    /**
     * Opens this app's system details screen, located by its package name, so the user can grant
     * storage access there. The dialog has only a positive button, so backing out simply closes
     * it.
     */
    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Allow Storage Permisiion ");
        alertDialog.setMessage("Storage permission is required to access files.");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                if(getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setAction(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package",
                            getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        }).create().show();
    }

    /**
     * On API 23 and up, checks WRITE_EXTERNAL_STORAGE. If it is not held, this requests it with
     * request code 1 and returns false at once, so the caller also shows the settings alert and
     * the user must tap attach again after granting. Older versions grant the permission at
     * install time.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("CrashlyticsCore", "Permission is granted");
                return true;
            } else {

                Log.v("CrashlyticsCore", "Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("CrashlyticsCore", "Permission is granted");
            return true;
        }
    }

    /**
     * Request code 100 fills the class-work slot and 200 the home-work slot. The label shows the
     * last path segment, so a path ending in "/notes.pdf" displays "notes.pdf". The Uri is stored
     * in files under "pic" or "pic1", which becomes the multipart field name, and an item is also
     * added to the shared WorkUploadContent.ITEMS list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        WorkUploadContent.WorkItem item;
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            Uri imgUri = data.getData();
            String imgPath = GeneralFunctions.getPath(getActivity(), imgUri);
            // When no file path can be resolved, the label keeps its old text, but the Uri is
            // still stored in files.
            if (imgPath != null) {
                String[] imgSplit = imgPath.split("/");
                binding.attachClassWork.setText(imgSplit[imgSplit.length - 1]);
            }
            Log.e("in Activity", String.valueOf(imgUri));
            files.put("pic", imgUri);
            item = new WorkUploadContent.WorkItem(imgUri, "pic");


        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            Uri imgUri = data.getData();
            String imgPath = GeneralFunctions.getPath(getActivity(), imgUri);
            if (imgPath != null) {
                String[] imgSplit = imgPath.split("/");
                binding.attachHomeWork.setText(imgSplit[imgSplit.length - 1]);
            }
            Log.e("in Activity else ", String.valueOf(imgUri));
            files.put("pic1", imgUri);
            item = new WorkUploadContent.WorkItem(imgUri, "pic1");

        } else {
            // Cancelled picks and any other request code return here, so nothing is added to
            // ITEMS.
            return;
        }
        WorkUploadContent.ITEMS.add(item);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated through data binding so that later code can reach the views through binding as
        // well as through findViewById.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBoolean defaults to true, so a missing "isNew" key, or no arguments at all, means
        // create mode.
        if(getArguments() != null && !getArguments().getBoolean("isNew", true)) {
            workUploaded = (TeacherWorkResponse.Success.Datum) getArguments().getSerializable("workDetails");
            if(workUploaded != null) {
                binding.date.setText(getDate(workUploaded.getDate_of_making()));
                binding.topic.setText(workUploaded.getTopic_name());
                binding.description.setText(workUploaded.getDescription());
                // Stored file names containing "no_" are treated as having no attachment and are
                // not shown.
                if(!workUploaded.getPic().contains("no_")) {
                    binding.attachClassWork.setText(workUploaded.getPic());
                }
                if(!workUploaded.getPic1().contains("no_")) {
                    binding.attachHomeWork.setText(workUploaded.getPic1());
                }
                // class_id and section_id are set before the spinners fill, so the class listener
                // sees the preselected class as unchanged and does not clear section_id.
                class_id = String.valueOf(workUploaded.getClass_id());
                section_id = String.valueOf(workUploaded.getSection_id());
            }
            // Edit mode shows the delete icon and relabels submit to "Update"; isNew changes only
            // after the fields are filled.
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.submit.setText("Update");
            isNew = false;
        }

        // TYPE_NULL keeps the keyboard from opening, so tapping the attachment fields only opens
        // the file pickers.
        binding.attachClassWork.setInputType(InputType.TYPE_NULL);
        binding.attachHomeWork.setInputType(InputType.TYPE_NULL);
        files = new HashMap<>();

        workService = APIUtils.getUserService();
        s_class = view.findViewById(R.id.class1);
        s_section = view.findViewById(R.id.section);
        attach_home = view.findViewById(R.id.attach_home_work);
        attach_class = view.findViewById(R.id.attach_class_work);
        submit = view.findViewById(R.id.submit);
        rvClassWork = view.findViewById(R.id.rvClasswork);
        rvHomeWork = view.findViewById(R.id.rvHomework);
        arrayList.add(new MultiWorkContent("class1"));
        arrayList.add(new MultiWorkContent("class2"));
        arrayList.add(new MultiWorkContent("class3"));
        arrayList.add(new MultiWorkContent("clas4"));
        arrayList.add(new MultiWorkContent("class5"));
        arrayList1.add(new MultiHomeWork("home1"));
        arrayList1.add(new MultiHomeWork("home2"));
        arrayList1.add(new MultiHomeWork("home3"));
        arrayList1.add(new MultiHomeWork("home4"));
        arrayList1.add(new MultiHomeWork("home5"));

        // A new entry starts with today's date in "yyyy-MM-dd", the same format that updateLabel
        // and getDate produce, so the server receives one format in both modes.
        if(isNew) {
            Date todayDate = Calendar.getInstance().getTime();
            SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today = formater.format(todayDate);
            binding.date.setText(today);
        }

        // The prompts must be added before the adapters are built and before getClassNames appends
        // its data, because all the index arithmetic assumes they are at position 0.
        classArray.add("Select Class");
        sectionArray.add("Select Section");

        if(getActivity() != null) {
            // Position 0, the prompt, cannot be chosen and is drawn grey, the same as in
            // setSectionAdapter.
            ArrayAdapter<String> class_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, classArray) {
                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };

            class_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_class.setAdapter(class_adapter);
        }
        setSectionAdapter();

        s_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // on selecting a spinner item; the class already set (the edit preselection) keeps its section
                if (position > 0 && !classIds.get(position - 1).equals(class_id)) {
                    // Choosing a different class clears section_id and rebuilds the sections from
                    // classStructure at the same index, so a section from the old class cannot be
                    // submitted with the new one.
                    class_id = classIds.get(position - 1);
                    section_id = "";
                    // New list objects are created here, so setSectionAdapter must run afterwards
                    // or the spinner would keep showing the old list.
                    sectionArray = new ArrayList<>();
                    sectionIds = new ArrayList<>();
                    sectionArray.add("Select Section");
                    for (int i = 0; i < classStructure.get(position - 1).getSections().size(); i++) {
                        sectionArray.add(classStructure.get(position - 1).getSections().get(i).getSection_name());
                        sectionIds.add(String.valueOf(classStructure.get(position - 1).getSections().get(i).getSection_id()));
                    }
                    setSectionAdapter();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        s_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {

                // on selecting a spinner item
                if (position > 0) {
                    // The prompt at position 0 is skipped, so section_id keeps its previous value
                    // until a real section is chosen.
                    section_id = sectionIds.get(position - 1);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tdate = view.findViewById(R.id.date);
        ttopic = view.findViewById(R.id.topic);
        tdesc = view.findViewById(R.id.description);

        // The picker's month is zero-based, like Calendar.MONTH, so it is stored without
        // adjustment before updateLabel formats the result.
        DatePickerDialog.OnDateSetListener date = (v, year, month, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        tdate.setOnClickListener(v -> {
            if(getActivity() != null) {
                // The dialog opens on myCalendar, which starts at the current date even in edit
                // mode, because the loaded date is written only to the text field.
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        attach_class.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isStoragePermissionGranted()) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, 100);
            } else {
                showSettingsAlert();
            }

        });


        attach_home.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || isStoragePermissionGranted()) {
                // Request code 200 sends the picked file to the home-work slot.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, 200);
            } else {
                showSettingsAlert();
            }
        });

        // After validation, the date, topic and description are read without trimming and sent to
        // uploadFile in create mode or to updateWork in edit mode.
        submit.setOnClickListener(v -> {
            if(isValid()) {
                String dateOfMaking = tdate.getText().toString();
                String topicName = ttopic.getText().toString();
                String description = tdesc.getText().toString();
                if(isNew) {
                    uploadFile(dateOfMaking, class_id, section_id, topicName, description);
                } else {
                    updateWork(dateOfMaking, class_id, section_id, topicName, description);
                }
            }
        });

        // Asks for confirmation before deleting; "No" has no listener, so it only closes the
        // dialog.
        binding.ivDelete.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setMessage("Are you sure you want to delete this work?")
                .setPositiveButton("Yes", (dialog, which) -> deleteWork())
                .setNegativeButton("No", null)
                .create().show());

        // Called last because its response sets spinner selections, which relies on the adapters
        // and listeners set up above.
        getClassNames();
    }

    /**
     * Writes the picked date in "yyyy-MM-dd", the format submit sends as date_of_making.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        tdate.setText(sdf.format(myCalendar.getTime()));

    }

    /**
     * Builds one multipart part per entry in files, named by its key and carrying the file's own
     * name. The text fields go in paramMap, together with workUploaded's id and its current stored
     * file names under hidden_classimage and hidden_homeimage.
     */
    private void updateWork(String dateOfMaking, String classId, String sectionId, String topic, String description) {
        List<MultipartBody.Part> uriList = new ArrayList<>();
        HashMap<String, RequestBody> paramMap = new HashMap<>();

        // A copy is iterated so removing entries while building parts leaves the fragment's
        // attached files intact if the update has to be retried.
        Iterator<Map.Entry<String, Uri>> iterator = new HashMap<>(this.files).entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String,Uri> e = iterator.next();
            // Objects.requireNonNull throws a NullPointerException here when no path can be
            // resolved for a Uri, before any request is sent.
            File file = new File(Objects.requireNonNull(
                    GeneralFunctions.getPath(getActivity(), e.getValue())));
            RequestBody requestFile = APIUtils.createRequestBody(file);

            MultipartBody.Part body = MultipartBody.Part.createFormData(e.getKey(), file.getName(), requestFile);
            uriList.add(body);
            iterator.remove();
        }

        if(getActivity() != null) {
            // The user id comes from the "userId" preference and falls back to an empty string
            // when it is absent.
            paramMap.put("user_id", APIUtils.createRequestBody(Prefs.with(getActivity()).getString("userId", "")));
            paramMap.put("block_id", APIUtils.createRequestBody("10"));
            paramMap.put("class_id", APIUtils.createRequestBody(classId));
            paramMap.put("id", APIUtils.createRequestBody(String.valueOf(workUploaded.getId())));
            paramMap.put("section_id", APIUtils.createRequestBody(sectionId));
            paramMap.put("description", APIUtils.createRequestBody(description));
            paramMap.put("topic_name", APIUtils.createRequestBody(topic));
            paramMap.put("date_of_making", APIUtils.createRequestBody(dateOfMaking));
            paramMap.put("hidden_classimage", APIUtils.createRequestBody(workUploaded.getPic()));
            paramMap.put("hidden_homeimage", APIUtils.createRequestBody(workUploaded.getPic1()));

            GeneralFunctions.showProgress(getActivity());
            workService.updateWork("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", uriList, paramMap)
                    .enqueue(new Callback<TeacherWResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<TeacherWResponse> call, @NonNull Response<TeacherWResponse> response) {
                            GeneralFunctions.dismissProgress();
                            // The response is handled the same way as in deleteWork, except that
                            // the success toast reads "Work Updated!".
                            if (response.code() == 200 && response.body() != null) {
                                if (response.body().getSuccess().equalsIgnoreCase("success")) {
                                    if(getActivity() != null)
                                        Toast.makeText(getActivity(), "Work Updated!", Toast.LENGTH_SHORT).show();
                                    if(getActivity() != null)
                                        getActivity().getSupportFragmentManager().popBackStack();
                                }
                            } else {
                                if (response.code() == 401) {
                                    GeneralFunctions.sessionExpired(getActivity());
                                } else {
                                    if(response.errorBody() != null) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                                e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<TeacherWResponse> call, @NonNull Throwable t) {
                            GeneralFunctions.dismissProgress();
                            if(getActivity() != null) {
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }


    /**
     * Builds the file parts the same way as updateWork. The parameters here have no id, block_id
     * or hidden image names, because the request creates a new entry.
     */
    private void uploadFile(String dateOfMaking, String classId, String sectionId, String topic, String description) {
        List<MultipartBody.Part> uriList = new ArrayList<>();
        HashMap<String, RequestBody> paramMap = new HashMap<>();
        Map<String,Uri> tempMap = new HashMap<>(files);

        Iterator<Map.Entry<String, Uri>> iterator = tempMap.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String,Uri> e = iterator.next();
            File file = new File(Objects.requireNonNull(
                    GeneralFunctions.getPath(getActivity(), e.getValue())));
            RequestBody requestFile = APIUtils.createRequestBody(file);

            MultipartBody.Part body = MultipartBody.Part.createFormData(e.getKey(), file.getName(), requestFile);
            uriList.add(body);
            iterator.remove();
        }

        if(getActivity() != null) {
            paramMap.put("user_id", APIUtils.createRequestBody(Prefs.with(getActivity()).getString("userId", "")));
            paramMap.put("class_id", APIUtils.createRequestBody(classId));
            paramMap.put("section_id", APIUtils.createRequestBody(sectionId));
            paramMap.put("description", APIUtils.createRequestBody(description));
            paramMap.put("topic_name", APIUtils.createRequestBody(topic));
            paramMap.put("date_of_making", APIUtils.createRequestBody(dateOfMaking));

            GeneralFunctions.showProgress(getActivity());
            workService.uploadWork("Bearer " + Prefs.with(getActivity()).getString("token", ""),
                        "application/json", uriList, paramMap)
                    .enqueue(new Callback<TeacherWResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<TeacherWResponse> call, @NonNull Response<TeacherWResponse> response) {
                            GeneralFunctions.dismissProgress();
                            // Unlike updateWork, any non-null body is checked for "success"
                            // whatever its status code. 401 is handled only when there is no body,
                            // and no error-body message is shown.
                            if (response.body() != null) {
                                if (response.body().getSuccess().equalsIgnoreCase("success")) {
                                    if(getActivity() != null)
                                        Toast.makeText(getActivity(), "Work Uploaded!", Toast.LENGTH_SHORT).show();
                                    if(getActivity() != null)
                                        getActivity().getSupportFragmentManager().popBackStack();
                                }
                            } else {
                                if (response.code() == 401) {
                                    GeneralFunctions.sessionExpired(getActivity());
                                }
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<TeacherWResponse> call, @NonNull Throwable t) {
                            // A network failure shows the exception message for a long duration
                            // after the progress dialog closes.
                            GeneralFunctions.dismissProgress();
                            if(getActivity() != null) {
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }
    }
}
