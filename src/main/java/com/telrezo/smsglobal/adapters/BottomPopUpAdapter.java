/*
 * Lists the accounts the user can switch to, one RecyclerView row each. A row shows the account
 * name, the upper-cased first letter of the name as an avatar, and a check mark when the name
 * equals the "name" stored in Prefs. Tapping a row writes that account's name, token and admNo
 * into Prefs, then opens DashboardActivity and closes the current task's activities with
 * finishAffinity, so the dashboard starts with the chosen account.
 */
package com.telrezo.smsglobal.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.DashboardActivity;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.bottomPopUp.BottomPopContent;
import com.telrezo.smsglobal.databinding.SwitchAccountItemBinding;
import com.telrezo.smsglobal.utils.Prefs;

import java.util.ArrayList;

public class BottomPopUpAdapter extends RecyclerView.Adapter<BottomPopUpAdapter.ViewHolder> {
    private Activity activity;
    // Accounts available to switch to.
    private ArrayList<BottomPopContent> arrayList;

    public BottomPopUpAdapter(Activity activity, ArrayList<BottomPopContent> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.tvAccountName.setText(arrayList.get(position).getName());
        // Requires a non-empty name, since charAt(0) on an empty string throws; e.g. the name
        // "blue" shows "B".
        String st_name = String.valueOf(arrayList.get(position).getName().toUpperCase().charAt(0));
        holder.binding.profileName1.setText(st_name);
        // Selection is decided by name alone, so two accounts with the same name would both show
        // the check mark.
        if (Prefs.with(activity).getString("name", "").equals(arrayList.get(position).getName())) {
            holder.binding.imCheck.setBackgroundResource(R.drawable.selectedcheck);
        } else {
            holder.binding.imCheck.setBackgroundResource(R.drawable.radiocircle);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three keys are saved before the dashboard starts so it reads the chosen
                // account; "token" is also the key SplashActivity uses to decide whether someone
                // is logged in.
                Prefs.get().save("name", arrayList.get(position).getName());
                Prefs.get().save("token", arrayList.get(position).getToken());
                Prefs.get().save("admNo", arrayList.get(position).getAdm_no());
                Intent intent = new Intent(activity, DashboardActivity.class);
                activity.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task, so Back
                // cannot return to screens of the previous account.
                activity.finishAffinity();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.switch_account_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SwitchAccountItemBinding binding;

        public ViewHolder(SwitchAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
