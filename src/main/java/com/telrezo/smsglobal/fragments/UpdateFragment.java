package com.telrezo.smsglobal.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telrezo.smsglobal.R;

/**
 * Shows the installed version and opens the app's store page to update it.
 */
public class UpdateFragment extends Fragment {

    public UpdateFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        TextView tvVersion = view.findViewById(R.id.tvVersion);
        Button btUpdate = view.findViewById(R.id.btUpdate);
        if (getActivity() != null) {
            try {
                // Flag 0 asks for no extra package details, since versionName is all that is read;
                // on NameNotFoundException the label keeps its layout text.
                PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                tvVersion.setText("Version " + packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        btUpdate.setOnClickListener(v -> {
            if (getActivity() != null) {
                // The store app opens the listing of this package; without one nothing can open it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "No app found to open the store", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
