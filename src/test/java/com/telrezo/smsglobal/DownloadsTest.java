/*
 * Tests the student's homework list (drawer entry nav_daily_content) and downloading its files.
 * Each file is saved in an SSDPS folder under the app's external Pictures directory, named from
 * the work's date, the admission number, the title and the kind of work. The downloaded-files
 * screen (nav_download_content) lists only the current student's files, newest first, and opens
 * each through the app's content provider. Server answers are awaited with waitFor, and saved
 * bytes are compared with the files under stubs/server/data. The file dialog loads plain files
 * straight into a WebView and other files through a document viewer address, and keeps that
 * address when the activity is recreated.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.telrezo.smsglobal.fragments.ShowFileDialogFragment;
import com.telrezo.smsglobal.fragments.WorkDetailDialogFragment;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The student's homework list, its downloads, the downloaded files list and the file dialogs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /** Logs the student in and opens the dashboard with the storage permissions it asks for granted. */
    private static DashboardActivity dashboard(String user, String password) {
        LoginSessionTest.logIn(user, password);
        // Permissions are granted before the activity is built, so any check made while it starts
        // sees them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Picks the drawer entry and returns the list of the screen it opened. */
    private static RecyclerView open(DashboardActivity dashboard, int item) {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // The drawer listener is called directly; idling then runs the fragment transaction so the
        // new screen's view can be read.
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        // Both the homework screen and the downloaded-files screen use rvDownloads as the id of
        // their list.
        return shown(dashboard).findViewById(R.id.rvDownloads);
    }

    private static View shown(DashboardActivity dashboard) {
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel).getView();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates rows only during layout, and nothing lays it out here. A
        // 5000-pixel-tall layout fits every row, so child index matches adapter position without
        // scrolling.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row's class work or home work button and waits until the download has finished. */
    private static File download(DashboardActivity dashboard, RecyclerView list, int position, int button, String name) {
        TextView tap = row(list, position).findViewById(button);
        // The button reads "Downloading..." while the file is fetched and returns to its label
        // when done; the returning label is the signal that the download has finished.
        String label = tap.getText().toString();
        tap.performClick();
        assertEquals("Downloading...", tap.getText().toString());
        waitFor(() -> tap.getText().toString().equals(label));
        // The caller passes the expected name, made of date, admission number, title and "-class
        // work" or "-home work" plus the file's extension.
        return new File(new File(dashboard.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SSDPS"), name);
    }

    @Test
    public void homeworkListShowsTheWorkAndRefreshesWithoutDoubling() throws Exception {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        RecyclerView list = open(dashboard, R.id.nav_daily_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // S1001's class has 6 pieces of work on the server, and row 0 is the newest.
        assertEquals(6, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertEquals("Letter Writing", text(newest, R.id.title));
        // The date box shows the day, a newline, then the short month name.
        assertEquals("22\nApr", text(newest, R.id.dates));
        assertEquals("Format of an informal letter.", text(newest, R.id.description));
        // R.id.layout is the empty-list placeholder, which is hidden while the list has items.
        assertEquals(View.GONE, shown(dashboard).findViewById(R.id.layout).getVisibility());

        // pull the list down past the refresh distance
        SwipeRefreshLayout swipe = shown(dashboard).findViewById(R.id.swipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp. The finger goes down at y 10 and moves in 50-pixel steps
        // to 1000, far past the distance that starts a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
        for (int y = 60; y <= 1000; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 1000, 0));
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames: end the spinner's animation as drawing it would
        View spinner = swipe.getChildAt(swipe.indexOfChild(list) == 0 ? 1 : 0);
        Method animationEnd = spinner.getClass().getMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(spinner);
        // The refresh installs a new adapter, so waiting for a different instance proves the list
        // was reloaded rather than left as it was.
        RecyclerView.Adapter<?> before = list.getAdapter();
        waitFor(() -> {
            // Each poll moves the main looper on 100 ms, so timed work on the main thread keeps
            // running while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() != before && list.getAdapter().getItemCount() > 0;
        });
        assertFalse(swipe.isRefreshing());
        // Still 6 items: the reload replaces the list instead of appending to it.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void classWithoutWorkShowsTheEmptyLayout() {
        // S1005's class has no work. The screen is opened through the home tile R.id.homework
        // rather than the drawer.
        DashboardActivity dashboard = dashboard("S1005", "pass1005");
        shown(dashboard).findViewById(R.id.homework).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View empty = shown(dashboard).findViewById(R.id.layout);
        // The placeholder appears only after the empty answer arrives, so the test waits for it.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) shown(dashboard).findViewById(R.id.rvDownloads)).getAdapter().getItemCount());
    }

    @Test
    public void retryOnTheNoInternetViewLoadsTheList() {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        ConnectivityManager manager = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network is kept so it can be restored before the retry.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, the screen shows the no-internet view instead of sending its
        // request.
        shadowOf(manager).setActiveNetworkInfo(null);
        RecyclerView list = open(dashboard, R.id.nav_daily_content);
        View noInternet = shown(dashboard).findViewById(R.id.noInternet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());

        shadowOf(manager).setActiveNetworkInfo(network);
        // Retry hides the no-internet view at once, and the list fills once the answer arrives.
        shown(dashboard).findViewById(R.id.btRetry).performClick();
        assertEquals(View.GONE, noInternet.getVisibility());
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void classWorkButtonDownloadsTheFile() throws Exception {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        RecyclerView list = open(dashboard, R.id.nav_daily_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        File saved = download(dashboard, list, 0, R.id.class_work, "26-04-22_S1001_Letter Writing-class work.txt");
        // The saved file must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/upload_work/26/04/22/letter_cw.txt")),
                Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void itemWithoutAFileHidesThatButton() {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        RecyclerView list = open(dashboard, R.id.nav_daily_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A row whose class work or home work has no file keeps that button's space but makes it
        // INVISIBLE, as in rows 4 and 3 here.
        View plant = row(list, 4);
        assertEquals("Parts of a Plant", text(plant, R.id.title));
        assertEquals(View.VISIBLE, plant.findViewById(R.id.class_work).getVisibility());
        assertEquals(View.INVISIBLE, plant.findViewById(R.id.home_work).getVisibility());
        View rivers = row(list, 3);
        assertEquals("Indian Rivers", text(rivers, R.id.title));
        assertEquals(View.INVISIBLE, rivers.findViewById(R.id.class_work).getVisibility());
        assertEquals(View.VISIBLE, rivers.findViewById(R.id.home_work).getVisibility());
    }

    @Test
    public void rowOpensTheWorkDetails() {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        RecyclerView list = open(dashboard, R.id.nav_daily_content);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Clicking the row's background opens WorkDetailDialogFragment. It is found by scanning
        // the fragment manager's fragments, since it is not in the content panel.
        row(list, 5).findViewById(R.id.linearbg_gradient).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View details = null;
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkDetailDialogFragment) {
                details = fragment.getView();
            }
        }
        assertEquals("Fractions", text(details, R.id.tvTitle));
        // The detail dialog shows the date as yy/MM/dd.
        assertEquals("26/04/06", text(details, R.id.tvDate));
        assertEquals("Equivalent fractions and adding like fractions.", text(details, R.id.tvDescription));
    }

    @Test
    public void downloadedFilesAreListedNewestFirstAndOpen() throws Exception {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        RecyclerView work = open(dashboard, R.id.nav_daily_content);
        waitFor(() -> work.getAdapter().getItemCount() > 0);
        // The older work in row 5 is downloaded first, yet the files screen lists the newer one
        // first, so the order follows the date in the name, not the download order.
        download(dashboard, work, 5, R.id.class_work, "26-04-06_S1001_Fractions-class work.txt");
        download(dashboard, work, 0, R.id.home_work, "26-04-22_S1001_Letter Writing-home work.txt");

        RecyclerView files = open(dashboard, R.id.nav_download_content);
        assertEquals(2, files.getAdapter().getItemCount());
        // The listed title drops the date and admission number from the front of the file name.
        // The date from that prefix is shown as dd-MMM-yyyy.
        assertEquals("Letter Writing-home work.txt", text(row(files, 0), R.id.tvWorkListTitle));
        assertEquals("22-Apr-2026", text(row(files, 0), R.id.tvWorkListDate));
        View fractions = row(files, 1);
        assertEquals("Fractions-class work.txt", text(fractions, R.id.tvWorkListTitle));
        assertEquals("06-Apr-2026", text(fractions, R.id.tvWorkListDate));

        fractions.findViewById(R.id.tvWorkListTitle).performClick();
        // Tapping a title sends ACTION_VIEW with a MIME type taken from the extension and a
        // content URI from the app's provider authority.
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        Uri uri = view.getData();
        assertEquals("com.telrezo.smsglobal.provider", uri.getAuthority());
        // Querying the content URI returns the file's display name and size, and the size equals
        // that of the served file.
        try (Cursor file = dashboard.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("26-04-06_S1001_Fractions-class work.txt", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File("stubs/server/data/upload_work/26/04/06/fractions_cw.txt").length(),
                    file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void downloadsAreListedOnlyForTheirAdmissionNumber() {
        DashboardActivity first = dashboard("S1001", "pass1001");
        open(first, R.id.nav_download_content);
        // Before any download, the files screen shows its empty placeholder.
        assertEquals(View.VISIBLE, shown(first).findViewById(R.id.layout).getVisibility());

        RecyclerView work = open(first, R.id.nav_daily_content);
        waitFor(() -> work.getAdapter().getItemCount() > 0);
        download(first, work, 2, R.id.class_work, "26-04-15_S1001_Decimals-class work.txt");
        RecyclerView files = open(first, R.id.nav_download_content);
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("Decimals-class work.txt", text(row(files, 0), R.id.tvWorkListTitle));
        assertEquals("15-Apr-2026", text(row(files, 0), R.id.tvWorkListDate));

        // A second student on the same device: S1001's file is still in the folder but is not
        // listed, because the names carry the admission number.
        DashboardActivity second = dashboard("S1002", "pass1002");
        RecyclerView others = open(second, R.id.nav_download_content);
        assertEquals(0, others.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shown(second).findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void aDownloadedArchiveOpensAsAnArchive() throws Exception {
        DashboardActivity dashboard = dashboard("S1001", "pass1001");
        File folder = new File(dashboard.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SSDPS");
        // mkdirs returns true only if it created the folder, so the test starts with no earlier
        // files.
        assertTrue(folder.mkdirs());
        // The .zip file is written directly, without a download; its name follows the same pattern
        // so that it is listed.
        Files.write(new File(folder, "26-04-13_S1001_Rivers-home work.zip").toPath(), new byte[]{'P', 'K', 3, 4});
        RecyclerView files = open(dashboard, R.id.nav_download_content);
        row(files, 0).findViewById(R.id.tvWorkListTitle).performClick();
        // The MIME type in the view intent follows the .zip extension.
        assertEquals("application/zip", shadowOf(dashboard).getNextStartedActivity().getType());
    }

    @Test
    public void fileDialogLoadsTheFileOrItsDocumentViewer() {
        LoginSessionTest.logIn("S1001", "pass1001");
        // The controller is kept so that the activity can be recreated later in the test.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        String text = APIUtils.WORK + "26/04/06/fractions_cw.txt";
        // Each dialog gets its file address in the constructor and is found later by the tag it is
        // shown with.
        new ShowFileDialogFragment(text).show(dashboard.getSupportFragmentManager(), "Class Work");
        String pdf = APIUtils.WORK + "26/04/08/plant_parts_cw.pdf";
        new ShowFileDialogFragment(pdf).show(dashboard.getSupportFragmentManager(), "Home Work");
        shadowOf(Looper.getMainLooper()).idle();
        WebView direct = ((Fragment) dashboard.getSupportFragmentManager().findFragmentByTag("Class Work")).getView()
                .findViewById(R.id.webview);
        // A plain text file is loaded into the WebView by its own address.
        assertEquals(text, shadowOf(direct).getLastLoadedUrl());
        WebView viewer = ((Fragment) dashboard.getSupportFragmentManager().findFragmentByTag("Home Work")).getView()
                .findViewById(R.id.webview);
        // The PDF is loaded through the viewer address with the file address appended.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + pdf, shadowOf(viewer).getLastLoadedUrl());

        // the device turns: the dialog is built again with its file
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments are instantiated anew on recreate, so this checks that the address reached the
        // restored dialog.
        viewer = ((Fragment) controller.get().getSupportFragmentManager().findFragmentByTag("Home Work")).getView()
                .findViewById(R.id.webview);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + pdf, shadowOf(viewer).getLastLoadedUrl());
    }
}
