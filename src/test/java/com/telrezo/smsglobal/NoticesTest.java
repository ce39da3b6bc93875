/*
 * Drives the student dashboard and the teacher panel through their notice lists under Robolectric,
 * checking row contents, paging, pull-to-refresh, the empty and no-network views and the notice
 * detail dialogs. Each test first logs a user in through LoginSessionTest.logIn, so the screen
 * built afterwards belongs to that user. Helpers open a screen by tapping its notice tile, wait
 * for the list's first answer, then scroll or pull as a finger would. The main looper is idled
 * after every tap or scroll so posted work and fragment transactions run before assertions read
 * the views. Connectivity is switched off by setting the shadowed active network to null and
 * switched back on by restoring the saved one.
 */
package com.telrezo.smsglobal;

import static com.telrezo.smsglobal.TestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.telrezo.smsglobal.fragments.NoticeDetailDialogFragment;
import com.telrezo.smsglobal.fragments.NoticesFragment;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherNoticeDetailDialogFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherNoticeFragment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The student's and the teacher's notice lists, their paging, refresh, empty and offline views and the notice dialogs. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /** Opens the dashboard of the student logged in and taps the home screen's notice tile. */
    private static DashboardActivity studentNotices() {
        // setup() carries the activity through create, start and resume so the tile exists and can
        // be clicked; the idle afterwards runs the fragment transaction the click queued, so
        // callers find the notice fragment in the content panel.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** Opens the panel of the teacher logged in and taps the teacher home's notice tile. */
    private static TeacherMainActivity teacherNotices() {
        // Same order as the student helper: the panel must be fully set up before the tile click,
        // and the idle commits the teacher notice fragment.
        TeacherMainActivity panel = Robolectric.buildActivity(TeacherMainActivity.class).setup().get();
        panel.findViewById(R.id.notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    /** Waits for the list's first answer and for the window to lay it out. */
    private static RecyclerView loaded(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        // A count above zero marks the first page's arrival; the idle then runs the layout pass
        // the adapter change requested, so getChildAt returns rows instead of null.
        waitFor(() -> view.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Scrolls the list down to its end as a finger would and returns the last row shown. */
    private static View scrollToEnd(RecyclerView list) {
        // 10000 px is more than any page of rows, so the list stops at its last item and the last
        // attached child is the bottom row on screen, where the tests look for the loading
        // spinner.
        list.scrollBy(0, 10000);
        return list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void studentSeesTheClassNoticesFromTheTileAndTheDrawer() {
        LoginSessionTest.logIn("S1001", "pass1001");
        DashboardActivity dashboard = studentNotices();
        // The tile click must have put the student notice fragment into the content panel, not
        // some other screen.
        assertEquals(NoticesFragment.class, dashboard.getSupportFragmentManager().findFragmentById(R.id.contentPanel).getClass());
        RecyclerView list = loaded(dashboard, R.id.listN);
        // The first page holds five notices; later tests expect seven once page two is appended,
        // so page two adds two.
        assertEquals(5, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("Summer uniform", text(newest, R.id.tvTitle));
        assertEquals("2026-04-24", text(newest, R.id.tvDate));
        assertEquals("Summer uniform starts from 1 May.", text(newest, R.id.tvDescription));
        // "no_image.png" means no picture; the next notice has one
        assertEquals(View.GONE, newest.findViewById(R.id.imNotice_image).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imNotice_image).getVisibility());
        // R.id.layout is the empty-list view, which must stay hidden while rows are present.
        assertEquals(View.GONE, dashboard.findViewById(R.id.layout).getVisibility());

        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // Calls the activity's drawer handler with the menu item, the path a drawer tap takes, and
        // expects it to reopen the list with the newest notice first.
        dashboard.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_notices));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Summer uniform", text(loaded(dashboard, R.id.listN).getChildAt(0), R.id.tvTitle));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        LoginSessionTest.logIn("S1001", "pass1001");
        DashboardActivity dashboard = studentNotices();
        RecyclerView list = loaded(dashboard, R.id.listN);
        View last = scrollToEnd(list);
        assertEquals("Book list", text(last, R.id.tvTitle));
        // While the next page is being asked for, the first page's last row shows its spinner.
        assertEquals(View.VISIBLE, last.findViewById(R.id.spin_kit).getVisibility());
        // 5 + 2 = 7, so waiting for seven rows proves page two was appended rather than swapped
        // in.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        shadowOf(Looper.getMainLooper()).idle();
        last = scrollToEnd(list);
        assertEquals("School reopens", text(last, R.id.tvTitle));
        // After the final page the bottom row has no spinner, so no further page is announced.
        assertEquals(View.GONE, last.findViewById(R.id.spin_kit).getVisibility());

        pullToRefresh(dashboard, list);
        // Idling 100 ms on each check lets the refresh's delayed UI steps run; the list must hold
        // exactly page one's five rows and be shown again, so the seven old rows were dropped.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 5 && list.getVisibility() == View.VISIBLE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Summer uniform", text(list.getChildAt(0), R.id.tvTitle));
        // the paging starts over: the end of page 1 brings page 2 once more
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 7);
    }

    /** Scrolls back to the top and pulls the list down past the refresh distance, as a finger would. */
    private static void pullToRefresh(Activity screen, RecyclerView list) throws Exception {
        // Scroll to the top first: SwipeRefreshLayout only starts a pull when its child cannot
        // scroll further up.
        list.scrollBy(0, -10000);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // All events share one timestamp; after the press at y=10 the moves step 50 px from 60 to
        // 960 and the release comes at 1000, a pull far beyond the refresh trigger.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        for (int y = 60; y <= 1000; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 1000, 0));
        // The gesture must have been accepted before the animation end is faked, or the faked end
        // would start nothing.
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames, so the spinner never hears that its animation ended (on a device the
        // parent's drawing tells it, and that ending calls the fragment's refresh listener); tell it as that frame would
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // onAnimationEnd is protected on View, so it is reached by reflection with the access
        // check lifted.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        // The layout holds the list and its spinner as children; whichever child is not the list
        // is the spinner.
        View spinner = swipe.getChildAt(swipe.getChildAt(0) == list ? 1 : 0);
        ended.invoke(spinner);
    }

    @Test
    public void aFailedPageIsAskedAgainAndAFailedRefreshShowsTheListAgain() throws Exception {
        LoginSessionTest.logIn("S1001", "pass1001");
        DashboardActivity dashboard = studentNotices();
        RecyclerView list = loaded(dashboard, R.id.listN);
        // Saves the current network so it can be restored after the offline step.
        ConnectivityManager manager = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, reaching the end only brings the no-internet toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        scrollToEnd(list);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        shadowOf(manager).setActiveNetworkInfo(network);
        // Back online but with connections dropped, the page request fails; scrolling up 300 px
        // and down again makes the list reach its end anew, which asks once more.
        TestApplication.server().dropConnections(true);
        list.scrollBy(0, -300);
        scrollToEnd(list);
        // Once allAnswered returns, the failed request's error toast is expected to be the latest
        // one.
        TestApplication.allAnswered();
        assertEquals("Something went wrong.Please try again,later! ", ShadowToast.getTextOfLatestToast());
        TestApplication.server().dropConnections(false);
        list.scrollBy(0, -300);
        // With connections accepted again, a third reach of the end must append page two, so
        // neither earlier failure left the paging stuck.
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 7);

        // A refresh whose request fails must show the list again and keep its seven rows instead
        // of emptying it.
        TestApplication.server().dropConnections(true);
        pullToRefresh(dashboard, list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestApplication.allAnswered();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(7, list.getAdapter().getItemCount());
    }


    @Test
    public void studentOfAClassWithoutNoticesSeesTheEmptyLayout() {
        LoginSessionTest.logIn("S1006", "pass1006");
        DashboardActivity dashboard = studentNotices();
        View empty = dashboard.findViewById(R.id.layout);
        // The empty view only appears after the answer, so the test waits for it before checking
        // the adapter holds zero rows.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) dashboard.findViewById(R.id.listN)).getAdapter().getItemCount());
    }

    @Test
    public void tappingANoticeOpensItsDetailWithThePicture() {
        LoginSessionTest.logIn("S1001", "pass1001");
        DashboardActivity dashboard = studentNotices();
        // Row 1 is the first notice with a picture; clicking its card view opens the detail dialog
        // under the tag "noticeDetail".
        loaded(dashboard, R.id.listN).getChildAt(1).findViewById(R.id.cdView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("noticeDetail");
        assertEquals(NoticeDetailDialogFragment.class, detail.getClass());
        Dialog dialog = detail.getDialog();
        assertEquals("Science fair", text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("2026-04-20", text(dialog.getWindow().getDecorView(), R.id.tvDate));
        assertEquals("Register your science fair project by 24 April.", text(dialog.getWindow().getDecorView(), R.id.tvDescription));
        // upload_notice/2026-04-20/science_fair.png
        ImageView picture = dialog.findViewById(R.id.imNotice_image);
        // The picture arrives asynchronously, so wait until the ImageView holds a drawable.
        waitFor(() -> picture.getDrawable() != null);
        // Close must remove the fragment from the manager, not just hide its dialog.
        dialog.findViewById(R.id.btClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("noticeDetail"));
    }

    @Test
    public void aTapWhileTheListChangesIsIgnoredAndAnOpenNoticeOutlivesARotation() {
        LoginSessionTest.logIn("S1001", "pass1001");
        // Runs the same check on both screens, each with its own list id, row index, dialog tag
        // and expected title.
        tapWhileChangingThenRotate(Robolectric.buildActivity(DashboardActivity.class).setup(), R.id.listN, 1,
                "noticeDetail", "Science fair");
        // Logging the teacher in before building the second screen makes it belong to that
        // teacher.
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        tapWhileChangingThenRotate(Robolectric.buildActivity(TeacherMainActivity.class).setup(), R.id.rvNotice, 2,
                "Notice Details", "Workshop");
    }

    /** Opens the notice tile's list, taps a row before and after it is laid out again, then turns the device. */
    private static void tapWhileChangingThenRotate(ActivityController<? extends FragmentActivity> controller, int listId,
                                                   int row, String tag, String title) {
        controller.get().findViewById(R.id.notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = loaded(controller.get(), listId);
        // told of a change and not laid out again yet, the rows have no position
        list.getAdapter().notifyDataSetChanged();
        // This tap lands on a row with no adapter position, so no dialog fragment may be added.
        list.getChildAt(row).findViewById(R.id.cdView).performClick();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));

        // The layout pass gives the rows positions again, so the same tap now opens the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).findViewById(R.id.cdView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity as a rotation does; the fragment manager
        // must restore the dialog under the same tag with its title.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals(title, text(detail.getDialog().getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void teacherPagesThroughTheStaffNoticesAndOpensOne() {
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        TeacherMainActivity panel = teacherNotices();
        // The teacher tile fills R.id.content, a different container from the student's
        // contentPanel.
        assertEquals(TeacherNoticeFragment.class, panel.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
        RecyclerView list = loaded(panel, R.id.rvNotice);
        assertEquals(5, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        assertEquals("Duty roster", text(newest, R.id.tvTitle));
        assertEquals("2026-04-23", text(newest, R.id.tvDate));
        assertEquals("The sports day duty roster is on the staff board.", text(newest, R.id.tvDescription));
        assertEquals(View.GONE, newest.findViewById(R.id.imNotice_image).getVisibility());
        // In the teacher list the third row is the first with a picture.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.imNotice_image).getVisibility());

        View last = scrollToEnd(list);
        assertEquals("Lesson plans", text(last, R.id.tvTitle));
        assertEquals(View.VISIBLE, last.findViewById(R.id.spin_kit).getVisibility());
        // Teacher paging: five plus one gives six, and the sixth row is the last one.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        shadowOf(Looper.getMainLooper()).idle();
        last = scrollToEnd(list);
        assertEquals("Staff meeting", text(last, R.id.tvTitle));
        assertEquals(View.GONE, last.findViewById(R.id.spin_kit).getVisibility());

        // Back to the top so row 2 is attached again before it is tapped.
        list.scrollBy(0, -10000);
        list.getChildAt(2).findViewById(R.id.cdView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The teacher dialog uses the tag "Notice Details", not the student's tag.
        DialogFragment detail = (DialogFragment) panel.getSupportFragmentManager().findFragmentByTag("Notice Details");
        assertEquals(TeacherNoticeDetailDialogFragment.class, detail.getClass());
        Dialog dialog = detail.getDialog();
        assertEquals("Workshop", text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        // upload_notice/2026-04-16/staff_meeting.png
        ImageView picture = dialog.findViewById(R.id.imNotice_image);
        waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void retryOnTheNoInternetViewAsksAgain() {
        LoginSessionTest.logIn("S1001", "pass1001");
        // Runs the offline check on both screens through method references, each built after its
        // user logs in.
        offlineThenRetry(NoticesTest::studentNotices, R.id.listN);
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        offlineThenRetry(NoticesTest::teacherNotices, R.id.rvNotice);
    }

    /** Opens the screen without a network, checks the no-internet view, then retries online. */
    private static void offlineThenRetry(Supplier<FragmentActivity> open, int list) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // There must be a network to restore later, or restoring would leave the screen offline.
        assertNotNull(network);
        shadowOf(manager).setActiveNetworkInfo(null);
        // Opened offline, the screen must show the no-internet view and an empty list.
        FragmentActivity screen = open.get();
        View noInternet = screen.findViewById(R.id.noInternet);
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount());
        // a tap while still offline leaves the view up
        screen.findViewById(R.id.btRetry).performClick();
        assertEquals(View.VISIBLE, noInternet.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(network);
        // With the network back, one retry hides the view at once and the list then loads its five
        // first-page rows.
        screen.findViewById(R.id.btRetry).performClick();
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(5, loaded(screen, list).getAdapter().getItemCount());
    }

    @Test
    public void teacherPageNotHadOfflineOrOnAFailureIsAskedAgainOnTheNextScroll() {
        LoginSessionTest.logIn("anita.verma@school.example", "teach123");
        TeacherMainActivity panel = teacherNotices();
        RecyclerView list = loaded(panel, R.id.rvNotice);
        ConnectivityManager manager = (ConnectivityManager) panel.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // An offline reach of the end and then a failed request must each leave page two still to
        // be asked for; the third reach appends the sixth row.
        shadowOf(manager).setActiveNetworkInfo(null);
        scrollToEnd(list);
        shadowOf(manager).setActiveNetworkInfo(network);
        TestApplication.server().dropConnections(true);
        list.scrollBy(0, -300);
        scrollToEnd(list);
        TestApplication.allAnswered();
        TestApplication.server().dropConnections(false);
        list.scrollBy(0, -300);
        scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }
}
