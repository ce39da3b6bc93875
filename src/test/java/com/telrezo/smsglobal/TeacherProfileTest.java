/*
 * Exercises the teacher panel's navigation drawer and back stack, the home tiles and banner
 * slider, the profile with its offline label, the profile edit and the password change, all
 * against the server after a fresh login. Helpers idle the main looper before reading the content
 * fragment, and wait on fields the server fills or on the toast a click produces. clickForToast
 * clears the toast record first, so only the clicked button's answer ends the wait. Tests that
 * drop connections and leave a screen check that late answers or failures leave the panel on a
 * sensible screen and keep stored values right.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.leaveBeforeTheAnswer;
import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.telrezo.smsglobal.fragments.WebFragment;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.EditTeacherProfileFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TPasswordUpdateFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherAttendanceFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherGalleryFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherHomeFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherNoticeFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherProfileFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherShowAttendanceFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherWorkListFragment;
import com.telrezo.smsglobal.utils.Prefs;

import java.lang.reflect.Field;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** The teacher panel: its navigation, the home tiles and banners, the profile and its edit, the password change. */
@RunWith(RobolectricTestRunner.class)
public class TeacherProfileTest {

    /**
     * The teacher's login id, also expected as the profile's email.
     */
    private static final String EMAIL = "anita.verma@school.example";

    private static Prefs prefs() {
        return Prefs.with(RuntimeEnvironment.getApplication());
    }

    /** Logs Anita in and opens the panel the login leads to. */
    private static TeacherMainActivity openPanel() {
        // Asserting the route makes a failed login fail here rather than in a later step.
        assertEquals(TeacherMainActivity.class, LoginSessionTest.logIn(EMAIL, "teach123"));
        return Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
    }

    private static Fragment shown(TeacherMainActivity panel) {
        // Idling commits pending fragment transactions, so findFragmentById returns what is now
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        return panel.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Clicks and waits for the toast that answers it. */
    private static String clickForToast(View button) {
        // Without the reset an older toast would end the wait before this click is answered.
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the profile from the menu and waits for the server's part of it. */
    private static View openProfile(TeacherMainActivity panel) {
        shadowOf(panel).clickMenuItem(R.id.teacher_profile);
        View profile = shown(panel).getView();
        // The contact is filled only by the server's answer, so a non-empty contact means the
        // profile has loaded.
        waitFor(() -> !text(profile, R.id.contact).isEmpty());
        return profile;
    }

    /** How many banners the home screen's slider holds; the student home has the same slider. */
    static int slides(View home) throws Exception {
        SliderView slider = home.findViewById(R.id.imSlider);
        // Reads the slider's private field named adapter by reflection and returns its item count.
        Field adapter = SliderView.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        return ((SliderViewAdapter<?>) adapter.get(slider)).getCount();
    }

    /** Tries a login on a new login screen; true when it opened a panel. */
    private static boolean logsIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_roll)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        // Clears toasts so a failed login is seen only through its own message.
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the login screen and a refused one shows a toast; either
        // ends the wait.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void menuReachesProfileAndPasswordAndBackWalksTheStack() {
        TeacherMainActivity panel = openPanel();
        // The action bar title is the logged-in teacher's stored name.
        assertEquals("Anita Verma", panel.getSupportActionBar().getTitle().toString());
        assertTrue(shown(panel) instanceof TeacherHomeFragment);
        shadowOf(panel).clickMenuItem(R.id.teacher_profile);
        assertTrue(shown(panel) instanceof TeacherProfileFragment);
        shadowOf(panel).clickMenuItem(R.id.teacher_password);
        assertTrue(shown(panel) instanceof TPasswordUpdateFragment);
        // Back pops password, then profile, then finishes the panel from home.
        panel.onBackPressed();
        assertTrue(shown(panel) instanceof TeacherProfileFragment);
        panel.onBackPressed();
        assertTrue(shown(panel) instanceof TeacherHomeFragment);
        panel.onBackPressed();
        assertTrue(panel.isFinishing());
    }

    @Test
    public void homeShowsTheBannersAndEachTileOpensItsScreen() throws Exception {
        TeacherMainActivity panel = openPanel();
        // The slider gets children only once banners arrive from the server.
        waitFor(() -> ((SliderView) panel.findViewById(R.id.imSlider)).getChildCount() > 0);
        // The server supplies two banners.
        assertEquals(2, slides(shown(panel).getView()));
        int[] tiles = {R.id.markAttendance, R.id.work, R.id.notice, R.id.showAttendance, R.id.about, R.id.gallary};
        Class<?>[] screens = {TeacherAttendanceFragment.class, TeacherWorkListFragment.class, TeacherNoticeFragment.class,
                TeacherShowAttendanceFragment.class, WebFragment.class, TeacherGalleryFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            // Each tile replaces the home fragment, and back returns to home before the next tile.
            shown(panel).getView().findViewById(tiles[i]).performClick();
            assertEquals(screens[i], shown(panel).getClass());
            panel.onBackPressed();
            assertTrue(shown(panel) instanceof TeacherHomeFragment);
        }
        // each home view made again asked for the banners again: once all answers are in, still the server's two
        TestApplication.allAnswered();
        assertEquals(2, slides(shown(panel).getView()));
    }

    @Test
    public void profileShowsTheTeacher() {
        View profile = openProfile(openPanel());
        // The avatar text is the name's first letter with two spaces on each side.
        assertEquals("  A  ", text(profile, R.id.profile_name));
        assertEquals("Anita Verma", text(profile, R.id.name));
        assertEquals(EMAIL, text(profile, R.id.email));
        assertEquals("+91 98000 00001", text(profile, R.id.contact));
        assertEquals("12 Lake View Road, Example Town", text(profile, R.id.address));
        // Online, the no-internet label stays hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.internet_label).getVisibility());
    }

    @Test
    public void offlineProfileShowsTheLabelAndRetryOnlineDismissesIt() {
        TeacherMainActivity panel = openPanel();
        ConnectivityManager connectivity = (ConnectivityManager) panel.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the panel see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(panel).clickMenuItem(R.id.teacher_profile);
        View profile = shown(panel).getView();
        View label = profile.findViewById(R.id.internet_label);
        assertEquals(View.VISIBLE, label.getVisibility());
        profile.findViewById(R.id.dismiss).performClick();
        // Dismiss while still offline leaves the label showing.
        assertEquals(View.VISIBLE, label.getVisibility());

        // the edit screen shows its own label, which its Dismiss hides
        profile.findViewById(R.id.btEdit).performClick();
        View edit = shown(panel).getView();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.internet_label).getVisibility());
        edit.findViewById(R.id.dismiss).performClick();
        // The edit screen's Dismiss hides its label even while offline.
        assertEquals(View.GONE, edit.findViewById(R.id.internet_label).getVisibility());
        panel.onBackPressed();

        // Restoring the network makes the next Dismiss on the profile hide the label and load the
        // profile.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        View again = shown(panel).getView();
        again.findViewById(R.id.dismiss).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.internet_label).getVisibility());
        waitFor(() -> !text(again, R.id.contact).isEmpty());
        assertEquals("Anita Verma", text(again, R.id.name));
    }

    @Test
    public void editSavesTheProfileAndReturnsToIt() {
        TeacherMainActivity panel = openPanel();
        openProfile(panel).findViewById(R.id.btEdit).performClick();
        Fragment editScreen = shown(panel);
        assertTrue(editScreen instanceof EditTeacherProfileFragment);
        View edit = editScreen.getView();
        assertEquals("Anita Verma", text(edit, R.id.etName));
        assertEquals("12 Lake View Road, Example Town", text(edit, R.id.etAddress));
        // The name is typed with surrounding spaces; it is stored and shown trimmed.
        type(edit, R.id.etName, " Anita Sharma ");
        type(edit, R.id.etContact, "+91 98000 00099");
        assertEquals("Profile Updated Successfully!", clickForToast(edit.findViewById(R.id.btUpdate)));

        assertEquals("Anita Sharma", prefs().getString("name", ""));
        // The new name also becomes the action bar title.
        assertEquals("Anita Sharma", panel.getSupportActionBar().getTitle().toString());
        Fragment back = shown(panel);
        assertTrue(back instanceof TeacherProfileFragment);
        // the profile shown again has the new values, the contact as the server kept it
        waitFor(() -> text(back.getView(), R.id.contact).equals("+91 98000 00099"));
        assertEquals("Anita Sharma", text(back.getView(), R.id.name));
        assertEquals("12 Lake View Road, Example Town", text(back.getView(), R.id.address));
    }

    @Test
    public void passwordChangeKeepsTheNewTokenGoesHomeAndOnlyTheNewPasswordLogsIn() {
        TeacherMainActivity panel = openPanel();
        // The token before the change, to show the change stores a different one.
        String oldToken = prefs().getString("token", "");
        shadowOf(panel).clickMenuItem(R.id.teacher_password);
        View form = shown(panel).getView();
        type(form, R.id.oldpass, "teach123");
        type(form, R.id.newpass, "chalk789");
        assertEquals("Password Updated Successfully", clickForToast(form.findViewById(R.id.update)));
        String newToken = prefs().getString("token", "");
        assertFalse(newToken.isEmpty());
        // The change stores a new, non-empty token from the server.
        assertNotEquals(oldToken, newToken);
        assertTrue(shown(panel) instanceof TeacherHomeFragment);

        // the stored token is the one the server now accepts
        View profile = openProfile(panel);
        assertEquals("+91 98000 00001", text(profile, R.id.contact));
        assertFalse(panel.isFinishing());

        // The old password is refused with the server's message, and the new one logs in.
        assertFalse(logsIn("teach123"));
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn("chalk789"));
    }

    @Test
    public void wrongOldPasswordShowsTheServersErrorAndChangesNothing() {
        TeacherMainActivity panel = openPanel();
        String token = prefs().getString("token", "");
        shadowOf(panel).clickMenuItem(R.id.teacher_password);
        View form = shown(panel).getView();
        // A wrong old password shows the server's message and leaves the token, the screen and the
        // old login unchanged.
        type(form, R.id.oldpass, "teach124");
        type(form, R.id.newpass, "chalk789");
        assertEquals("The old password is incorrect.", clickForToast(form.findViewById(R.id.update)));
        assertEquals(token, prefs().getString("token", ""));
        assertTrue(shown(panel) instanceof TPasswordUpdateFragment);
        assertTrue(logsIn("teach123"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnythingIsSent() {
        TeacherMainActivity panel = openPanel();
        // The progress dialog left from the login; if it is still the latest after the refused
        // clicks, no request showed a new one.
        Object loginProgress = ShadowProgressDialog.getLatestDialog();
        shadowOf(panel).clickMenuItem(R.id.teacher_password);
        View form = shown(panel).getView();
        // With the old password empty, it is checked first even though the new one is filled.
        type(form, R.id.newpass, "chalk789");
        assertEquals("Enter Old Password!", clickForToast(form.findViewById(R.id.update)));
        type(form, R.id.oldpass, "teach123");
        type(form, R.id.newpass, "");
        assertEquals("Enter New Password!", clickForToast(form.findViewById(R.id.update)));
        assertSame(loginProgress, ShadowProgressDialog.getLatestDialog());
        panel.onBackPressed();

        openProfile(panel).findViewById(R.id.btEdit).performClick();
        Object profileProgress = ShadowProgressDialog.getLatestDialog();
        View edit = shown(panel).getView();
        // A name of only spaces is refused, so the check trims before testing for empty.
        type(edit, R.id.etName, "   ");
        assertEquals("Enter Name!", clickForToast(edit.findViewById(R.id.btUpdate)));
        type(edit, R.id.etName, "Anita Sharma");
        type(edit, R.id.etContact, "");
        assertEquals("Enter Contact No!", clickForToast(edit.findViewById(R.id.btUpdate)));
        type(edit, R.id.etContact, "+91 98000 00099");
        // The address check likewise refuses a single space.
        type(edit, R.id.etAddress, " ");
        assertEquals("Enter Address!", clickForToast(edit.findViewById(R.id.btUpdate)));

        assertTrue(shown(panel) instanceof EditTeacherProfileFragment);
        // Nothing refused is saved: the stored name and title keep their old values and the edit
        // screen stays shown.
        assertEquals("Anita Verma", prefs().getString("name", ""));
        assertEquals("Anita Verma", panel.getSupportActionBar().getTitle().toString());
        assertSame(profileProgress, ShadowProgressDialog.getLatestDialog());
    }

    @Test
    public void tileScreensLeftBeforeTheirRequestFailsBreakNothing() {
        TeacherMainActivity panel = openPanel();
        // Connections are dropped before the tiles are tapped, so the notice and gallery requests
        // fail after home is back.
        TestApplication.server().dropConnections(true);
        for (int tile : new int[]{R.id.notice, R.id.gallary}) {
            shown(panel).getView().findViewById(tile).performClick();
            leaveBeforeTheAnswer(panel);
            assertTrue(shown(panel) instanceof TeacherHomeFragment);
        }
    }

    @Test
    public void answersComingAfterTheTeacherLeftBreakNothing() {
        // the profile, its edit and the password change fail after their screen was left
        TeacherMainActivity panel = openPanel();
        TestApplication.server().dropConnections(true);
        // The profile request is sent offline and its failure arrives after leaving.
        shadowOf(panel).clickMenuItem(R.id.teacher_profile);
        leaveBeforeTheAnswer(panel);
        TestApplication.server().dropConnections(false);
        openProfile(panel).findViewById(R.id.btEdit).performClick();
        TestApplication.server().dropConnections(true);
        // The edit's update fails only after its screen was left.
        shown(panel).getView().findViewById(R.id.btUpdate).performClick();
        leaveBeforeTheAnswer(panel);
        TestApplication.server().dropConnections(false);
        panel.onBackPressed();
        shadowOf(panel).clickMenuItem(R.id.teacher_password);
        View form = shown(panel).getView();
        type(form, R.id.oldpass, "teach123");
        type(form, R.id.newpass, "chalk789");
        TestApplication.server().dropConnections(true);
        // The password change fails after its form was left.
        form.findViewById(R.id.update).performClick();
        leaveBeforeTheAnswer(panel);
        TestApplication.server().dropConnections(false);

        // an edit done after the screen was left keeps the new name
        openProfile(panel).findViewById(R.id.btEdit).performClick();
        View edit = shown(panel).getView();
        type(edit, R.id.etName, "Anita Sharma");
        // With connections back, an edit answered after leaving still saves the new name and
        // leaves the panel on the profile.
        edit.findViewById(R.id.btUpdate).performClick();
        leaveBeforeTheAnswer(panel);
        assertEquals("Anita Sharma", prefs().getString("name", ""));
        assertTrue(shown(panel) instanceof TeacherProfileFragment);
    }
}
