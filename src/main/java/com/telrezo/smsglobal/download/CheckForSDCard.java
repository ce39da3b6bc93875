package com.telrezo.smsglobal.download;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Holds only a static permission check.
 */
public class CheckForSDCard {

    /**
     * True when every given permission is granted. A null context or no permissions counts as
     * granted.
     */
    public static boolean hasPermissions(Context ctx, String... permissions) {
        if (ctx != null && permissions != null) {
            for (String permission : permissions) {
                // Returns at the first permission not granted; an empty array also gives true.
                if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
