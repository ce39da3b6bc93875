package com.telrezo.smsglobal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.teacherPanel.retrofit.RetrofitClient;
import com.telrezo.smsglobal.utils.Prefs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import schoolserver.SchoolServer;

/**
 * Plays the host's part in every Robolectric test. Unless smsglobal.base_url already names a server, it starts the
 * stand-in school server on this machine once and points the app at it, then gives each test the seed data again
 * and empty preferences. It starts the default FirebaseApp as the manifest's FirebaseInitProvider would (Robolectric
 * runs no providers), and has Retrofit call back on the main looper, as it does on a device.
 */
public class TestApplication extends Application {

    private static SchoolServer server;

    @Override
    public void onCreate() {
        super.onCreate();
        // Retrofit takes its Android platform, with callbacks on the main looper, only when
        // java.vm.name reads Dalvik; this must hold before the first Retrofit is built.
        System.setProperty("java.vm.name", "Dalvik");
        // Each Robolectric sandbox has its own classes, so each starts its own server; one named from outside is used as is.
        if (server == null && (System.getProperty("smsglobal.base_url") == null || Boolean.getBoolean("smsglobal.test_server"))) {
            // Port 0 takes any free port; baseUrl() tells the one chosen.
            server = new SchoolServer(0, new File("stubs/server/data"));
            server.start();
            System.setProperty("smsglobal.base_url", server.baseUrl());
            // Marks the url as this program's own, so the next sandbox, whose server field starts
            // null, starts its own server and does not reuse it.
            System.setProperty("smsglobal.test_server", "true");
        }
        if (server != null) {
            // Seed data again for each test, so no test sees another's changes.
            server.reset();
        }
        FirebaseApp.initializeApp(this);
        // FileProvider keeps the folders it serves in a static map; each test has new folders, as a new process would
        try {
            // A private field of androidx; if it is not found every test fails here.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // No login token or other preference carries over between tests.
        Prefs.with(this).removeAll();
    }

    /** This sandbox's server, to arrange what only the school's staff could change. */
    static SchoolServer server() {
        return server;
    }

    /** Runs the main looper until every request on its way has its answer, and that answer's callback has run. */
    public static void allAnswered() {
        // The client the app's Retrofit uses, so its dispatcher counts the app's own calls.
        OkHttpClient client = (OkHttpClient) RetrofitClient.getClient(APIUtils.API_URL).callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        // Callbacks of calls just finished are posted to the main looper and run here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goes back from the screen just opened or used, before the answer to it has come, then lets every answer in. */
    public static void leaveBeforeTheAnswer(FragmentActivity screen) {
        // The screen just opened may still be a pending transaction; it must be shown before back
        // can leave it.
        screen.getSupportFragmentManager().executePendingTransactions();
        screen.onBackPressed();
        screen.getSupportFragmentManager().executePendingTransactions();
        allAnswered();
    }

    /** Runs the main looper until done holds, as the app's callbacks arrive from the server. */
    public static void waitFor(BooleanSupplier done) {
        // Ten seconds, then the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the server and network threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
