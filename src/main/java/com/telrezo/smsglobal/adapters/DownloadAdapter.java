/*
 * Binds StudentWorkResponse.Success items to rows that show the topic, the date as day over month,
 * and the description, plus class-work and home-work buttons. Each button creates a DownloadTask
 * for the item's pic or pic1 file. On Android M through P it first checks storage permissions with
 * CheckForSDCard, and if they are missing it shows a dialog whose button opens DashboardActivity
 * instead. Tapping the row background opens WorkDetailDialogFragment with the title, date and
 * shown description, which requires the host activity to be a DashboardActivity.
 */
package com.telrezo.smsglobal.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.DashboardActivity;
import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.download.CheckForSDCard;
import com.telrezo.smsglobal.download.DownloadTask;
import com.telrezo.smsglobal.fragments.WorkDetailDialogFragment;
import com.telrezo.smsglobal.models.StudentWorkResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    private final List<StudentWorkResponse.Success> mValues;
    private Activity context;
    /**
     * Storage permissions are checked only on API 23 to 28; from API 29 the downloads start
     * without this check.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public DownloadAdapter(List<StudentWorkResponse.Success> items, Activity context) {
        mValues = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_download, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.title.setText(mValues.get(position).getTopic_name());
        // getDate returns an empty string when the date cannot be parsed, which leaves the date
        // view blank.
        String date = getDate(mValues.get(position).getDate_of_making());
        holder.dates.setText(date);
        // getDescription must not be null here; an empty one is replaced by placeholder text.
        if (mValues.get(position).getDescription().isEmpty()) {
            holder.desc.setText("No Description");
        } else {
            holder.desc.setText(mValues.get(position).getDescription());
        }
        // A file name containing "no_" marks a missing file; INVISIBLE rather than GONE keeps the
        // button's space so rows stay aligned.
        if (mValues.get(position).getPic().contains("no_")) {
            holder.class_work.setVisibility(View.INVISIBLE);
        } else {
            holder.class_work.setVisibility(View.VISIBLE);
        }
        if (mValues.get(position).getPic1().contains("no_")) {
            holder.home_work.setVisibility(View.INVISIBLE);
        } else {
            holder.home_work.setVisibility(View.VISIBLE);
        }
        holder.class_work.setOnClickListener(view -> {
            if (mValues.get(holder.getAdapterPosition()).getPic().contains("no_class_file_selected.png")) {
                Toast.makeText(context, "No Data Available", Toast.LENGTH_SHORT).show();
            }

            // Runtime storage permission exists from API 23 (M); from API 29 (Q) the else branch
            // downloads without checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Arguments are the button, file name, making date and a label of the topic plus
                // "-class work", e.g. "Algebra-class work"; the label reads the position captured
                // at bind time while the others use getAdapterPosition.
                if (CheckForSDCard.hasPermissions(context, PERMISSIONS)) {
                    //permission is allowed.
                    new DownloadTask(context, holder.class_work,
                            mValues.get(holder.getAdapterPosition()).getPic(),
                            mValues.get(holder.getAdapterPosition()).getDate_of_making(),
                            mValues.get(position).getTopic_name() + "-class work");
                } else {
                    // No download starts without permission; "ok" opens DashboardActivity rather
                    // than requesting the permission.
                    new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher_round)
                            .setTitle("Message!")
                            .setMessage("Please Allow the Storage Permission First to download the content.")
                            .setPositiveButton("ok", (dialog, which) -> {
                                Intent intent = new Intent(context, DashboardActivity.class);
                                context.startActivity(intent);
                            }).show();
                }
            } else {
                new DownloadTask(context, holder.class_work,
                        mValues.get(holder.getAdapterPosition()).getPic(),
                        mValues.get(holder.getAdapterPosition()).getDate_of_making()
                        , mValues.get(position).getTopic_name() + "-class work");
            }
        });

        // Same flow as the class-work button, but it uses pic1 and a "-home work" label and shows
        // no toast for a missing file.
        holder.home_work.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (CheckForSDCard.hasPermissions(context, PERMISSIONS)) {
                    //permission is allowed.
                    new DownloadTask(context, holder.home_work,
                            mValues.get(holder.getAdapterPosition()).getPic1()
                            , mValues.get(holder.getAdapterPosition()).getDate_of_making()
                            , mValues.get(position).getTopic_name() + "-home work");
                } else {
                    new AlertDialog.Builder(context)
                            .setIcon(R.mipmap.ic_launcher_round)
                            .setTitle("Message!")
                            .setMessage("Please Allow the Storage Permission First to download the content.")
                            .setPositiveButton("ok", (dialog, which) -> {
                                Intent intent = new Intent(context, DashboardActivity.class);
                                context.startActivity(intent);
                            }).show();
                }
            } else {
                new DownloadTask(context, holder.home_work,
                        mValues.get(holder.getAdapterPosition()).getPic1()
                        , mValues.get(holder.getAdapterPosition()).getDate_of_making()
                        , mValues.get(position).getTopic_name() + "-home work");
            }
        });
    }

    /**
     * Parses a "yy/MM/dd" string and formats it as "dd MMM", then puts day and month on separate
     * lines; e.g. "21/03/05" becomes "05\nMar" in an English locale. A parse failure is logged and
     * "" is returned.
     */
    private String getDate(String date1) {
        String date = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yy/MM/dd", Locale.getDefault());
        try {
            Date format = format1.parse(date1);
            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM", Locale.getDefault());
            if (format != null) {
                date = format2.format(format);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!date.isEmpty()) {
            // Expects exactly one space in the formatted text, i.e. a month abbreviation without
            // spaces in the default locale.
            String[] s = date.split(" ");
            date = s[0] + "\n" + s[1];
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Holds the row views and sets the background click listener once per holder; the listener
     * reads getAdapterPosition at click time so it follows the row's current item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        final View mView;
        final TextView desc;
        final TextView dates;
        final TextView class_work;
        final TextView home_work;
        final LinearLayout linear;

        ViewHolder(View view) {
            super(view);
            mView = view;
            title = (TextView) view.findViewById(R.id.title);
            desc = (TextView) view.findViewById(R.id.description);
            dates = (TextView) view.findViewById(R.id.dates);
            class_work = (TextView) view.findViewById(R.id.class_work);
            home_work = (TextView) view.findViewById(R.id.home_work);
            linear = (LinearLayout) view.findViewById(R.id.linearbg_gradient);
            linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WorkDetailDialogFragment workDetailDialogFragment=
                            new WorkDetailDialogFragment(context);
                    Bundle bundle=new Bundle();
                    bundle.putString("title",mValues.get(getAdapterPosition()).getTopic_name());
                    bundle.putString("date",mValues.get(getAdapterPosition()).getDate_of_making());
                    // The displayed text is passed, so an empty description reaches the dialog as
                    // "No Description".
                    bundle.putString("description",desc.getText().toString());
                    workDetailDialogFragment.setArguments(bundle);
                    // Casts the Activity to DashboardActivity; any other host activity throws
                    // ClassCastException here.
                    workDetailDialogFragment.show(((DashboardActivity) context).getSupportFragmentManager(),
                            "");
                    workDetailDialogFragment.setCancelable(false);
                }
            });
        }
    }

}
