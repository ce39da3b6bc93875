/*
 * Drives the teacher panel under Robolectric: each test logs in, opens the mark or show tile,
 * picks class, section, session and date through the real spinners and date picker, then asserts
 * on rendered rows, toasts and what the server stored. The main looper is idled after each UI step
 * so posted work runs, while server round-trips are awaited with TestApplication.waitFor.
 * storedMarks reads the server directly, so a submitted day can be checked apart from the screens.
 * The last test drops connections and leaves screens before answers arrive, to check that late or
 * failed answers leave the panel usable.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherHomeFragment;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.Prefs;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A teacher marks a class's attendance, reads a day's record, updates it and reads a month's report, against the
 * stand-in server. Seed: Class 6 A is S1001-S1003 (roll 1-3); this month day 1 S1001 and S1003 present, day 2
 * S1002 and S1003 present; the previous month has days 6-8 only.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherAttendanceTest {

    /**
     * Kept so tests can recreate the activity as a rotation would; openTile reassigns both fields
     * on every call.
     */
    private ActivityController<TeacherMainActivity> controller;
    /**
     * The activity whose fragments the helpers read; the last test also reassigns it directly when
     * it builds panels itself.
     */
    private TeacherMainActivity panel;

    /**
     * Builds a "yyyy-MM-dd" date relative to the current month; day(-1, 20) is the 20th of last
     * month and day(1, 1) the first of next month.
     */
    private static String day(int monthOffset, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Moving to day 1 before shifting the month keeps the shift independent of today's day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthOffset);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Uses the default locale, the same text the screens show, since tests compare it with
        // tvDate and tvSelectdate.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /** Logs the teacher in, taps a tile of the panel's home and returns the opened screen once its classes came. */
    private View openTile(int tile) {
        // Logging in on every call makes the stored token the teacher's again, even after a test
        // logged in as a student.
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        controller = Robolectric.buildActivity(TeacherMainActivity.class).setup();
        panel = controller.get();
        panel.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tile replaces the panel's content fragment; its view holds the spinners and buttons
        // the helpers drive.
        View screen = panel.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        // More than one entry means the classes came after the leading entry; tests then pick
        // position 1, which the assertions show to be Class 6.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spClass)).getAdapter().getCount() > 1);
        return screen;
    }

    private static void choose(View screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling lets the spinner's selection callback run, so dependent spinners and state are
        // set before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen's date picker and sets the day ("yyyy-MM-dd") as the user would. */
    private static void pickDate(View screen, String date) {
        // Tapping the date text opens a DatePickerDialog, which is then the latest dialog.
        screen.findViewById(R.id.tvSelectdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = date.split("-");
        // The picker's month is zero-based, so a month part "07" becomes 6.
        picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        // The positive button fires the app's date-set callback; idling runs what follows it, such
        // as the future-date toast.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Taps Yes on the latest AlertDialog, which starts the submit or update request once the
        // looper is idled.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForToast(String start) {
        // String.valueOf turns a missing toast text into "null", so the check waits rather than
        // throwing before any toast.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(start));
    }

    /** Each shown row's texts, with " *" when the row is painted as present/selected. */
    private static List<String> rows(RecyclerView list) {
        // A RecyclerView has no child rows until laid out, so layout comes before reading
        // children.
        layOut(list);
        int primary = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.colorPrimary);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(list.getChildAt(i), row);
            View rl = list.getChildAt(i).findViewById(R.id.rl);
            // A row counts as selected only when its rl view's tint equals colorPrimary; rows
            // without rl or without a tint get no asterisk.
            if (rl != null && rl.getBackgroundTintList() != null && rl.getBackgroundTintList().getDefaultColor() == primary) {
                row.append(" *");
            }
            // trim removes the leading space that texts() puts before each text.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void layOut(RecyclerView list) {
        // measure(0, 0) passes unspecified specs; the 1000 by 3000 layout is tall enough for every
        // seeded row to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    /**
     * Walks the view tree depth-first and appends each TextView's text after a space in child
     * order; a TextView's own children, if any, are not walked.
     */
    private static void texts(View view, StringBuilder into) {
        if (view instanceof TextView) {
            into.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Class 6 A's marks on a day as the server hands them to the teacher's show screen. */
    private static String storedMarks(String date) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("class_id", "6");
        params.put("section_id", "1");
        params.put("session_id", "3");
        params.put("a_date", date);
        // Uses whatever token is stored now, so it must be called while the teacher is logged in.
        String token = Prefs.with(RuntimeEnvironment.getApplication()).getString("token", "");
        // execute() runs the call synchronously, off the screens, and returns the stored marks as
        // a JSON string keyed by admission number.
        return APIUtils.getUserService().getAttendanceDateWise("Bearer " + token, "application/json", params)
                .execute().body().getSuccess().getAttendance();
    }

    /** On the mark screen: Class 6 A, the session, the day, then Find; returns the roster once it slid in. */
    private static RecyclerView findClass6A(View screen, String date) {
        // Class, section and session are chosen in the order Find checks them, as the validation
        // test shows.
        choose(screen, R.id.spClass, 1);
        choose(screen, R.id.spSection, 1);
        choose(screen, R.id.spSession, 1);
        pickDate(screen, date);
        screen.findViewById(R.id.btFind).performClick();
        RecyclerView list = screen.findViewById(R.id.rvList);
        // The roster's adapter starts empty, so a non-zero count means the students came.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A further second of looper time lets the roster's timed show finish before its rows are
        // laid out and read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(list);
        return list;
    }

    /** On the show screen: Class 6 A date-wise for the day; returns the list once the record came. */
    private static RecyclerView showClass6A(View screen, String date) {
        choose(screen, R.id.spClass, 1);
        choose(screen, R.id.spSection, 1);
        pickDate(screen, date);
        screen.findViewById(R.id.btShow).performClick();
        RecyclerView list = screen.findViewById(R.id.rvShowAttendance);
        // The show list gets an adapter only once the record arrives, so null means the answer is
        // still pending.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** Does what asks the server, goes back before the answer has come, then lets every answer in. */
    private void leaveBeforeTheAnswer(Runnable ask) {
        // ask must only start a request; the shared helper then leaves the panel and delivers the
        // answers.
        ask.run();
        TestApplication.leaveBeforeTheAnswer(panel);
    }

    /** Taps Yes on the confirmation shown and runs only that tap, so what it asks is on its way. */
    private static void confirmOnly() {
        // The first idle lets the confirmation dialog appear before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // runOneTask runs just the tap's queued work, so the request is sent but its answer has
        // not been delivered.
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void marksEachStudentAndSubmitsTheDay() throws Exception {
        View screen = openTile(R.id.markAttendance);
        // The seed holds only days 6 to 8 of last month, so its 20th has no record yet and can be
        // marked.
        String date = day(-1, 20);
        RecyclerView list = findClass6A(screen, date);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btSubmit).getVisibility());
        // After Find the choice card is hidden and the submit button shown.
        assertEquals(View.GONE, screen.findViewById(R.id.cdView1).getVisibility());
        assertEquals("Class 6", ((TextView) screen.findViewById(R.id.tvClass)).getText().toString());
        assertEquals(date, ((TextView) screen.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(Arrays.asList("1. Aarav Menon", "2. Diya Kapoor", "3. Kabir Sethi"), rows(list));

        // Select-all paints every row, then tapping the second row unselects Diya Kapoor, giving
        // rows 1 and 3 starred.
        screen.findViewById(R.id.cvSelectAll).performClick();
        // Select-all rebinds the rows, so the list is laid out again before its children are
        // touched.
        layOut(list);
        list.getChildAt(1).findViewById(R.id.rl).performClick();
        assertEquals(Arrays.asList("1. Aarav Menon *", "2. Diya Kapoor", "3. Kabir Sethi *"), rows(list));
        screen.findViewById(R.id.btSubmit).performClick();
        confirm();
        waitForToast("Attendance marked");
        assertEquals("Attendance marked for date : " + date, ShadowToast.getTextOfLatestToast());
        // A successful submit returns the panel to its home fragment.
        assertTrue(panel.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TeacherHomeFragment);
        // Unselected students are sent as absent, so S1002 is stored absent between two present
        // marks.
        assertEquals("{\"S1001\":\"present\",\"S1002\":\"absent\",\"S1003\":\"present\"}", storedMarks(date));
    }

    @Test
    public void showsTheDaysRecordOfAClass() {
        View screen = openTile(R.id.showAttendance);
        RecyclerView list = showClass6A(screen, day(0, 1));
        // The seed has S1001 and S1003 present on day 1, hence their asterisks and S1002
        // unstarred.
        assertEquals(Arrays.asList("1. S1001 *", "2. S1002", "3. S1003 *"), rows(list));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btUpdate).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoAttendance).getVisibility());
    }

    @Test
    public void updateFlipsOneStatusReloadsAndTheStudentSeesIt() {
        View screen = openTile(R.id.showAttendance);
        String date = day(0, 1);
        RecyclerView list = showClass6A(screen, date);
        screen.findViewById(R.id.btUpdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Update button opens a dialog fragment found by its "Update Attendance" tag.
        DialogFragment dialog = (DialogFragment) panel.getSupportFragmentManager().findFragmentByTag("Update Attendance");
        assertEquals(date, ((TextView) dialog.getView().findViewById(R.id.tvDate)).getText().toString());
        RecyclerView marks = dialog.getView().findViewById(R.id.rvDetails);
        assertEquals(Arrays.asList("1. S1001 *", "2. S1002", "3. S1003 *"), rows(marks));

        // Tapping the second row marks S1002 present in the dialog.
        marks.getChildAt(1).findViewById(R.id.rl).performClick();
        dialog.getView().findViewById(R.id.btUpdate).performClick();
        // The reload after an update installs a new adapter, so the old one is kept to wait for
        // the change.
        RecyclerView.Adapter<?> before = list.getAdapter();
        confirm();
        waitForToast("Attendance updated");
        assertEquals("Attendance updated for date : " + date, ShadowToast.getTextOfLatestToast());
        // The dialog is removed once the update succeeds.
        assertNull(panel.getSupportFragmentManager().findFragmentByTag("Update Attendance"));
        waitFor(() -> list.getAdapter() != before);
        assertEquals(Arrays.asList("1. S1001 *", "2. S1002 *", "3. S1003 *"), rows(list));

        // Logging in as S1002 shows the student's own view; the first row of their attendance is
        // the updated day, now Present.
        LoginSessionTest.logIn("S1002", "pass1002");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.attendance).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView days = dashboard.findViewById(R.id.rvAttendance);
        waitFor(() -> days.getAdapter().getItemCount() > 0);
        assertEquals(date + " Present *", rows(days).get(0));
    }

    @Test
    public void monthReportCountsEachStudentAndOpensTheirDays() {
        View screen = openTile(R.id.showAttendance);
        choose(screen, R.id.spClass, 1);
        choose(screen, R.id.spSection, 1);
        // Show-by position 1 is the month view, which hides the date picker.
        choose(screen, R.id.spShowBy, 1);
        assertEquals(View.GONE, screen.findViewById(R.id.tvSelectdate).getVisibility());
        // The month spinner starts on the current month; Calendar.MONTH is zero-based, matching
        // the spinner position.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), ((Spinner) screen.findViewById(R.id.spMonth)).getSelectedItemPosition());
        screen.findViewById(R.id.btShow).performClick();
        RecyclerView list = screen.findViewById(R.id.rvShowAttendance);
        waitFor(() -> list.getAdapter() != null);
        // Counts follow the seed's two days: S1001 present day 1 and absent day 2 gives 1 and 1,
        // S1003 present both gives 2 and 0.
        assertEquals(Arrays.asList("1. S1001 1 1", "2. S1002 1 1", "3. S1003 2 0"), rows(list));
        // Update applies only to a single day, so it stays hidden in the month view.
        assertEquals(View.GONE, screen.findViewById(R.id.btUpdate).getVisibility());

        // Tapping a student's admission number opens their "Monthly Report" dialog, with the
        // present day starred.
        list.getChildAt(0).findViewById(R.id.tvAdmissionnumber).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment report = (DialogFragment) panel.getSupportFragmentManager().findFragmentByTag("Monthly Report");
        assertEquals("S1001", ((TextView) report.getView().findViewById(R.id.tvAdmNo)).getText().toString());
        assertEquals(Arrays.asList("1. " + day(0, 1) + " *", "2. " + day(0, 2)),
                rows(report.getView().findViewById(R.id.rvDetails)));

        // the report shown comes back when the panel is made again, as on a rotation
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate builds a new activity, so the dialog is looked up through controller.get(), not
        // the old panel field.
        report = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Monthly Report");
        assertEquals("S1001", ((TextView) report.getView().findViewById(R.id.tvAdmNo)).getText().toString());
        assertEquals(Arrays.asList("1. " + day(0, 1) + " *", "2. " + day(0, 2)),
                rows(report.getView().findViewById(R.id.rvDetails)));
    }

    @Test
    public void choicesAreCheckedBeforeFindingAndFutureDaysRefused() {
        View screen = openTile(R.id.markAttendance);
        // The date text starts on today, which is kept to check that a refused pick does not
        // change it.
        String today = ((TextView) screen.findViewById(R.id.tvSelectdate)).getText().toString();
        screen.findViewById(R.id.btFind).performClick();
        assertEquals("Select Class!", ShadowToast.getTextOfLatestToast());
        choose(screen, R.id.spClass, 1);
        screen.findViewById(R.id.btFind).performClick();
        assertEquals("Select Section!", ShadowToast.getTextOfLatestToast());
        choose(screen, R.id.spSection, 1);
        screen.findViewById(R.id.btFind).performClick();
        assertEquals("Select Session!", ShadowToast.getTextOfLatestToast());
        // No request goes out while a choice is missing, so the roster stays empty.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvList)).getAdapter().getItemCount());

        // The first of next month is in the future and is refused, leaving today shown.
        pickDate(screen, day(1, 1));
        assertEquals("You can't mark attendance for future date!", ShadowToast.getTextOfLatestToast());
        assertEquals(today, ((TextView) screen.findViewById(R.id.tvSelectdate)).getText().toString());
    }

    @Test
    public void nobodySelectedAfterSelectAllAndBackMarksEveryoneAbsent() throws Exception {
        View screen = openTile(R.id.markAttendance);
        String date = day(-1, 20);
        RecyclerView list = findClass6A(screen, date);
        // Selecting one row and then toggling select-all twice must clear every selection,
        // including the one tapped first.
        list.getChildAt(0).findViewById(R.id.rl).performClick();
        screen.findViewById(R.id.cvSelectAll).performClick();
        screen.findViewById(R.id.cvSelectAll).performClick();
        assertEquals(Arrays.asList("1. Aarav Menon", "2. Diya Kapoor", "3. Kabir Sethi"), rows(list));

        screen.findViewById(R.id.btSubmit).performClick();
        confirm();
        waitForToast("Attendance marked");
        // With nobody selected, every student is stored absent.
        assertEquals("{\"S1001\":\"absent\",\"S1002\":\"absent\",\"S1003\":\"absent\"}", storedMarks(date));
    }

    @Test
    public void dayWithoutRecordShowsTheMessageAndNoUpdate() {
        View screen = openTile(R.id.showAttendance);
        RecyclerView list = showClass6A(screen, day(0, 1));
        // Last month's 20th has no seeded record, so Show finds nothing.
        pickDate(screen, day(-1, 20));
        screen.findViewById(R.id.btShow).performClick();
        TextView none = screen.findViewById(R.id.tvNoAttendance);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No attendance found for this date.", none.getText().toString());
        // The list from the earlier day is hidden rather than left showing stale rows.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btUpdate).getVisibility());
    }

    @Test
    public void marksOfAnEarlierFindAreNotSentWithTheNextOne() throws Exception {
        View screen = openTile(R.id.markAttendance);
        RecyclerView list = findClass6A(screen, day(-1, 20));
        // S1001 is selected on the first find, then cdView2 is tapped and a second find loads the
        // 21st.
        list.getChildAt(0).findViewById(R.id.rl).performClick();
        screen.findViewById(R.id.cdView2).performClick();
        String date = day(-1, 21);
        findClass6A(screen, date);
        screen.findViewById(R.id.btSubmit).performClick();
        confirm();
        waitForToast("Attendance marked");
        // The stored marks are all absent, so the earlier selection was not carried into the
        // second find.
        assertEquals("{\"S1001\":\"absent\",\"S1002\":\"absent\",\"S1003\":\"absent\"}", storedMarks(date));
    }

    @Test
    public void anOpenUpdateComesBackWhenThePanelIsMadeAgainAndStillUpdates() {
        View screen = openTile(R.id.showAttendance);
        String date = day(0, 1);
        showClass6A(screen, date);
        screen.findViewById(R.id.btUpdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating while the update dialog is open checks that it comes back with its date and
        // marks.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Update Attendance");
        assertEquals(date, ((TextView) dialog.getView().findViewById(R.id.tvDate)).getText().toString());
        assertEquals(Arrays.asList("1. S1001 *", "2. S1002", "3. S1003 *"), rows(dialog.getView().findViewById(R.id.rvDetails)));
        // The restored dialog still sends its update and gets the success toast.
        dialog.getView().findViewById(R.id.btUpdate).performClick();
        confirm();
        waitForToast("Attendance updated");
    }

    @Test
    public void answersComingAfterTheTeacherLeftBreakNothing() {
        // the classes of either screen fail to come
        for (int tile : new int[]{R.id.markAttendance, R.id.showAttendance}) {
            LoginSessionTest.logIn("anita.verma@school.example", "teach123");
            // A fresh login and panel for each tile; panel is set directly because openTile would
            // wait for classes that never come.
            panel = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
            // Dropping connections before the tap makes the class request fail after the panel has
            // gone back.
            TestApplication.server().dropConnections(true);
            leaveBeforeTheAnswer(() -> panel.findViewById(tile).performClick());
            TestApplication.server().dropConnections(false);
        }
        // the students, the day's record and the month's fail to come
        View mark = openTile(R.id.markAttendance);
        choose(mark, R.id.spClass, 1);
        choose(mark, R.id.spSection, 1);
        choose(mark, R.id.spSession, 1);
        TestApplication.server().dropConnections(true);
        leaveBeforeTheAnswer(() -> mark.findViewById(R.id.btFind).performClick());
        TestApplication.server().dropConnections(false);
        // Show-by 0 is the date-wise view and 1 the month view; both requests are made to fail
        // after leaving.
        for (int showBy = 0; showBy < 2; showBy++) {
            View show = openTile(R.id.showAttendance);
            choose(show, R.id.spClass, 1);
            choose(show, R.id.spSection, 1);
            choose(show, R.id.spShowBy, showBy);
            TestApplication.server().dropConnections(true);
            leaveBeforeTheAnswer(() -> show.findViewById(R.id.btShow).performClick());
            TestApplication.server().dropConnections(false);
        }

        // a day marked and a day updated, then both failing, after their screen was left
        for (boolean fail : new boolean[]{false, true}) {
            View screen = openTile(R.id.markAttendance);
            findClass6A(screen, day(-1, 20));
            screen.findViewById(R.id.btSubmit).performClick();
            // The submit is confirmed with only its tap run, so the answer is still pending when
            // the panel goes back.
            TestApplication.server().dropConnections(fail);
            leaveBeforeTheAnswer(TeacherAttendanceTest::confirmOnly);
            TestApplication.server().dropConnections(false);
            // Whether the submit succeeded or failed, the panel ends on its home fragment.
            assertTrue(panel.getSupportFragmentManager().findFragmentById(R.id.content) instanceof TeacherHomeFragment);
            View show = openTile(R.id.showAttendance);
            showClass6A(show, day(0, 1));
            show.findViewById(R.id.btUpdate).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) panel.getSupportFragmentManager().findFragmentByTag("Update Attendance");
            dialog.getView().findViewById(R.id.btUpdate).performClick();
            TestApplication.server().dropConnections(fail);
            confirmOnly();
            // The dialog's back icon closes it before the update answer is let in.
            dialog.getView().findViewById(R.id.ivBack).performClick();
            panel.getSupportFragmentManager().executePendingTransactions();
            // Delivers every pending answer after the dialog is gone; the dialog must not come
            // back.
            TestApplication.allAnswered();
            TestApplication.server().dropConnections(false);
            assertNull(panel.getSupportFragmentManager().findFragmentByTag("Update Attendance"));
        }
    }
}
