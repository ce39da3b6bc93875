/*
 * Drives the teacher panel under Robolectric against the school server that TestApplication runs.
 * It logs in, opens the work list and checks listing, paging, creating, editing, deleting, form
 * checks, and answers that arrive after the teacher has left a screen. The helpers chain together:
 * panel logs in and builds the activity, openList and list wait for the first page, and row lays
 * out the RecyclerView so rows exist. edit opens a row's form, attach answers the file picker
 * through the Documents provider, and submitAndWaitFor taps submit and waits for a toast. Server
 * answers reach the app on the main looper, so every check after a request waits by idling it
 * repeatedly rather than asserting straight after a click.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.leaveBeforeTheAnswer;
import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.smsglobal.fragments.ShowFileDialogFragment;
import com.telrezo.smsglobal.models.StudentWorkResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherWorkFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherWorkListFragment;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The teacher's work list, a new work with its files, editing and deleting one, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TeacherWorkTest {

    /**
     * Authority that storage() registers Documents under and that attach builds its URIs from; the
     * two must match, or the content resolver finds no provider for a picked file.
     */
    private static final String DOCS = "com.android.providers.downloads.documents";

    /** The documents app a picked file comes from: it tells the file's display name, as the system's provider does. */
    public static class Documents extends ContentProvider {
        /**
         * Static, so it is shared by every test in the sandbox and nothing here clears it; attach
         * numbers each new URI from its size, so names put in earlier never collide with new ones.
         */
        static final Map<Uri, String> NAMES = new HashMap<>();

        /**
         * Returning true marks the provider as loaded, so Robolectric's create() can register it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores projection, selection and order, and answers every query with one row in a
         * single DISPLAY_NAME column; a URI missing from NAMES gives a row holding null. The
         * form's shown file name comes from this row.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{NAMES.get(uri)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Insert, delete and update change nothing and report no rows, because the tests only read
         * names and bytes.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs before each test. It registers Documents for the picker URIs and grants the storage
     * permission ahead of time, because attach expects a tap on an attach field to start the
     * picker at once.
     */
    @Before
    public void storage() {
        Robolectric.buildContentProvider(Documents.class).create(DOCS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs only the tasks already queued on the main looper; it does not wait for a network
     * answer, which is what waitFor is for.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The login has to come first, so the activity starts with a session; setup() takes the
     * activity through create, start and resume.
     */
    private static TeacherMainActivity panel(String user, String password) {
        LoginSessionTest.logIn(user, password);
        return Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
    }

    /**
     * The fragment in R.id.content is the screen on show; tests check navigation by its class.
     */
    private static Fragment screen(TeacherMainActivity panel) {
        return panel.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The list on screen once its first page has come. */
    private static RecyclerView list(TeacherMainActivity panel) {
        // Both checks are needed, because the list fragment can be on screen before its first page
        // arrives, and its adapter is empty until then. waitFor keeps idling the looper and fails
        // the test after ten seconds.
        waitFor(() -> screen(panel) instanceof TeacherWorkListFragment
                && ((RecyclerView) panel.findViewById(R.id.rcWorkList)).getAdapter().getItemCount() > 0);
        return panel.findViewById(R.id.rcWorkList);
    }

    /** Taps the home screen's work tile. */
    private static RecyclerView openList(TeacherMainActivity panel) {
        panel.findViewById(R.id.work).performClick();
        return list(panel);
    }

    /** The row at position, with the list laid out tall enough to hold every row. */
    private static View row(RecyclerView list, int position) {
        // Robolectric does no layout pass on its own, so without this measure and layout the
        // layout manager has no child views and findViewByPosition returns null. A height of 10000
        // px leaves room for every row these tests reach, six at most.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a row and returns the work form it opens, once the classes have come. */
    private static View edit(TeacherMainActivity panel, RecyclerView list, int position) {
        // cdView is the tappable card of a row. The class spinner holds a prompt entry at index 0,
        // so a count above one means the classes have come from the server; the last idle lets the
        // form apply the work's own selections after that.
        row(list, position).findViewById(R.id.cdView).performClick();
        idle();
        View form = screen(panel).getView();
        waitFor(() -> ((Spinner) form.findViewById(R.id.class1)).getAdapter().getCount() > 1);
        idle();
        return form;
    }

    /** Taps an attach field and answers the picker as the documents app would, with that file. */
    private static void attach(TeacherMainActivity panel, View form, int field, String name, String content) {
        // Each call makes a fresh URI numbered from NAMES' size plus 101, so the first file is
        // document 101 and the next is 102. The supplier builds a new stream on every open, so the
        // app can read the same file again, as a retried upload does.
        Uri document = Uri.parse("content://" + DOCS + "/document/" + (Documents.NAMES.size() + 101));
        Documents.NAMES.put(document, name);
        shadowOf(panel.getContentResolver()).registerInputStreamSupplier(document,
                () -> new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        form.findViewById(field).performClick();
        // Takes the intent that the tap started, checks that it is a get-content picker, and hands
        // the document back with RESULT_OK as the system picker would; idle then lets the form
        // show the name.
        Intent picker = shadowOf(panel).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(panel).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }

    private static void submitAndWaitFor(View form, String toast) {
        // Clearing earlier toasts keeps an older toast with the same text from meeting the wait at
        // once, as when "Select Section!" is expected twice in a row.
        ShadowToast.reset();
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Fetches the URL with a separate OkHttpClient, outside the app, on the test thread, so the
     * bytes the server stored for an upload can be compared with what was attached.
     */
    private static String served(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void listShowsTheTeachersWorkAndOpensItsFiles() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        RecyclerView list = openList(panel);
        // This teacher's first page holds five works, and the empty-list text stays hidden.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, panel.findViewById(R.id.tvNoWork).getVisibility());
        View first = row(list, 0);
        assertEquals("Letter Writing", text(first, R.id.tvTitle));
        assertEquals("Format of an informal letter.", text(first, R.id.tvDes));
        // The row's date shows the day, a line break, then the short month name.
        assertEquals("22\nApr", text(first, R.id.tvDate));
        assertEquals("letter_cw.txt", text(first, R.id.tvClassImage));
        assertEquals("letter_hw.txt", text(first, R.id.tvHomeImage));

        // Tapping a file name opens ShowFileDialogFragment tagged with the kind of work. Its
        // WebView loads the file from APIUtils.WORK, inside folders named for the work's two-digit
        // year, month and day.
        first.findViewById(R.id.tvHomeImage).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) panel.getSupportFragmentManager().findFragmentByTag("Home Work");
        assertTrue(dialog instanceof ShowFileDialogFragment);
        assertEquals(APIUtils.WORK + "26/04/22/letter_hw.txt",
                shadowOf((WebView) dialog.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void retryLoadsTheListOnceBackOnline() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        // The NetworkInfo is saved before it is cleared, so the same one can be put back later.
        ConnectivityManager connectivity = (ConnectivityManager) panel.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        panel.findViewById(R.id.work).performClick();
        idle();
        // With no active network the list shows its offline panel, and its adapter stays empty.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.noInternet).getVisibility());
        assertEquals(0, ((RecyclerView) panel.findViewById(R.id.rcWorkList)).getAdapter().getItemCount());

        // Restoring the network and tapping retry must bring the same five rows and hide the
        // panel.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        panel.findViewById(R.id.btRetry).performClick();
        assertEquals(5, list(panel).getAdapter().getItemCount());
        assertEquals(View.GONE, panel.findViewById(R.id.noInternet).getVisibility());
    }

    @Test
    public void newWorkIsUploadedWithItsFilesAndListed() throws Exception {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        openList(panel);
        panel.findViewById(R.id.fab).performClick();
        idle();
        assertTrue(screen(panel) instanceof TeacherWorkFragment);
        View form = screen(panel).getView();
        // Four entries are the prompt plus three classes, so the spinner is filled.
        waitFor(() -> ((Spinner) form.findViewById(R.id.class1)).getAdapter().getCount() == 4);
        // The date field starts at today's date in yyyy-MM-dd, using the default locale, as the
        // form writes it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), text(form, R.id.date));
        form.findViewById(R.id.date).performClick();
        // Tapping the date opens a DatePickerDialog; its positive button writes the chosen day
        // back to the field in the same format.
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        calendar.updateDate(2026, Calendar.MAY, 4);
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026-05-04", text(form, R.id.date));
        ((Spinner) form.findViewById(R.id.class1)).setSelection(1);
        idle();
        ((Spinner) form.findViewById(R.id.section)).setSelection(1);
        idle();
        ((TextView) form.findViewById(R.id.topic)).setText("Poems");
        ((TextView) form.findViewById(R.id.description)).setText("Read two poems aloud.");
        // The two attaches get consecutive document numbers, each with its own name and bytes.
        attach(panel, form, R.id.attach_class_work, "notes.pdf", "Poems on pages 4 to 6.");
        attach(panel, form, R.id.attach_home_work, "worksheet.txt", "Learn one poem.");
        assertEquals("notes.pdf", text(form, R.id.attach_class_work));
        assertEquals("worksheet.txt", text(form, R.id.attach_home_work));
        // After the success toast the app returns to the list, which list() waits on until it has
        // reloaded.
        submitAndWaitFor(form, "Work Uploaded!");

        // The new work comes first in the list.
        View added = row(list(panel), 0);
        assertEquals("Poems", text(added, R.id.tvTitle));
        assertEquals("Read two poems aloud.", text(added, R.id.tvDes));
        assertEquals("04\nMay", text(added, R.id.tvDate));
        assertEquals(View.VISIBLE, added.findViewById(R.id.tvClassImage).getVisibility());
        assertEquals("notes.pdf", text(added, R.id.tvClassImage));
        assertEquals("worksheet.txt", text(added, R.id.tvHomeImage));
        // Uploaded files are stored under the folder for the picked date, keep the picked names,
        // and hold exactly the text attached.
        assertEquals("Poems on pages 4 to 6.", served(APIUtils.WORK + "26/05/04/notes.pdf"));
        assertEquals("Learn one poem.", served(APIUtils.WORK + "26/05/04/worksheet.txt"));
        assertEquals("notes.pdf", text(edit(panel, list(panel), 0), R.id.attach_class_work));

        // a student of Class 6 A gets it with its files
        LoginSessionTest.logIn("S1001", "pass1001");
        // logIn replaced the teacher's token in Prefs with the student's, so this direct call to
        // the student API shows what the server kept for the new work.
        StudentWorkResponse.Success work = RestClient.getModalApiService().getStudentWork("Bearer "
                + Prefs.with(panel).getString("token", ""), "application/json", "S1001").execute().body().getSuccess().get(0);
        assertEquals("Poems", work.getTopic_name());
        assertEquals("notes.pdf", work.getPic());
        assertEquals("worksheet.txt", work.getPic1());
    }

    @Test
    public void editedWorkKeepsWhatIsNotChangedAndIsUpdated() throws Exception {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        View form = edit(panel, openList(panel), 0);
        // The form opens filled from the work, with both its file names, and its button reads
        // Update.
        assertEquals("Class 6", ((Spinner) form.findViewById(R.id.class1)).getSelectedItem());
        assertEquals("A", ((Spinner) form.findViewById(R.id.section)).getSelectedItem());
        assertEquals("2026-04-22", text(form, R.id.date));
        assertEquals("Letter Writing", text(form, R.id.topic));
        assertEquals("Format of an informal letter.", text(form, R.id.description));
        assertEquals("letter_cw.txt", text(form, R.id.attach_class_work));
        assertEquals("letter_hw.txt", text(form, R.id.attach_home_work));
        assertEquals("Update", text(form, R.id.submit));

        ((TextView) form.findViewById(R.id.topic)).setText("Formal Letters");
        // Only the topic and the home work file change.
        attach(panel, form, R.id.attach_home_work, "reply.txt", "Write a reply.");
        submitAndWaitFor(form, "Work Updated!");

        View edited = row(list(panel), 0);
        assertEquals("Formal Letters", text(edited, R.id.tvTitle));
        // The class work file that was left alone keeps its old name after the update.
        assertEquals("letter_cw.txt", text(edited, R.id.tvClassImage));
        assertEquals("reply.txt", text(edited, R.id.tvHomeImage));
        // The replacement file goes into the folder for the work's existing date.
        assertEquals("Write a reply.", served(APIUtils.WORK + "26/04/22/reply.txt"));
    }

    @Test
    public void deletedWorkLeavesTheListAndItsEmptyText() {
        TeacherMainActivity panel = panel("rahul.nair@school.example", "teach456");
        RecyclerView list = openList(panel);
        // This teacher has a single work, so deleting it empties the list.
        assertEquals(1, list.getAdapter().getItemCount());
        View form = edit(panel, list, 0);
        form.findViewById(R.id.ivDelete).performClick();
        // Deleting asks first in an AlertDialog, and only its positive button sends the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Work Deleted!".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for both conditions, because the toast comes before the list has returned and
        // reloaded.
        waitFor(() -> screen(panel) instanceof TeacherWorkListFragment
                && panel.findViewById(R.id.tvNoWork).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) panel.findViewById(R.id.rcWorkList)).getAdapter().getItemCount());
    }

    @Test
    public void emptyFieldsAreRefusedInFormOrderAndNothingIsSent() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        openList(panel);
        panel.findViewById(R.id.fab).performClick();
        idle();
        View form = screen(panel).getView();
        Spinner classes = form.findViewById(R.id.class1);
        Spinner sections = form.findViewById(R.id.section);
        waitFor(() -> classes.getAdapter().getCount() == 4);
        // Each submit shows only the first empty field, in the order class, section, topic,
        // description.
        submitAndWaitFor(form, "Select Class!");
        classes.setSelection(1);
        idle();
        submitAndWaitFor(form, "Select Section!");
        sections.setSelection(1);
        idle();
        ((TextView) form.findViewById(R.id.topic)).setText("   ");
        submitAndWaitFor(form, "Enter Topic Name!");
        ((TextView) form.findViewById(R.id.topic)).setText("Poems");
        submitAndWaitFor(form, "Enter Description!");

        // another class drops the section picked for the first one
        ((TextView) form.findViewById(R.id.description)).setText("Read two poems aloud.");
        // Choosing another class puts the section back to its prompt, so the form refuses it
        // again.
        classes.setSelection(2);
        idle();
        assertEquals("Select Section", sections.getSelectedItem());
        submitAndWaitFor(form, "Select Section!");

        // Going back without a valid submit leaves the list as it was, with its old first row
        // still at the top.
        panel.getSupportFragmentManager().popBackStack();
        RecyclerView list = list(panel);
        assertEquals("Letter Writing", text(row(list, 0), R.id.tvTitle));
    }

    @Test
    public void workWithoutAFileShowsNoLinkForIt() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        RecyclerView list = openList(panel);
        View rivers = row(list, 3);
        assertEquals("Indian Rivers", text(rivers, R.id.tvTitle));
        // A work with no class work file hides that link, while its home work link stays.
        assertEquals(View.GONE, rivers.findViewById(R.id.tvClassImage).getVisibility());
        assertEquals(View.VISIBLE, rivers.findViewById(R.id.tvHomeImage).getVisibility());
        View plant = row(list, 4);
        assertEquals("Parts of a Plant", text(plant, R.id.tvTitle));
        assertEquals("plant_parts_cw.pdf", text(plant, R.id.tvClassImage));
        assertEquals(View.GONE, plant.findViewById(R.id.tvHomeImage).getVisibility());

        View form = edit(panel, list, 4);
        assertEquals("plant_parts_cw.pdf", text(form, R.id.attach_class_work));
        // The form shows an empty field for the file the work lacks.
        assertEquals("", text(form, R.id.attach_home_work));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        RecyclerView list = openList(panel);
        assertEquals(5, list.getAdapter().getItemCount());
        // The last row of a page shows a spinner while more rows may still come.
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.spin_kit).getVisibility());
        // The new layout and an idle let the RecyclerView settle before it scrolls, so the scroll
        // reaches its listeners.
        list.requestLayout();
        idle();

        // Scrolling past the end asks for the next page; it adds one row, and then neither the new
        // last row nor the old one shows a spinner.
        list.scrollBy(0, 5000);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        View last = row(list, 5);
        assertEquals("Fractions", text(last, R.id.tvTitle));
        assertEquals(View.GONE, last.findViewById(R.id.spin_kit).getVisibility());
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.spin_kit).getVisibility());
    }

    @Test
    public void aPageNotHadOfflineOrOnAFailureIsAskedAgainOnTheNextScroll() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        RecyclerView list = openList(panel);
        // Laying out the rows gives the list something to scroll.
        row(list, 4);
        list.requestLayout();
        idle();
        ConnectivityManager connectivity = (ConnectivityManager) panel.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // The first scroll to the end happens offline, and the next one happens while the server
        // drops connections, so neither brings a page.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.scrollBy(0, 5000);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        TestApplication.server().dropConnections(true);
        // Scrolling up and down again crosses the end once more, so the list asks again;
        // allAnswered waits for the failed call and its callback.
        list.scrollBy(0, -300);
        list.scrollBy(0, 5000);
        TestApplication.allAnswered();
        assertEquals(5, list.getAdapter().getItemCount());

        // Once connections are kept, another pass over the end must still load the sixth row, so
        // neither the offline attempt nor the failure left paging stuck.
        TestApplication.server().dropConnections(false);
        list.scrollBy(0, -300);
        list.scrollBy(0, 5000);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("Fractions", text(row(list, 5), R.id.tvTitle));
    }

    @Test
    public void anUpdateTriedAgainAfterAFailureStillSendsItsFile() throws Exception {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        View form = edit(panel, openList(panel), 0);
        attach(panel, form, R.id.attach_home_work, "reply.txt", "Write a reply.");
        // The first submit fails on a dropped connection; allAnswered lets its failure callback
        // run before the retry.
        TestApplication.server().dropConnections(true);
        form.findViewById(R.id.submit).performClick();
        TestApplication.allAnswered();
        TestApplication.server().dropConnections(false);
        // The retry must upload the same attached file again; served() checks its bytes on the
        // server.
        submitAndWaitFor(form, "Work Updated!");
        assertEquals("reply.txt", text(row(list(panel), 0), R.id.tvHomeImage));
        assertEquals("Write a reply.", served(APIUtils.WORK + "26/04/22/reply.txt"));
    }

    @Test
    public void answersComingAfterTheTeacherLeftBreakNothing() {
        TeacherMainActivity panel = panel("anita.verma@school.example", "teach123");
        // the list, then the form's classes, fail to come
        TestApplication.server().dropConnections(true);
        // Each tap is followed at once by a back press, and the failed answer is let in only after
        // the screen is gone.
        panel.findViewById(R.id.work).performClick();
        leaveBeforeTheAnswer(panel);
        TestApplication.server().dropConnections(false);
        openList(panel);
        TestApplication.server().dropConnections(true);
        panel.findViewById(R.id.fab).performClick();
        leaveBeforeTheAnswer(panel);
        TestApplication.server().dropConnections(false);
        // Leaves the form whose classes failed to come, returning to the list.
        panel.onBackPressed();

        // an update, a delete and a new work are done
        View form = edit(panel, openList(panel), 0);
        // The update is sent, then the form is left before its answer comes.
        form.findViewById(R.id.submit).performClick();
        leaveBeforeTheAnswer(panel);
        form = edit(panel, list(panel), 0);
        form.findViewById(R.id.ivDelete).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs just one queued main-looper task after the confirmation, so the delete can start
        // before the back press without idling any further.
        shadowOf(Looper.getMainLooper()).runOneTask();
        leaveBeforeTheAnswer(panel);
        list(panel);
        panel.findViewById(R.id.fab).performClick();
        idle();
        View added = screen(panel).getView();
        waitFor(() -> ((Spinner) added.findViewById(R.id.class1)).getAdapter().getCount() == 4);
        ((Spinner) added.findViewById(R.id.class1)).setSelection(1);
        idle();
        ((Spinner) added.findViewById(R.id.section)).setSelection(1);
        idle();
        ((TextView) added.findViewById(R.id.topic)).setText("Poems");
        ((TextView) added.findViewById(R.id.description)).setText("Read two poems aloud.");
        // A valid new work is submitted, and its answer too comes after the form is gone.
        added.findViewById(R.id.submit).performClick();
        leaveBeforeTheAnswer(panel);
        // each late answer left the list shown
        assertTrue(screen(panel) instanceof TeacherWorkListFragment);
    }
}
