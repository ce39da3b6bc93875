package com.telrezo.smsglobal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a device would (Robolectric is the host here): the launcher activity, then the screen it opens,
 * and prints what that screen holds. Run it with: mvn -q test -Dtest=LaunchApp [-Dsmsglobal.base_url=<server>]
 * (without a server given, TestApplication starts the stand-in server itself). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("server: " + System.getProperty("smsglobal.base_url"));
        print(splash);
        // Advances the main looper by two seconds of simulated time, so a delayed start posted by
        // the splash runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds whichever screen the splash chose, from that screen's own intent.
        print(Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // App resource ids carry package id 0x7f, so this keeps ids from the app's layouts.
        // Framework ids and generated ids are skipped.
        if (view.getId() != View.NO_ID && view.getResources() != null && view.getId() > 0x7f000000) {
            String text = "";
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // An empty text prints the hint instead. A view with no hint prints "null".
                text = textView.getText().length() > 0 ? " \"" + textView.getText() + "\"" : " hint \"" + textView.getHint() + "\"";
            }
            System.out.println(indent + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
