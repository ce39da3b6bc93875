/*
 * Stand-in for the heartbeat storage of firebase-common (package-private there), written from its caller b_2.
 * It keeps the last heartbeat time per tag and a global one in one SharedPreferences file. A heartbeat is due when
 * none was recorded (for that tag, resp. globally) or the last one is at least one day earlier; when it is due, the
 * given time is recorded.
 */
package com.google.firebase.f;

import android.content.Context;
import android.content.SharedPreferences;

class d_2 {

    private static final String PREFS_NAME = "firebase_heartbeat";
    private static final String GLOBAL_KEY = "fire-global";
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final SharedPreferences prefs;

    private d_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The storage for this app (getInstance). */
    static d_2 a(Context context) {
        return new d_2(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
    }

    /** Whether a heartbeat for this tag is due at the given time; records the time when it is. */
    synchronized boolean a(String tag, long time) {
        return due(tag, time);
    }

    /** Whether a global heartbeat is due at the given time; records the time when it is. */
    synchronized boolean a(long time) {
        return due(GLOBAL_KEY, time);
    }

    private boolean due(String key, long time) {
        if (prefs.contains(key) && time - prefs.getLong(key, 0) < ONE_DAY_MILLIS) {
            return false;
        }
        prefs.edit().putLong(key, time).apply();
        return true;
    }
}
