/*
 * Drives the login screen, the student dashboard and the teacher panel under Robolectric and
 * checks what each leaves in Prefs: the token, the account type, the name, the admission number
 * and the allLogins JSON list of kept accounts. logIn is the shared entry point that other test
 * classes call to get a session. It fills the form, taps Login, waits until the login screen
 * finishes and returns the class of the screen it started. Logout and update confirmations press
 * the positive button of the latest AlertDialog. Server answers arrive asynchronously, so
 * assertions that depend on them come after TestApplication.waitFor.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telrezo.smsglobal.bottomPopUp.ShowPopUp;
import com.telrezo.smsglobal.fragments.UpdateFragment;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.utils.Prefs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, logout, an expired session, the account switch and the update check, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    private static Prefs prefs() {
        // Wraps the application context fresh on each call, so each read sees the values saved by
        // the app so far.
        return Prefs.with(RuntimeEnvironment.getApplication());
    }

    /** Types the credentials into a new login screen and taps Login. */
    private static LoginActivity submitLogin(String user, String password) {
        // A new activity on each call, so field errors from an earlier submit do not carry over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_roll)).setText(user);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in and returns the screen the login opened. */
    static Class<?> logIn(String user, String password) {
        LoginActivity login = submitLogin(user, password);
        // A login the server refuses leaves the screen unfinished, as
        // wrongPasswordShowsTheServersError checks, so logIn is only for credentials the server
        // accepts.
        waitFor(login::isFinishing);
        return shadowOf(shadowOf(login).getNextStartedActivity()).getIntentClass();
    }

    private static int storedLogins() throws Exception {
        // The value is a JSON object holding an array under the same key allLogins; an empty
        // string makes the JSONObject constructor throw JSONException, so call this only after a
        // login has been stored.
        return new JSONObject(prefs().getString("allLogins", "")).getJSONArray("allLogins").length();
    }

    private static void confirm() {
        // Takes the most recent AlertDialog shown anywhere; idling afterwards runs the work the
        // positive button posted, such as starting the next screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyFieldsShowTheirErrorAndSendNothing() {
        LoginActivity login = submitLogin("", "secret");
        // An empty username puts the error on the username field, and an empty password puts it on
        // the password field.
        assertEquals("Enter your Username", ((EditText) login.findViewById(R.id.input_roll)).getError().toString());
        login = submitLogin("S1001", "");
        assertEquals("Enter your Password", ((EditText) login.findViewById(R.id.input_password)).getError().toString());
        // No progress dialog and an unfinished screen show that neither empty submit got as far as
        // a login request.
        assertNull(ShadowProgressDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginActivity login = submitLogin("S1001", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast shows the server's own error text.
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed login stores no token.
        assertEquals("", prefs().getString("token", ""));
    }

    @Test
    public void studentLandsOnDashboardAndIsKeptOnce() throws Exception {
        assertEquals(DashboardActivity.class, logIn("S1001", "pass1001"));
        assertEquals("student", prefs().getString("type", ""));
        assertEquals("Aarav Menon", prefs().getString("name", ""));
        assertEquals("S1001", prefs().getString("admNo", ""));
        assertFalse(prefs().getString("token", "").isEmpty());
        // Exactly one account is kept after the first login.
        assertEquals(1, storedLogins());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Logs out through the drawer's logout item, and confirm accepts the dialog it raises.
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        confirm();
        assertEquals(LoginActivity.class, shadowOf(shadowOf(dashboard).getNextStartedActivity()).getIntentClass());
        assertEquals("", prefs().getString("token", ""));

        assertEquals(DashboardActivity.class, logIn("S1001", "pass1001"));
        // Logging in again with the same account leaves the count at 1, so a repeated login is not
        // added twice.
        assertEquals(1, storedLogins());
    }

    @Test
    public void teacherLandsOnPanelAndLogsOut() {
        assertEquals(TeacherMainActivity.class, logIn("anita.verma@school.example", "teach123"));
        assertEquals("1", prefs().getString("userId", ""));
        assertEquals("anita.verma@school.example", prefs().getString("email", ""));
        // Keeps the token before logout so it can be put back, which simulates a session the
        // server has already dropped.
        String token = prefs().getString("token", "");

        TeacherMainActivity panel = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        shadowOf(panel).clickMenuItem(R.id.teacher_logout);
        confirm();
        assertEquals(LoginActivity.class, shadowOf(shadowOf(panel).getNextStartedActivity()).getIntentClass());
        assertEquals("", prefs().getString("token", ""));

        // the server dropped the token: a screen still using it ends its session
        prefs().save("token", token);
        // Restores the type as well, so the panel opens as a teacher session using the dropped
        // token.
        prefs().save("type", "teacher");
        TeacherMainActivity stale = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        waitFor(stale::isFinishing);
        assertEquals(LoginActivity.class, shadowOf(shadowOf(stale).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void unauthorisedAnswerEndsTheSession() {
        // Plants a token the server never issued, together with enough profile data for the
        // dashboard to open.
        prefs().save("token", "not-a-token");
        prefs().save("type", "student");
        prefs().save("name", "Aarav Menon");
        prefs().save("admNo", "S1001");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(dashboard::isFinishing);
        assertEquals(LoginActivity.class, shadowOf(shadowOf(dashboard).getNextStartedActivity()).getIntentClass());
        assertEquals("", prefs().getString("token", ""));
        // Ending the session clears the admission number along with the token.
        assertEquals("", prefs().getString("admNo", ""));
    }

    @Test
    public void accountSwitchMakesTheOtherLoginCurrent() throws Exception {
        logIn("S1001", "pass1001");
        String firstToken = prefs().getString("token", "");
        logIn("S1002", "pass1002");
        // A second student login adds a second kept account, giving 2.
        assertEquals(2, storedLogins());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Tapping tvFChar opens the account sheet tagged "open sheet", and idling commits it.
        dashboard.findViewById(R.id.tvFChar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShowPopUp sheet = (ShowPopUp) dashboard.getSupportFragmentManager().findFragmentByTag("open sheet");
        RecyclerView list = sheet.getView().findViewById(R.id.rvAccounts);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout gives 1000 by 1000 pixels, so
        // both account rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Aarav Menon", ((TextView) first.findViewById(R.id.tvAccountName)).getText().toString());
        // The account that logged in last, in row 1, carries selectedcheck as the current one, and
        // row 0 carries radiocircle.
        assertEquals(R.drawable.radiocircle, shadowOf(((ImageView) first.findViewById(R.id.imCheck)).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.selectedcheck, shadowOf(((ImageView) second.findViewById(R.id.imCheck)).getBackground()).getCreatedFromResId());

        // Tapping the other account copies its name, admission number and token back into Prefs
        // and reopens the dashboard.
        first.performClick();
        assertEquals("Aarav Menon", prefs().getString("name", ""));
        assertEquals("S1001", prefs().getString("admNo", ""));
        assertEquals(firstToken, prefs().getString("token", ""));
        Intent reopened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardActivity.class, shadowOf(reopened).getIntentClass());
    }

    @Test
    public void olderInstalledVersionIsSentToTheStore() {
        logIn("S1001", "pass1001");
        // Resets the dialog record so the check below sees only dialogs raised by this dashboard.
        ShadowAlertDialog.reset();
        DashboardActivity current = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // the banners and the version answer are asked for together
        waitFor(() -> ((ViewGroup) current.findViewById(R.id.imSlider)).getChildCount() > 0);
        // With the installed version current, no update dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Setting the installed version code to 0 makes the server's version newer, so the next
        // dashboard asks for an update.
        installed.versionCode = 0;
        DashboardActivity old = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        // Confirming the dialog starts an Intent whose data opens this package's store page.
        Intent store = shadowOf(old).getNextStartedActivity();
        assertEquals("market://details?id=com.telrezo.smsglobal", store.getDataString());

        UpdateFragment update = new UpdateFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        current.getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, update).commitNow();
        assertEquals("Version 1.0", ((TextView) update.getView().findViewById(R.id.tvVersion)).getText().toString());
        update.getView().findViewById(R.id.btUpdate).performClick();
        // The update screen's button starts the same store Intent as the dialog does.
        assertEquals("market://details?id=com.telrezo.smsglobal", shadowOf(current).getNextStartedActivity().getDataString());
    }
}
