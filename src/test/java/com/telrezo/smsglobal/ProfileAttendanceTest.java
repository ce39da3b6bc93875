/*
 * Checks the student's profile screen, its editor and the attendance screen, each reached from the
 * dashboard after a real login of student S1001. Helpers pick drawer entries, wait until the
 * content panel shows a given fragment whose chosen text the server's answer has filled, and read
 * attendance rows back as a "date status;" string with each row's tint checked. Expected
 * attendance dates are computed from the current month, so the assertions follow the calendar
 * rather than fixed days.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telrezo.smsglobal.fragments.EditProfile;
import com.telrezo.smsglobal.fragments.ProfileFragment;
import com.telrezo.smsglobal.fragments.ViewAttendanceFragment;
import com.telrezo.smsglobal.utils.Prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

/** The student's profile, its edit screen and the attendance screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAttendanceTest {

    /** Logs student S1001 in for real and opens the dashboard the login leads to. */
    private static DashboardActivity dashboard() {
        // The login must land on the dashboard; the activity is then built fresh with setup for
        // the logged-in student.
        assertEquals(DashboardActivity.class, LoginSessionTest.logIn("S1001", "pass1001"));
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Picks a drawer entry as the user does. */
    private static void pick(DashboardActivity dashboard, int item) {
        // Calls the activity's drawer handler with the menu item, the same path a drawer tap
        // takes.
        dashboard.onNavigationItemSelected(((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().findItem(item));
    }

    /** Waits until the content panel shows a screen of the given class whose named text the server's answer has filled. */
    private static View loaded(DashboardActivity dashboard, Class<?> screen, int filled) {
        waitFor(() -> {
            Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
            // Three conditions: the right fragment class, its view created, and the chosen text
            // non-empty, which marks the data as bound; checking the class alone could read the
            // view before it is filled.
            return screen.isInstance(shown) && shown.getView() != null && !text(shown.getView(), filled).isEmpty();
        });
        // Looked up again rather than captured, since the lambda cannot assign an outer variable.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View openEditor(DashboardActivity dashboard) {
        pick(dashboard, R.id.nav_profile);
        // The edit button on a filled profile must, once the looper is idled, put EditProfile into
        // the content panel.
        loaded(dashboard, ProfileFragment.class, R.id.name).findViewById(R.id.btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        assertTrue(shown instanceof EditProfile);
        return shown.getView();
    }

    /** Waits for the attendance list, then gives its rows as "date status;", each status checked against its row's colour. */
    private static String rows(View attendance, int count) {
        RecyclerView list = attendance.findViewById(R.id.rvAttendance);
        // Both conditions are needed: the expected row count and the progress dialog closed, so no
        // later answer changes the list while it is read.
        waitFor(() -> list.getAdapter().getItemCount() == count && !ShadowProgressDialog.getLatestDialog().isShowing());
        // Measuring and laying out at 1000 by 2000 px creates the child rows, which do not exist
        // without a layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String status = text(row, R.id.tvStatus);
            // Present rows must be tinted colorPrimary and any other status c_neon_carrot.
            int tint = ContextCompat.getColor(attendance.getContext(), status.equals("Present") ? R.color.colorPrimary : R.color.c_neon_carrot);
            assertEquals(tint, row.findViewById(R.id.rl).getBackgroundTintList().getDefaultColor());
            // Two rows read back as, for example, "yyyy-MM-01 Present;yyyy-MM-02 Absent;" with
            // this month's year and month filled in.
            shown.append(text(row, R.id.tvDate)).append(' ').append(status).append(';');
        }
        return shown.toString();
    }

    /** The month the given number of months back, in the pattern given. */
    private static String month(int back, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before subtracting months so a 31st stepping back into a 30-day month
        // cannot roll forward into the following month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -back);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void profileShowsTheStudentsRecordAndOpensTheEditor() {
        DashboardActivity dashboard = dashboard();
        pick(dashboard, R.id.nav_profile);
        View profile = loaded(dashboard, ProfileFragment.class, R.id.name);
        assertEquals("Aarav Menon", text(profile, R.id.name));
        // The first-letter badge is the name's initial with two spaces on each side.
        assertEquals("  A  ", text(profile, R.id.firstword));
        assertEquals("6", text(profile, R.id.clss));
        assertEquals("1", text(profile, R.id.rollno));
        assertEquals("S1001", text(profile, R.id.admno));
        assertEquals("Rohan Menon", text(profile, R.id.edFname));
        assertEquals("Divya Menon", text(profile, R.id.edMname));
        assertEquals("Male", text(profile, R.id.edGender));
        openEditor(dashboard);
    }

    @Test
    public void editedProfileIsSavedAndShownAgain() {
        DashboardActivity dashboard = dashboard();
        View edit = openEditor(dashboard);
        assertEquals("Aarav Menon", text(edit, R.id.name));
        assertEquals("Rohan Menon", text(edit, R.id.edFname));
        assertEquals("Divya Menon", text(edit, R.id.edMname));
        assertEquals("6", text(edit, R.id.clss));
        assertEquals("1", text(edit, R.id.rollno));
        assertEquals("Male", text(edit, R.id.edGender));
        assertEquals("S1001", text(edit, R.id.admno));
        assertEquals("  A  ", text(edit, R.id.profile_name));

        ((TextView) edit.findViewById(R.id.name)).setText("Ishaan Menon");
        ((TextView) edit.findViewById(R.id.edFname)).setText("Rohan K Menon");
        edit.findViewById(R.id.btn_submit).performClick();
        View profile = loaded(dashboard, ProfileFragment.class, R.id.name);
        assertEquals("Ishaan Menon", text(profile, R.id.name));
        // The badge follows the new name's initial after the save.
        assertEquals("  I  ", text(profile, R.id.firstword));
        assertEquals("Rohan K Menon", text(profile, R.id.edFname));
        assertEquals("Divya Menon", text(profile, R.id.edMname));
        // The drawer header also shows the new name, so the save updates more than the profile
        // screen.
        assertEquals("Ishaan Menon", text(((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0), R.id.name));
    }

    @Test
    public void anEditAnsweredAfterTheUserLeftIsStillKept() {
        DashboardActivity dashboard = dashboard();
        View edit = openEditor(dashboard);
        ((TextView) edit.findViewById(R.id.name)).setText("Ishaan Menon");
        edit.findViewById(R.id.btn_submit).performClick();
        // The save's answer arrives after the user has left, yet the name stored in Prefs must
        // still be the new one.
        TestApplication.leaveBeforeTheAnswer(dashboard);
        assertEquals("Ishaan Menon", Prefs.with(RuntimeEnvironment.getApplication()).getString("name", ""));
    }

    @Test
    public void homeTileShowsThisMonthsPresentAndAbsentDays() {
        DashboardActivity dashboard = dashboard();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.attendance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment attendance = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        assertTrue(attendance instanceof ViewAttendanceFragment);
        // the seed: on this month's 1st S1001 was present, on the 2nd absent
        String thisMonth = month(0, "yyyy-MM");
        assertEquals(thisMonth + "-01 Present;" + thisMonth + "-02 Absent;", rows(attendance.getView(), 2));
        assertEquals(month(0, "MMMM yyyy"), ((Spinner) attendance.getView().findViewById(R.id.spMonth)).getSelectedItem());
        assertEquals(View.GONE, attendance.getView().findViewById(R.id.tvNoAttendance).getVisibility());
    }

    @Test
    public void emptyNameShowsItsErrorAndSendsNothing() {
        DashboardActivity dashboard = dashboard();
        View edit = openEditor(dashboard);
        // Records the latest progress dialog before submitting; if it is still the latest
        // afterwards, no request was started.
        Dialog progress = ShadowProgressDialog.getLatestDialog();
        TextView name = edit.findViewById(R.id.name);
        name.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter Name", name.getError().toString());
        assertSame(progress, ShadowProgressDialog.getLatestDialog());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel) instanceof EditProfile);
        // Prefs must still hold the old name, since nothing was saved.
        assertEquals("Aarav Menon", Prefs.with(RuntimeEnvironment.getApplication()).getString("name", ""));
    }

    @Test
    public void monthWithNoRecordsShowsItsNotice() {
        DashboardActivity dashboard = dashboard();
        pick(dashboard, R.id.nav_attendance);
        shadowOf(Looper.getMainLooper()).idle();
        View attendance = dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel).getView();
        rows(attendance, 2);
        // the seed has days this month and last month only
        Spinner months = attendance.findViewById(R.id.spMonth);
        months.performClick();
        // The spinner's drop-down opens as a popup whose ListView must be measured and laid out
        // before its rows exist to click.
        ListView dropDown = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dropDown.measure(0, 0);
        dropDown.layout(0, 0, 1000, 2000);
        // Position 2 of the drop-down is expected to be the month two back, as the next assertion
        // checks.
        dropDown.performItemClick(dropDown.getChildAt(2), 2, dropDown.getItemIdAtPosition(2));
        assertEquals(month(2, "MMMM yyyy"), months.getSelectedItem());
        // Zero rows read back as the empty string, and the no-attendance notice must then be
        // shown.
        assertEquals("", rows(attendance, 0));
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.tvNoAttendance).getVisibility());
    }
}
