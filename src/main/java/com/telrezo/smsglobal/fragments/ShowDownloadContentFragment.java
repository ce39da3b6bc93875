/*
 * Lists the downloaded work files that belong to the current student, newest first, or shows an
 * empty-state layout when there are none. onCreateView binds the RecyclerView to arrayList through
 * DownloadworkAdapter, then calls loadData. loadData reads the download folder, keeps the files
 * whose name carries the admission number stored in Prefs, orders them by the date at the start of
 * the name, and appends them to arrayList. From Android M up to before Q, both storage permissions
 * must be granted first; otherwise a dialog offers only a way back to DashboardActivity.
 */
package com.telrezo.smsglobal.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.DashboardActivity;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.adapters.DownloadworkAdapter;
import com.telrezo.smsglobal.download.CheckForSDCard;
import com.telrezo.smsglobal.models.DownloadedWorkModel;
import com.telrezo.smsglobal.utils.Prefs;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ShowDownloadContentFragment extends Fragment {
    /**
     * This list is shared with the adapter and loadData appends to it, so the adapter must be
     * built over this same instance.
     */
    private ArrayList<DownloadedWorkModel> arrayList;
    private DownloadworkAdapter downloadworkAdapter;
    private RecyclerView rvDownloads;
    private RelativeLayout layout;
    /**
     * These are checked only from M up to before Q, where the public folder is read and runtime
     * storage permission applies.
     */
    private String[] PERMISSIONS = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    public ShowDownloadContentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_download_content, container, false);
        arrayList = new ArrayList<>();
        rvDownloads = view.findViewById(R.id.rvDownloads);
        downloadworkAdapter = new DownloadworkAdapter(getActivity(), arrayList);
        rvDownloads.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvDownloads.setAdapter(downloadworkAdapter);
        layout = view.findViewById(R.id.layout);

        // From Q on, the files live in the app's own external folder, so no storage permission is
        // asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (CheckForSDCard.hasPermissions(getContext(), PERMISSIONS)) {
                loadData();
            } else {
                new AlertDialog.Builder(getContext())
                        .setIcon(R.mipmap.ic_launcher_round)
                        .setTitle("Message!")
                        .setMessage("Please Allow the all Permission First , Then Download the Content")
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Pressing ok starts DashboardActivity, and the list stays
                                // unloaded.
                                Intent intent = new Intent(getActivity(), DashboardActivity.class);
                                if (getActivity() != null) {
                                    getActivity().startActivity(intent);
                                }
                            }
                        })
                        .show();
            }
        } else {
            loadData();
            downloadworkAdapter.notifyDataSetChanged();
        }
        return view;
    }

    private void loadData() {
        if (getContext() != null) {
            File file;
            // Below Q the public folder is listed; from Q on, the app's pictures subfolder
            // "SSDPS" that DownloadTask saves into and DownloadworkAdapter opens from.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String path = Environment.getExternalStorageDirectory().toString() + "/smsglobalschool";
                file = new File(path);
            } else {
                file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SSDPS");
            }
            if (file.exists()) {
                File[] listFile;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    listFile = file.listFiles();
                } else {
                    String[] strings = file.list();
                    // Every entry of the folder is taken; only the names are
                    // read below.
                    File[] fileList = new File[strings.length];
                    int n = 0;
                    for (int i = 0; i < strings.length; i++) {
                        fileList[n] = new File(strings[i]);
                        n++;
                    }
                    listFile = fileList;
                }
                if (listFile != null && listFile.length > 0) {
                    // One date is collected per file, walking from the last file to the first. A
                    // name whose first eight characters do not parse adds no date, so that file is
                    // never listed.
                    ArrayList<Date> dateList = new ArrayList();
                    SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
                    for (int i = listFile.length - 1; i >= 0; i--) {
                        // The prefix is read as a two-digit year, month and day separated by
                        // hyphens.
                        String date = listFile[i].getName().substring(0, 8);
                        try {
                            dateList.add(sdf.parse(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Log.d("Files", "FileName:" + listFile[i].getName());
                    }
                    Date[] dateArrays = new Date[dateList.size()];
                    for (int i = 0; i < dateList.size(); i++) {
                        dateArrays[i] = dateList.get(i);
                    }
                    // The sort is ascending, and the loop below walks it from the end, so the
                    // newest dates are placed first in the list.
                    Arrays.sort(dateArrays);
                    List<File> fileList = new ArrayList<>(Arrays.asList(listFile));
                    // For each date, newest first, the remaining files are scanned. The first file
                    // with that date and this student's admission number is added, removed from
                    // fileList, and the scan stops. Two files sharing a date put that date twice
                    // in dateArrays, so each gets its own pass. A pass that finds no file for this
                    // student adds nothing.
                    for (int i = dateArrays.length - 1; i >= 0; i--) {
                        Iterator fileIterator = fileList.iterator();
                        while (fileIterator.hasNext()) {
                            File inFile = (File) fileIterator.next();
                            String date = inFile.getName().substring(0, 8);
                            try {
                                if (dateArrays[i].equals(sdf.parse(date))) {
                                    String admno = Prefs.get().getString("admNo", "");
                                    String[] s;
                                    // The piece after the first underscore must equal the stored
                                    // admission number, so a name of the form date_admNo_title
                                    // matches when admNo equals the middle piece.
                                    if ((s = inFile.getName().split("_")).length > 1) {
                                        String findValue = s[1];
                                        if (admno.equals(findValue)) {
                                            arrayList.add(new DownloadedWorkModel(
                                                    date,
                                                    inFile.getName()
                                            ));
                                            // Removing the matched file stops a later pass for the
                                            // same date from adding it a second time.
                                            fileIterator.remove();
                                            break;//break while loop
                                        }
                                    }

                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Returning here skips the empty-state lines below once at least one file is
                    // listed.
                    if (arrayList.size() > 0) {
                        rvDownloads.setVisibility(View.VISIBLE);
                        downloadworkAdapter.notifyDataSetChanged();
                        layout.setVisibility(View.GONE);
                        return;
                    }

                }
            }
            // This is reached when the folder is missing, is empty, or holds no file for this
            // student.
            rvDownloads.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }
    }
}
