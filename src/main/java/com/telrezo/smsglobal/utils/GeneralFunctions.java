package com.telrezo.smsglobal.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.telrezo.smsglobal.LoginActivity;
import com.telrezo.smsglobal.network.NetworkUtils;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the student and teacher screens.
 */
public class GeneralFunctions {

    /**
     * The one progress dialog; a new showProgress replaces the previous one.
     */
    private static ProgressDialog progressDialog;

    /**
     * True when online. When offline and anchor is not null, a Snackbar says so on the anchor.
     */
    public static boolean isNetworkConnected(Context ctx, View anchor) {
        boolean connected = NetworkUtils.isNetworkAvailable(ctx);
        if (!connected && anchor != null) {
            Snackbar.make(anchor, "No internet connection", Snackbar.LENGTH_LONG).show();
        }
        return connected;
    }

    public static void showProgress(Context ctx) {
        // Closing the previous dialog first keeps at most one dialog on screen.
        dismissProgress();
        // Showing a dialog on a finishing Activity fails for lack of a window. In that case
        // nothing is shown, and progressDialog stays null from the call above.
        if (ctx == null || (ctx instanceof Activity && ((Activity) ctx).isFinishing())) {
            return;
        }
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setMessage("Please wait...");
        // Back cannot close it. Only dismissProgress does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe to call when nothing is showing, or after the dialog's screen has gone.
     */
    public static void dismissProgress() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Cleared even when dismiss threw, so a later call does not retry a dead dialog.
            progressDialog = null;
        }
    }

    /**
     * On HTTP 401: tells the user, clears the stored session and opens the login screen as a new
     * task. Does nothing when ctx is null.
     */
    public static void sessionExpired(Activity ctx) {
        if (ctx == null) {
            return;
        }
        Toast.makeText(ctx, "Session expired. Please login again.", Toast.LENGTH_SHORT).show();
        clearSession(ctx);
    }

    /**
     * Clears the session like sessionExpired, without its message. The stored logins stay, so the
     * account switch still lists them.
     */
    public static void logout(Activity ctx) {
        if (ctx == null) {
            return;
        }
        clearSession(ctx);
    }

    /**
     * Empties the keys of the current session and opens the login screen as a new task. The device
     * id and the stored logins are kept.
     */
    private static void clearSession(Activity ctx) {
        // Saved as empty rather than removed, so readers defaulting to "" see the same value
        // either way.
        for (String key : new String[]{"token", "type", "name", "admNo", "userId", "email"}) {
            Prefs.with(ctx).save(key, "");
        }
        Intent intent = new Intent(ctx, LoginActivity.class);
        // The back stack is cleared, so Back cannot return to a screen of the ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
        ctx.finish();
    }

    /**
     * Asks the server for the latest version_code. When it is above the installed one, a dialog
     * that cannot be dismissed sends the user to the store. Failures are ignored.
     */
    public static void forceUpdate(final Activity ctx) {
        RestClient.getModalApiService().checkVersion(APIUtils.VERSION_URL + "version").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JsonObject body = response.body();
                    // An Activity finishing by the time the answer arrives gets no dialog.
                    if (ctx.isFinishing() || body == null || !body.has("version_code")) {
                        return;
                    }
                    // A non-numeric version_code throws here. The catch below ignores it, like a
                    // failed request.
                    int latest = body.get("version_code").getAsInt();
                    // Throws NameNotFoundException only if the package is missing, which the catch
                    // also covers.
                    int installed = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                    if (latest > installed) {
                        new AlertDialog.Builder(ctx)
                                .setTitle("Update")
                                .setMessage("A new version is available")
                                .setCancelable(false)
                                .setPositiveButton("Update", (dialog, which) -> openStore(ctx))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    private static void openStore(Activity ctx) {
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName())));
        } catch (ActivityNotFoundException e) {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.getPackageName())));
        }
    }

    /**
     * A file path for a picked Uri: the path itself for a file Uri, otherwise a copy in the cache
     * folder under the file's display name. Null when the Uri cannot be read.
     */
    public static String getPath(Context ctx, Uri uri) {
        if (ctx == null || uri == null) {
            return null;
        }
        // A file Uri is returned as it is, without a copy.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Schemes other than file and content cannot be read and give null.
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String name = null;
        // A failed query is only logged. The last path segment of the Uri then serves as the name.
        try (Cursor cursor = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            return null;
        }
        // getName strips any folders from the display name, so the copy always lands directly in
        // the cache folder. For example, "docs/a.pdf" becomes "a.pdf". A later pick with the same
        // name overwrites it.
        File file = new File(ctx.getCacheDir(), new File(name).getName());
        try (InputStream in = ctx.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies 8192-byte chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or write error gives null instead of a path.
            return null;
        }
        return file.getAbsolutePath();
    }
}
