/*
 * Saves one remote work file to device storage while a button on the calling screen shows
 * progress. The constructor, which edits the button and so runs on the UI thread, builds the URL
 * and the target file, disables the button and starts a new thread on download. download streams
 * the response into the file and hands the outcome back through runOnUiThread to finish, which
 * restores the button and shows a toast. All final fields are assigned before Thread.start, which
 * makes them visible to the new thread.
 */
package com.telrezo.smsglobal.download;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one work file as soon as it is constructed. The file is saved as
 * "yy-MM-dd_admNo_title.ext", for example "24-03-15_1234_Fractions-class work.pdf", in the folder
 * the downloads list reads: the app's pictures folder "SSDPS" from Android 10 on, the public
 * "smsglobalschool" folder below.
 */
public class DownloadTask {

    private static final String TAG = "DownloadTask";

    private final Activity context;
    private final TextView button;
    private final CharSequence buttonText;
    private final String url;
    private final File outputFile;

    public DownloadTask(Activity ctx, TextView button, String fileName, String dateOfMaking, String title) {
        this.context = ctx;
        this.button = button;
        // Read before the text changes to "Downloading..." so that finish can put the original
        // label back.
        this.buttonText = button.getText();
        this.url = APIUtils.WORK + dateOfMaking + "/" + fileName;

        int dot = fileName.lastIndexOf('.');
        String extension = dot >= 0 ? fileName.substring(dot) : "";
        // An unset admNo gives an empty part, as in "24-03-15__Fractions.pdf". A fileName with no
        // dot, such as "scan", adds no extension, and "a.b.jpg" keeps only ".jpg".
        String name = dateOfMaking.replace("/", "-") + "_" + Prefs.with(ctx).getString("admNo", "")
                + "_" + title + extension;
        File folder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SSDPS");
        } else {
            folder = new File(Environment.getExternalStorageDirectory(), "smsglobalschool");
        }
        this.outputFile = new File(folder, name);

        button.setEnabled(false);
        button.setText("Downloading...");
        new Thread(this::download).start();
    }

    /**
     * Runs on the background thread; a partly written file is deleted on failure.
     */
    private void download() {
        boolean done = false;
        HttpURLConnection connection = null;
        try {
            File folder = outputFile.getParentFile();
            if (folder != null && !folder.exists()) {
                folder.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // Only 200 counts as success; any other code, such as 404, is logged and leaves done
            // false.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(outputFile)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read can return fewer bytes than the buffer holds, and only that many are
                    // written. A 20000-byte body can arrive as 8192, 8192 and 3616.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                done = true;
            } else {
                Log.e(TAG, "Server returned HTTP " + connection.getResponseCode() + " for " + url);
            }
        } catch (Exception e) {
            Log.e(TAG, "Download failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (!done && outputFile.exists()) {
            outputFile.delete();
        }
        // done is reassigned above, so the lambda needs a final copy of it.
        final boolean success = done;
        context.runOnUiThread(() -> finish(success));
    }

    private void finish(boolean success) {
        button.setEnabled(true);
        button.setText(buttonText);
        Context appContext = context.getApplicationContext();
        if (success) {
            Toast.makeText(appContext, "Downloaded successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(appContext, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }
}
