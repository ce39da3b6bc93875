/*
 * Shows a bottom sheet listing the stored logins. onCreateView inflates show_popup_list through
 * data binding and keeps the binding. onViewCreated then gives the RecyclerView a vertical layout
 * manager and an adapter fed by getLogins(), which parses the JSON string saved in Prefs. The
 * binding must be set in onCreateView before onViewCreated reads it.
 */
package com.telrezo.smsglobal.bottomPopUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.adapters.BottomPopUpAdapter;
import com.telrezo.smsglobal.databinding.ShowPopupListBinding;
import com.telrezo.smsglobal.utils.Prefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Switch-account bottom sheet. It lists the logins kept under "allLogins"; tapping one is handled
 * by BottomPopUpAdapter.
 */
public class ShowPopUp extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView runs; onViewCreated depends on it being set first.
     */
    private ShowPopupListBinding binding;

    public ShowPopUp() {
        // Required empty public constructor
    }

    /**
     * Reads {"allLogins":[{admNo,token,name}]}, the list LoginActivity.saveLogin keeps. A missing
     * or unreadable value gives an empty list.
     */
    private ArrayList<BottomPopContent> getLogins() {
        ArrayList<BottomPopContent> arrayList = new ArrayList<>();
        String allLogins = Prefs.with(getActivity()).getString("allLogins", "");
        if (!allLogins.isEmpty()) {
            try {
                JSONArray array = new JSONObject(allLogins).getJSONArray("allLogins");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each entry must have name, token and admNo. A missing key makes getString
                    // throw, which ends the loop at that entry. Entries parsed before it stay in
                    // the list and later ones are dropped, so the result can be partial rather
                    // than empty.
                    arrayList.add(new BottomPopContent(item.getString("name"), item.getString("token"), item.getString("admNo")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root view to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.show_popup_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvAccounts.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvAccounts.setAdapter(new BottomPopUpAdapter(getActivity(), getLogins()));
    }
}
