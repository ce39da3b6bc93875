/*
 * Drives DashboardActivity after a real login: drawer entries are picked through
 * onNavigationItemSelected, and the fragment in R.id.contentPanel is read once the main looper has
 * drained. The tests check which screen each drawer entry or home tile shows and which screens go
 * on the back stack. They also walk the back-button sequence that ends in a two-press exit guard.
 * Other tests cover the header and the menu entries that depend on the stored admission number,
 * the home banners, and the message screens, whose server answer is kept in Prefs under
 * "messages". Waits for server answers go through TestApplication.waitFor, and Glide's load
 * targets are read back by reflection.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.telrezo.smsglobal.fragments.AboutMessageFragment;
import com.telrezo.smsglobal.fragments.DirectorMessageFragment;
import com.telrezo.smsglobal.fragments.DownloadFragment;
import com.telrezo.smsglobal.fragments.HomeFragment;
import com.telrezo.smsglobal.fragments.NoticesFragment;
import com.telrezo.smsglobal.fragments.PresidentMessageFragment;
import com.telrezo.smsglobal.fragments.PrincipalMessageFragment;
import com.telrezo.smsglobal.fragments.ProfileFragment;
import com.telrezo.smsglobal.fragments.ShowDownloadContentFragment;
import com.telrezo.smsglobal.fragments.UpdateFragment;
import com.telrezo.smsglobal.fragments.ViewAttendanceFragment;
import com.telrezo.smsglobal.fragments.WebFragment;
import com.telrezo.smsglobal.gallery.GalleryActivity;
import com.telrezo.smsglobal.models.AboutResponse;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.Prefs;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** The student dashboard (drawer, header, back button), its home screen and the school's messages, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardHomeMessagesTest {

    /**
     * Prefs.with returns the single store, so values saved here are the same ones the activity
     * reads.
     */
    private static Prefs prefs() {
        return Prefs.with(RuntimeEnvironment.getApplication());
    }

    /** Logs student S1001 in for real and opens the dashboard the login leads to. */
    private static ActivityController<DashboardActivity> dashboard() {
        // logIn returns the activity class the login leads to; asserting DashboardActivity here
        // fails early if the credentials lead elsewhere.
        assertEquals(DashboardActivity.class, LoginSessionTest.logIn("S1001", "pass1001"));
        // setup() drives the activity through create, start and resume, so its views and first
        // fragment exist on return.
        return Robolectric.buildActivity(DashboardActivity.class).setup();
    }

    /** Picks a drawer entry as the user does and returns what the content panel then shows. */
    private static Fragment select(DashboardActivity dashboard, int item) {
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        // Calling the listener directly skips opening the drawer and tapping the entry.
        dashboard.onNavigationItemSelected(menu.findItem(item));
        return panel(dashboard);
    }

    private static Fragment panel(DashboardActivity dashboard) {
        // Fragment transactions are committed asynchronously; idling runs them before the panel is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
    }

    /** The address Glide was asked to load into the view (Glide keeps its request in the view's tag), or null. */
    private static Object glideUrl(View view) throws Exception {
        // The tag is null when Glide was never asked to load into this view, and the helper then
        // returns null.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        // Reflection reads the private model field of Glide's request, which holds the address it
        // was given.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static String text(Fragment fragment, int id) {
        // getView() is null before the fragment's view is created, so this helper only works on a
        // screen already shown.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void drawerEntriesOpenTheirScreenInThePanel() {
        DashboardActivity dashboard = dashboard().get();
        // Each row pairs a menu item id with the fragment class it should show. They are picked in
        // this order, and the expected back-stack count carries from one row to the next.
        Object[][] entries = {
                {R.id.nav_about, AboutMessageFragment.class}, {R.id.nav_director, DirectorMessageFragment.class},
                {R.id.nav_principal, PrincipalMessageFragment.class}, {R.id.nav_president, PresidentMessageFragment.class},
                {R.id.nav_home, HomeFragment.class}, {R.id.nav_profile, ProfileFragment.class},
                {R.id.nav_attendance, ViewAttendanceFragment.class}, {R.id.nav_daily_content, DownloadFragment.class},
                {R.id.nav_download_content, ShowDownloadContentFragment.class}, {R.id.nav_notices, NoticesFragment.class},
                {R.id.nav_update, UpdateFragment.class}};
        // Expected back-stack depth: 0 for the entries before the profile, then 1 from the profile
        // onward, because the later replacements neither add nor pop an entry.
        int stacked = 0;
        for (Object[] entry : entries) {
            Fragment shown = select(dashboard, (Integer) entry[0]);
            assertEquals(entry[1], shown.getClass());
            // only the profile goes on the back stack
            stacked = shown instanceof ProfileFragment ? 1 : stacked;
            assertEquals(stacked, dashboard.getSupportFragmentManager().getBackStackEntryCount());
            if (shown instanceof DownloadFragment) {
                // The daily content screen receives today's date as yyyy-MM-dd in EXTRA_TEXT.
                // Locale.US keeps the digits ASCII on any default locale.
                assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()),
                        shown.getArguments().getString(Intent.EXTRA_TEXT));
            }
        }
    }

    @Test
    public void galleryOpensItsScreenAndShareOffersTheStoreLink() {
        DashboardActivity dashboard = dashboard().get();
        select(dashboard, R.id.nav_gallery);
        // The gallery starts a separate activity instead of swapping the panel.
        // getNextStartedActivity consumes that intent, so the next call sees only the share
        // chooser.
        assertEquals(GalleryActivity.class, shadowOf(shadowOf(dashboard).getNextStartedActivity()).getIntentClass());

        select(dashboard, R.id.nav_share);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(dashboard.getString(R.string.choose_one), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the real plain-text SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.telrezo.smsglobal", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(dashboard.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void headerShowsTheStudentAndTheStudentGroupNeedsAnAdmissionNumber() {
        // The controller is kept so that the activity can later be paused and resumed.
        ActivityController<DashboardActivity> controller = dashboard();
        DashboardActivity dashboard = controller.get();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Header index 0 is the NavigationView's first header view, which holds both the name and
        // the admission number.
        TextView name = nav.getHeaderView(0).findViewById(R.id.name);
        TextView admNo = nav.getHeaderView(0).findViewById(R.id.textview);
        assertEquals("Aarav Menon", name.getText().toString());
        assertEquals("S1001", admNo.getText().toString());
        assertTrue(nav.getMenu().findItem(R.id.nav_profile).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_notices).isVisible());

        prefs().save("name", "Aarav M. Menon");
        // refreshName re-reads the name from Prefs, so the new value shows without recreating the
        // activity.
        dashboard.refreshName();
        assertEquals("Aarav M. Menon", name.getText().toString());

        // back on the screen with no admission number stored: the student entries go, the header stays
        prefs().save("admNo", "");
        controller.pause().resume();
        // An empty stored admission number counts as missing: the student-only entries are hidden,
        // while general ones such as the gallery stay.
        assertFalse(nav.getMenu().findItem(R.id.nav_profile).isVisible());
        assertFalse(nav.getMenu().findItem(R.id.nav_attendance).isVisible());
        assertTrue(nav.getMenu().findItem(R.id.nav_gallery).isVisible());
        // The header keeps the old number, because the resume updates only the menu, not the
        // header text.
        assertEquals("S1001", admNo.getText().toString());
    }

    @Test
    public void backClosesTheDrawerThenPopsThenGoesHomeThenAsksTwice() {
        DashboardActivity dashboard = dashboard().get();
        select(dashboard, R.id.nav_notices);
        // Notices replaces home without a stack entry, and the profile is pushed on top, so the
        // stack holds exactly one entry.
        select(dashboard, R.id.nav_profile);

        // Passing false opens the drawer without animation, so it is open at once.
        dashboard.drawer.openDrawer(Gravity.START, false);
        dashboard.onBackPressed();
        // the drawer slides shut frame by frame: let its settling run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll advances the drawer's settle one more step after the clock has moved,
        // because no frame callback would call it here.
        dashboard.drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dashboard.drawer.isDrawerOpen(Gravity.START));
        // The profile is still shown, so the first press was used up by closing the drawer.
        assertEquals(ProfileFragment.class, panel(dashboard).getClass());

        // The second press pops the profile's stack entry, which shows notices again and leaves
        // the stack empty.
        dashboard.onBackPressed();
        assertEquals(NoticesFragment.class, panel(dashboard).getClass());
        assertEquals(0, dashboard.getSupportFragmentManager().getBackStackEntryCount());

        // With an empty stack on a screen other than home, back goes to home instead of leaving,
        // and the exit flag stays unset.
        dashboard.onBackPressed();
        assertEquals(HomeFragment.class, panel(dashboard).getClass());
        assertFalse(dashboard.doubleBackToExitPressedOnce);

        // on home the first press only warns; a second press within 2 s would end the process (not tried here)
        dashboard.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(dashboard.doubleBackToExitPressedOnce);
        // The flag clears 2 s after the warning press: it is still set at 1900 ms and cleared
        // after 100 ms more (2000 ms in total).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(dashboard.doubleBackToExitPressedOnce);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dashboard.doubleBackToExitPressedOnce);
        assertEquals(HomeFragment.class, panel(dashboard).getClass());
        // The activity is not finishing, which confirms that a single press on home does not close
        // it.
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void homeSliderShowsTheServersBanners() throws Exception {
        DashboardActivity dashboard = dashboard().get();
        // The slider's image view only exists once the banner request has been answered.
        waitFor(() -> dashboard.findViewById(R.id.iv_auto_image_slider) != null);
        // Each slide is loaded from APIUtils.BANNER followed by the banner's file name.
        assertEquals(APIUtils.BANNER + "banner_1.png", glideUrl(dashboard.findViewById(R.id.iv_auto_image_slider)));
        // the slider moves on every 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With two banners, the slide at 3 s is the second one, and at 6 s it wraps back to the
        // first.
        assertEquals(APIUtils.BANNER + "banner_2.png", glideUrl(dashboard.findViewById(R.id.iv_auto_image_slider)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(APIUtils.BANNER + "banner_1.png", glideUrl(dashboard.findViewById(R.id.iv_auto_image_slider)));
    }

    @Test
    public void homeKeepsTheServersBannersOnceAfterABackStackReturn() throws Exception {
        DashboardActivity dashboard = dashboard().get();
        // Pushing the profile and popping it rebuilds the home fragment's view from the back
        // stack.
        select(dashboard, R.id.nav_profile);
        dashboard.onBackPressed();
        assertEquals(HomeFragment.class, panel(dashboard).getClass());
        TestApplication.allAnswered();
        // After all answers are in, the slider holds exactly 2 slides, so returning to home does
        // not add the banners a second time.
        assertEquals(2, TeacherProfileTest.slides(panel(dashboard).getView()));
    }

    @Test
    public void leavingAScreenBeforeItsRequestFailsIsQuiet() {
        DashboardActivity dashboard = dashboard().get();
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        // From here on the server's connections are dropped, so each screen's request ends in
        // failure.
        TestApplication.server().dropConnections(true);
        for (int item : new int[]{R.id.nav_notices, R.id.nav_daily_content, R.id.nav_about, R.id.nav_director,
                R.id.nav_principal, R.id.nav_president}) {
            dashboard.onNavigationItemSelected(menu.findItem(item));
            TestApplication.leaveBeforeTheAnswer(dashboard);
            // After leaving, the panel is home again; the failure that arrives later must neither
            // crash nor replace the panel.
            assertEquals(HomeFragment.class, panel(dashboard).getClass());
        }
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        DashboardActivity dashboard = dashboard().get();
        // Each row pairs a home tile's view id with the fragment its click should show.
        Object[][] tiles = {
                {R.id.attendance, ViewAttendanceFragment.class}, {R.id.homework, DownloadFragment.class},
                {R.id.download, ShowDownloadContentFragment.class}, {R.id.notice, NoticesFragment.class},
                {R.id.about, AboutMessageFragment.class}};
        for (Object[] tile : tiles) {
            panel(dashboard).getView().findViewById((Integer) tile[0]).performClick();
            assertEquals(tile[1], panel(dashboard).getClass());
            // Picking the drawer's home entry brings the home tiles back before the next tile is
            // clicked.
            select(dashboard, R.id.nav_home);
        }
        // The gallery tile starts an activity instead of swapping the panel, so it is checked
        // last, through the started intent.
        panel(dashboard).getView().findViewById(R.id.gallary).performClick();
        assertEquals(GalleryActivity.class, shadowOf(shadowOf(dashboard).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void messageScreensShowTheirDesignationsMessage() throws Exception {
        DashboardActivity dashboard = dashboard().get();
        Fragment about = select(dashboard, R.id.nav_about);
        // The about text is filled in only after the server answers, so the test waits for it to
        // become non-empty.
        waitFor(() -> !text(about, R.id.tvMsg).isEmpty());
        assertEquals("Greenfield Model School is a fictional co-educational school, founded in 1998, teaching classes 1 to 12.",
                text(about, R.id.tvMsg));
        // The about screen shows the bundled small_logo drawable, not an image loaded by Glide.
        assertEquals(R.drawable.small_logo,
                shadowOf(((ImageView) about.getView().findViewById(R.id.imView)).getDrawable()).getCreatedFromResId());
        // the answer is kept whole for the other message screens
        assertEquals(4, prefs().getObject("messages", AboutResponse.class).getSuccess().size());

        // Each row holds a designation, that person's message and the person's name. The name view
        // shows name, a newline, then the designation, for example the director's name followed by
        // "\ndirector".
        String[][] people = {
                {"director", "We want every child to leave school curious, kind and confident.", "Dr. Kavita Bose"},
                {"principal", "Welcome to the new session. Attend regularly and ask questions freely.", "Mr. Sanjay Gupta"},
                {"president", "Our thanks to the parents and teachers who make this school a community.", "Mrs. Neelam Shah"}};
        int[] items = {R.id.nav_director, R.id.nav_principal, R.id.nav_president};
        for (int i = 0; i < items.length; i++) {
            // No wait is needed here: these screens are filled from the answer the about screen
            // kept in Prefs.
            Fragment screen = select(dashboard, items[i]);
            assertEquals(people[i][1], text(screen, R.id.tvMsg));
            assertEquals(people[i][2] + "\n" + people[i][0], text(screen, R.id.tvName));
            // The portrait address is APIUtils.MESSAGES followed by the designation and ".png".
            assertEquals(APIUtils.MESSAGES + people[i][0] + ".png", glideUrl(screen.getView().findViewById(R.id.imView)));
        }
    }

    @Test
    public void keptMessagesAreShownAsTheyAreAndAMissingDesignationLeavesItsScreenEmpty() throws Exception {
        DashboardActivity dashboard = dashboard().get();
        // Replaces the kept answer, before any message screen opens, with one that has only an
        // About entry (empty image and name) and a director entry.
        prefs().save("messages", "{\"success\":[{\"designation\":\"About\",\"message\":\"Kept about text\",\"image\":\"\","
                + "\"person_name\":\"\"},{\"designation\":\"director\",\"message\":\"Kept director text\","
                + "\"image\":\"director.png\",\"person_name\":\"Dr. Kavita Bose\"}]}");
        // The latest progress dialog is noted, so that a new one, which a server request would
        // show, can be detected.
        Dialog progress = ShadowProgressDialog.getLatestDialog();

        assertEquals("Kept about text", text(select(dashboard, R.id.nav_about), R.id.tvMsg));
        assertEquals("Kept director text", text(select(dashboard, R.id.nav_director), R.id.tvMsg));
        Fragment principal = select(dashboard, R.id.nav_principal);
        // With no principal entry in the kept answer, the message and name stay empty and Glide is
        // never asked for a portrait.
        assertEquals("", text(principal, R.id.tvMsg));
        assertEquals("", text(principal, R.id.tvName));
        assertNull(glideUrl(principal.getView().findViewById(R.id.imView)));
        // the kept copy is used as it is: nothing is asked of the server
        assertSame(progress, ShadowProgressDialog.getLatestDialog());
        // Still 2 entries: the kept copy was not overwritten by a fresh answer.
        assertEquals(2, prefs().getObject("messages", AboutResponse.class).getSuccess().size());
    }

    @Test
    public void teacherAboutTileShowsTheBundledPage() throws Exception {
        // Teacher credentials lead to TeacherMainActivity instead of the student dashboard.
        assertEquals(TeacherMainActivity.class, LoginSessionTest.logIn("anita.verma@school.example", "teach123"));
        TeacherMainActivity panel = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The teacher panel shows its screens in R.id.content, not in the student dashboard's
        // contentPanel.
        Fragment shown = panel.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(WebFragment.class, shown.getClass());
        WebView page = shown.getView().findViewById(R.id.webview);
        assertEquals("file:///android_asset/nav_about.html", shadowOf(page).getLastLoadedUrl());
        // open() throws if the asset is missing, so this also checks that nav_about.html ships
        // with the app.
        assertNotNull(panel.getAssets().open("nav_about.html"));
    }
}
