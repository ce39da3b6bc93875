/*
 * Drives the student and teacher gallery screens under Robolectric and checks what they show once
 * the server's album answer has arrived. Helpers log in through LoginSessionTest.logIn and open
 * each screen from the Intent the previous screen started. They wait with TestApplication.waitFor
 * for an adapter or a picture to fill, because answers and pictures arrive asynchronously. Lists
 * are laid out at a fixed size before their rows are read. Most tests expect two albums, with the
 * one-picture album in row 0 and the three-picture album in row 1; the other tests clear the
 * server first or build their own album object.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.telrezo.smsglobal.gallery.AlbumActivity;
import com.telrezo.smsglobal.gallery.GalleryActivity;
import com.telrezo.smsglobal.gallery.GalleryPreview;
import com.telrezo.smsglobal.models.Success;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.adapter.RecyclerAdapterGalleryTeacher;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherGalleryDetailDialogFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherGalleryFragment;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The student gallery (albums, one album's pictures, the preview) and the teacher's, against the stand-in server,
 * whose two albums are "Annual Day 2026" (3 pictures, 2026-03-14) and "Tree Plantation" (1 picture, 2026-04-22).
 * The albums are school-wide and nothing the app sends changes them; for an empty gallery the test takes them down
 * on the server as the school's staff would.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** Gives a list a screen's size and lays it out, so its rows exist. */
    private static <V extends ViewGroup> V laidOut(V list) {
        // Measures and lays out at exactly 1080 by 1920 pixels so GridView and RecyclerView create
        // child views for the visible rows, since getChildAt returns null until layout has run.
        // Both album rows fit in that space, so each child index equals its adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Waits until the picture the app asked the server for has arrived in the view. */
    private static void waitForPicture(ImageView view) {
        // Polls until the ImageView holds a BitmapDrawable, meaning the download has finished; any
        // other drawable, or none, keeps the wait going.
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Assumes the row is a ViewGroup whose children run image, title, date, as in the student grid
     * rows, so child 1 is the title and child 2 the date; a row of another shape fails the cast.
     */
    private static String text(View row, int child) {
        return ((TextView) ((ViewGroup) row).getChildAt(child)).getText().toString();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // Pops the next queued Intent, so each call consumes exactly one started activity; a
        // second call for the same start finds nothing, and the later getIntentClass call fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen, shadowOf(intent).getIntentClass());
        return intent;
    }

    /** The student's album list, opened from the drawer, with its answer arrived. */
    private static ActivityController<GalleryActivity> studentGallery() {
        LoginSessionTest.logIn("S1001", "pass1001");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Calls the drawer's handler directly with the gallery menu item, which is the same path a
        // tap takes, without opening the drawer.
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_gallery));
        // Builds GalleryActivity from the Intent the dashboard started, so any extras the
        // dashboard put on it reach the gallery.
        ActivityController<GalleryActivity> gallery =
                Robolectric.buildActivity(GalleryActivity.class, started(dashboard, GalleryActivity.class)).setup();
        GridView grid = gallery.get().findViewById(R.id.galleryGridView);
        // Returns only after the album answer has filled the adapter, so callers can count rows
        // straight away.
        waitFor(() -> grid.getAdapter().getCount() > 0);
        return gallery;
    }

    /** The teacher's gallery fragment, opened from the home tile, with its answer arrived. */
    private static TeacherMainActivity teacherGallery() {
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        TeacherMainActivity panel = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        panel.findViewById(R.id.gallary).performClick();
        // The tile tap queues a fragment transaction into R.id.content; idling the main looper
        // runs it, otherwise findFragmentById would return null.
        shadowOf(Looper.getMainLooper()).idle();
        TeacherGalleryFragment fragment =
                (TeacherGalleryFragment) panel.getSupportFragmentManager().findFragmentById(R.id.content);
        RecyclerView list = fragment.getView().findViewById(R.id.rvGallery);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Laid out after the answer arrives, because rows added later would not exist as child
        // views until the next layout.
        laidOut(list);
        return panel;
    }

    /** Taps the album at position in the student's list and returns the album screen it opened. */
    private static AlbumActivity openAlbum(GalleryActivity gallery, int position) {
        GridView grid = laidOut((GridView) gallery.findViewById(R.id.galleryGridView));
        // Passes the position as both position and id, which fires the grid's OnItemClickListener
        // as a real tap on that row would.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Robolectric.buildActivity(AlbumActivity.class, started(gallery, AlbumActivity.class)).setup().get();
    }

    @Test
    public void studentOpensAnAlbumAndAPictureFromTheDrawer() {
        ActivityController<GalleryActivity> controller = studentGallery();
        GalleryActivity gallery = controller.get();
        GridView grid = laidOut((GridView) gallery.findViewById(R.id.galleryGridView));
        // Two child views means both albums are laid out as rows.
        assertEquals(2, grid.getChildCount());
        assertEquals("Tree Plantation", text(grid.getChildAt(0), 1));
        assertEquals("2026-04-22", text(grid.getChildAt(0), 2));
        assertEquals("Annual Day 2026", text(grid.getChildAt(1), 1));
        assertEquals("2026-03-14", text(grid.getChildAt(1), 2));
        // Waits for the cover of the three-picture album, proving the grid also loads each album's
        // first picture.
        waitForPicture((ImageView) ((ViewGroup) grid.getChildAt(1)).getChildAt(0));
        // The not-found label stays hidden whenever the answer holds at least one album.
        assertEquals(View.GONE, gallery.findViewById(R.id.tvGallaryNotFound).getVisibility());

        AlbumActivity album = openAlbum(gallery, 1);
        // The album screen takes its title from the tapped album.
        assertEquals("Annual Day 2026", album.getTitle().toString());
        GridView pictures = laidOut((GridView) album.findViewById(R.id.galleryGridView));
        assertEquals(3, pictures.getChildCount());
        waitForPicture((ImageView) pictures.getChildAt(2).findViewById(R.id.galleryImage));
        pictures.performItemClick(pictures.getChildAt(2), 2, 2);
        Intent preview = started(album, GalleryPreview.class);
        // The preview receives a full path: APIUtils.GALLERY, then the album's folder, then the
        // file name of the third picture (index 2).
        assertEquals(APIUtils.GALLERY + "2026-03-14/annual_3.png", preview.getStringExtra("path"));
        GalleryPreview shown = Robolectric.buildActivity(GalleryPreview.class, preview).setup().get();
        waitForPicture(shown.findViewById(R.id.GalleryPreviewImg));

        // back from the album the list is asked for again, and shown once
        controller.pause().resume();
        waitFor(() -> grid.getAdapter().getCount() > 0);
        // A count of 4 here would mean the second answer was appended to the first rather than
        // replacing it.
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void emptyGalleryShowsNotFound() {
        // Clears the albums before any screen opens, so even the first answer is empty.
        TestApplication.server().clearAlbums();
        LoginSessionTest.logIn("S1001", "pass1001");
        // Opened without the dashboard's Intent, which shows the gallery needs no extras from its
        // caller.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        waitFor(() -> gallery.findViewById(R.id.tvGallaryNotFound).getVisibility() == View.VISIBLE);
        // With nothing received, the adapter stays at 0 items while the label is shown.
        assertEquals(0, ((GridView) gallery.findViewById(R.id.galleryGridView)).getAdapter().getCount());
    }

    @Test
    public void studentHomeTileOpensTheGallery() {
        LoginSessionTest.logIn("S1001", "pass1001");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dashboard's home tile starts the same GalleryActivity as the drawer item does.
        dashboard.findViewById(R.id.gallary).performClick();
        started(dashboard, GalleryActivity.class);
    }

    @Test
    public void teacherOpensAnAlbumFromTheHomeTile() {
        TeacherMainActivity panel = teacherGallery();
        View fragment = panel.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        // The teacher fragment's empty label stays hidden when the answer has albums.
        assertEquals(View.GONE, fragment.findViewById(R.id.tvNoEvents).getVisibility());
        RecyclerView list = fragment.findViewById(R.id.rvGallery);
        assertEquals(2, list.getChildCount());
        View annual = list.getChildAt(1);
        assertEquals("Annual Day 2026", ((TextView) annual.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2026-03-14", ((TextView) annual.findViewById(R.id.tvDescription)).getText().toString());
        // The several-pictures mark shows for three pictures, and other tests check that it is
        // hidden for one and for zero, so it marks only albums with more than one picture.
        assertEquals(View.VISIBLE, annual.findViewById(R.id.ivMultiple).getVisibility());
        waitForPicture(annual.findViewById(R.id.imGalary));

        // The click is handled by the row's rl view, not by the row itself, and it starts the same
        // AlbumActivity the student side uses.
        annual.findViewById(R.id.rl).performClick();
        AlbumActivity album =
                Robolectric.buildActivity(AlbumActivity.class, started(panel, AlbumActivity.class)).setup().get();
        assertEquals("Annual Day 2026", album.getTitle().toString());
        // Counts through the adapter, so no layout is needed to see all three pictures.
        assertEquals(3, ((GridView) album.findViewById(R.id.galleryGridView)).getAdapter().getCount());
    }

    @Test
    public void oneImageAlbumHasNoSeveralPicturesMarkAndOnePicture() {
        TeacherMainActivity panel = teacherGallery();
        RecyclerView list = panel.getSupportFragmentManager().findFragmentById(R.id.content).getView()
                .findViewById(R.id.rvGallery);
        View plantation = list.getChildAt(0);
        assertEquals("Tree Plantation", ((TextView) plantation.findViewById(R.id.tvTitle)).getText().toString());
        // One picture gives no several-pictures mark.
        assertEquals(View.GONE, plantation.findViewById(R.id.ivMultiple).getVisibility());
        waitForPicture(plantation.findViewById(R.id.imGalary));
        plantation.findViewById(R.id.rl).performClick();
        AlbumActivity fromTeacher =
                Robolectric.buildActivity(AlbumActivity.class, started(panel, AlbumActivity.class)).setup().get();
        // Opened from the teacher side, the one-picture album's screen holds exactly one item.
        assertEquals(1, ((GridView) fromTeacher.findViewById(R.id.galleryGridView)).getAdapter().getCount());

        // Opens the same album from the student side, where it sits at grid position 0.
        AlbumActivity album = openAlbum(studentGallery().get(), 0);
        assertEquals("Tree Plantation", album.getTitle().toString());
        GridView pictures = laidOut((GridView) album.findViewById(R.id.galleryGridView));
        assertEquals(1, pictures.getChildCount());
        waitForPicture((ImageView) pictures.getChildAt(0).findViewById(R.id.galleryImage));
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        // The path of the single picture follows the same pattern of base, album folder and file
        // name.
        assertEquals(APIUtils.GALLERY + "2026-04-22/plantation_1.png",
                started(album, GalleryPreview.class).getStringExtra("path"));
    }

    @Test
    public void offlineGalleriesShowTheNoInternetViewUntilRetry() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Keeps the real network info so the test can restore it after simulating no connection.
        NetworkInfo online = network.getActiveNetworkInfo();
        LoginSessionTest.logIn("S1001", "pass1001");
        // A null active network makes the app see no connection when the screen is built.
        shadowOf(network).setActiveNetworkInfo(null);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        View panel = gallery.findViewById(R.id.noInternet);
        // Offline, the no-internet panel shows instead of the album list.
        assertEquals(View.VISIBLE, panel.getVisibility());
        gallery.findViewById(R.id.btRetry).performClick();
        // Retrying while still offline leaves the panel showing.
        assertEquals(View.VISIBLE, panel.getVisibility());

        shadowOf(network).setActiveNetworkInfo(online);
        gallery.findViewById(R.id.btRetry).performClick();
        // Once online, Retry hides the panel and fetches the albums, and the wait below sees both
        // arrive.
        assertEquals(View.GONE, panel.getVisibility());
        GridView grid = gallery.findViewById(R.id.galleryGridView);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        // the album taps work although the screen opened offline
        openAlbum(gallery, 1);

        // Switches to the teacher account within the same test while the network is still online.
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        TeacherMainActivity teacher = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        // Goes offline after the panel is built but before the tile tap, so the gallery fragment
        // is the code that finds no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        teacher.findViewById(R.id.gallary).performClick();
        // Runs the pending fragment transaction so the fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        View fragment = teacher.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        View teacherPanel = fragment.findViewById(R.id.noInternet);
        assertEquals(View.VISIBLE, teacherPanel.getVisibility());
        shadowOf(network).setActiveNetworkInfo(online);
        fragment.findViewById(R.id.btRetry).performClick();
        assertEquals(View.GONE, teacherPanel.getVisibility());
        RecyclerView list = fragment.findViewById(R.id.rvGallery);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the retry fills the list, the fragment's empty label stays hidden.
        assertEquals(View.GONE, fragment.findViewById(R.id.tvNoEvents).getVisibility());
    }

    @Test
    public void teacherAlbumWithoutPicturesShowsItsRow() {
        TeacherMainActivity panel = teacherGallery();
        // Builds an album directly from JSON with an empty pic array, using the same title, g_date
        // and pic fields the server's answer uses.
        Success empty = new Gson().fromJson("{\"title\": \"Sports Day\", \"g_date\": \"2026-04-30\", \"pic\": []}", Success.class);
        RecyclerView list = new RecyclerView(panel);
        // Without a layout manager, a RecyclerView lays out no children and getChildAt(0) would
        // return null.
        list.setLayoutManager(new LinearLayoutManager(panel));
        list.setAdapter(new RecyclerAdapterGalleryTeacher(panel, Collections.singletonList(empty)));
        View row = laidOut(list).getChildAt(0);
        assertEquals("Sports Day", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // With zero pictures the row still appears with its title, and the several-pictures mark
        // is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.ivMultiple).getVisibility());
    }

    @Test
    public void teacherAlbumDetailOutlivesARotation() {
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        // Keeps the controller so the activity can be recreated later in the test.
        ActivityController<TeacherMainActivity> controller = Robolectric.buildActivity(TeacherMainActivity.class).setup();
        Success album = new Gson().fromJson("{\"title\": \"Annual Day 2026\", \"g_date\": \"2026-03-14\","
                + " \"pic\": [\"annual_1.png\", \"annual_2.png\", \"annual_3.png\"]}", Success.class);
        // The tag "Gallery Detail" is what findFragmentByTag looks up after the activity is
        // recreated.
        new TeacherGalleryDetailDialogFragment(album).show(controller.get().getSupportFragmentManager(), "Gallery Detail");
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity as a rotation would, and the FragmentManager
        // brings the dialog fragment back under its tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Gallery Detail");
        // The restored dialog still shows the album's title and date.
        assertEquals("Annual Day 2026", ((TextView) detail.getDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2026-03-14", ((TextView) detail.getDialog().findViewById(R.id.tvDate)).getText().toString());
    }
}
