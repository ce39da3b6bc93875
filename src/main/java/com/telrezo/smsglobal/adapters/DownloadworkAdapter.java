/*
 * Lists files already downloaded, tinting each row by whether its title contains "class work",
 * showing the third "_"-separated part of the title, and showing a date parsed from the start of
 * the title. The date is hidden when the previous row has the same date, so consecutive items
 * share one date header. Tapping a title rebuilds the file location, wraps it with FileProvider,
 * picks a MIME type from the name and opens it with ACTION_VIEW. A toast appears when no app can
 * open the file.
 */
package com.telrezo.smsglobal.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.databinding.LayoutDownloadedWorkItemBinding;
import com.telrezo.smsglobal.models.DownloadedWorkModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DownloadworkAdapter extends RecyclerView.Adapter<DownloadworkAdapter.ViewHolder> {
    /**
     * Folder used for downloaded files before Android Q; computed once when the adapter is
     * created.
     */
    String ext_path = Environment.getExternalStorageDirectory().toString() + "/smsglobalschool";
    private List<DownloadedWorkModel> list;
    private Activity context;

    public DownloadworkAdapter(Activity context, List<DownloadedWorkModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutDownloadedWorkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_downloaded_work_item, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Titles containing "class work" get the c_neon_carrot tint, all others c_blue_bell.
        if (list.get(position).getTitle().contains("class work")) {
            holder.binding.ll.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.c_neon_carrot));
        } else {
            holder.binding.ll.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.c_blue_bell));
        }
        // Titles need at least three "_"-separated parts, or indexing throws; e.g. "a_b_Topic-home
        // work.pdf" shows "Topic-home work.pdf".
        holder.binding.tvWorkListTitle.setText(list.get(position).getTitle().split("_")[2]);
        // The title itself is parsed as the date, so this works only when the title begins with a
        // yy-MM-dd date.
        holder.binding.tvWorkListDate.setText(getDate1(list.get(position).getTitle()));
        // The date shows on the first row and wherever getDate differs from the previous row's, so
        // rows group under one header only if the list is ordered by date.
        if (position > 0) {
            if (list.get(position - 1).getDate().equalsIgnoreCase(list.get(position).getDate())) {
                holder.binding.tvWorkListDate.setVisibility(View.GONE);
            } else {
                holder.binding.tvWorkListDate.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.tvWorkListDate.setVisibility(View.VISIBLE);
        }
        holder.binding.tvWorkListTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File f = null;
                // From Q the file is looked up in the app-specific pictures folder under "SSDPS/";
                // the title serves as both file name and display text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    f = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SSDPS/" + list.get(position).getTitle());
                } else {
                    f = new File(ext_path, list.get(position).getTitle());
                }
                // getUriForFile throws IllegalArgumentException if the file lies outside the paths
                // configured for this provider authority.
                Uri path = FileProvider.getUriForFile(context, "com.telrezo.smsglobal.provider", f);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Gives the viewing app temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The type is chosen by substring anywhere in the URI, tested in this order; e.g.
                // "notes.docx" matches ".doc" first, ".mp3" gets audio/x-wav and ".png" gets
                // image/jpeg.
                if (path.toString().contains(".doc") || path.toString().contains(".docx")) {
                    // Word document
                    intent.setDataAndType(path, "application/msword");
                } else if (path.toString().contains(".pdf")) {
                    // PDF file
                    intent.setDataAndType(path, "application/pdf");
                } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {
                    // Powerpoint file
                    intent.setDataAndType(path, "application/vnd.ms-powerpoint");
                } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {
                    // Excel file
                    intent.setDataAndType(path, "application/vnd.ms-excel");
                } else if (path.toString().contains(".zip") || path.toString().contains(".rar")) {
                    // Archive file
                    intent.setDataAndType(path, "application/zip");
                } else if (path.toString().contains(".rtf")) {
                    // RTF file
                    intent.setDataAndType(path, "application/rtf");
                } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
                    // WAV audio file
                    intent.setDataAndType(path, "audio/x-wav");
                } else if (path.toString().contains(".gif")) {
                    // GIF file
                    intent.setDataAndType(path, "image/gif");
                } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
                    // Image file
                    intent.setDataAndType(path, "image/jpeg");
                } else if (path.toString().contains(".txt")) {
                    // Text file
                    intent.setDataAndType(path, "text/plain");
                } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") ||
                        path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
                    // Video files
                    intent.setDataAndType(path, "video/*");
                } else {
                    intent.setDataAndType(path, "*/*");
                }
                try {
                    // With no app able to open the file the user is told so.
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Parses "yy-MM-dd" from the start of the string and formats it as "dd MMM yyyy ", then joins
     * the parts with dashes; e.g. "21-03-05_x" becomes "05-Mar-2021" in an English locale. Returns
     * "" on parse failure.
     */
    private String getDate1(String date1) {
        String date = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yy-MM-dd", Locale.getDefault());
        try {
            Date format = format1.parse(date1);
            SimpleDateFormat format2 = new SimpleDateFormat("dd MMM yyyy ", Locale.getDefault());
            if (format != null) {
                date = format2.format(format);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!date.isEmpty()) {
            // split drops the empty string after the trailing space, leaving exactly three parts.
            String[] s = date.split(" ");
            date = s[0] + "-" + s[1] + "-" + s[2];
        }
        return date;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LayoutDownloadedWorkItemBinding binding;

        ViewHolder(LayoutDownloadedWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
