/*
 * Seeds the stored session through Prefs, builds SplashActivity, advances the main looper two
 * seconds and checks which activity it starts next and that it finishes itself.
 */
package com.telrezo.smsglobal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.utils.Prefs;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes by the stored session once its two seconds have passed. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Class<?> routeWith(String token, String type) {
        Prefs prefs = Prefs.with(RuntimeEnvironment.getApplication());
        // Clearing first keeps one case's token or type from leaking into the next call.
        prefs.removeAll();
        prefs.save("token", token);
        prefs.save("type", type);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(true, splash.isFinishing());
        return shadowOf(next).getIntentClass();
    }

    @Test
    public void routesByStoredSession() {
        assertEquals(LoginActivity.class, routeWith("", "student"));
        // An empty token goes to login whatever the type, and a capitalised "Student" still
        // reaches the dashboard.
        assertEquals(DashboardActivity.class, routeWith("t1", "Student"));
        assertEquals(TeacherMainActivity.class, routeWith("t2", "teacher"));
    }
}
