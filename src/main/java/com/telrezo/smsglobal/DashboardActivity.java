/*
 * Main screen opened after a student login: a toolbar, a navigation drawer and one content
 * container, R.id.contentPanel, whose fragment is swapped as drawer items are chosen. onCreate
 * builds the views, stores the fragment manager and shows HomeFragment. onResume then fills the
 * drawer header from saved preferences and shows the student menu group only when an admission
 * number is stored. Drawer items either replace the content fragment or open another activity, a
 * share chooser or a logout dialog. Back presses unwind in steps: close the drawer, pop the back
 * stack, return to HomeFragment, then exit on a second press within two seconds.
 */
package com.telrezo.smsglobal;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.telrezo.smsglobal.bottomPopUp.BottomPopContent;
import com.telrezo.smsglobal.bottomPopUp.ShowPopUp;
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
import com.telrezo.smsglobal.gallery.GalleryActivity;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Drawer header labels, found in onCreate and filled in onResume and refreshName with the
     * stored name and admission number.
     */
    TextView nav_name, nav_email;
    public DrawerLayout drawer;
    /**
     * Set by the first back press on HomeFragment and cleared by a delayed task 2000 ms later, so
     * exit needs two presses inside that window.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Shared scratch value: each navigation branch stores the class it is about to instantiate
     * here before calling newInstance.
     */
    Class fragmentClass;
    NavigationView navigationView;
    /**
     * Round account badge showing the first letter of the stored name; only looked up when a name
     * exists, otherwise it stays null.
     */
    private TextView account;
    ArrayList<BottomPopContent> arrayList = new ArrayList<>();
    /**
     * Last fragment built for the content panel; each branch overwrites it before committing a
     * replace.
     */
    private Fragment fragment = null;
    /**
     * Assigned in onCreate before the first transaction; onBackPressed and
     * onNavigationItemSelected depend on it being set.
     */
    FragmentManager fragmentManager;

    @Override
    public void onBackPressed() {
        // The fragment list's text holds each fragment's class name, so a substring test later
        // tells whether HomeFragment is the one on screen.
        String fragmentName = getSupportFragmentManager().getFragments().toString();
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // Only the profile item adds a back-stack entry, so this pop returns from profile to
            // the screen that was shown before it.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                // Any other screen goes back to HomeFragment instead of leaving the activity.
                if (!fragmentName.contains("HomeFragment")) {
                    try {
                        fragmentClass = HomeFragment.class;
                        try {
                            fragment = (Fragment) fragmentClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        FragmentTransaction tx = fragmentManager.beginTransaction();
                        tx.replace(R.id.contentPanel, fragment);
                        tx.commit();
                    } catch (Exception e) {
                        Log.e("Error", e.getMessage());
                    }
                } else {
                        // A second press while the flag is still true ends the process. For
                        // example, presses at 0 ms and 1500 ms exit, but a second press at 2500 ms
                        // only shows the toast again, because the reset task has already run.
                        if (doubleBackToExitPressedOnce) {
                        System.exit(0);
                        this.finish();
                    }
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    // Clears the flag after 2000 ms so a later single press does not exit.
                    new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The badge is only set up when a name is stored. For example, a stored name "abc" becomes
        // the text "  A  ", with spaces padding the letter inside the badge.
        if (!Prefs.with(this).getString("name", "").isEmpty()) {
            String text = "  " + Prefs.with(this).getString("name", "").toUpperCase().charAt(0) + "  ";
            account = findViewById(R.id.tvFChar);
            account.setText(text);
            // Tapping the badge opens the ShowPopUp bottom sheet.
            account.setOnClickListener(view -> new ShowPopUp().show(getSupportFragmentManager(), "open sheet"));
        }
        // Must be stored before any transaction below, and before onBackPressed or a drawer
        // selection can use it.
        fragmentManager = getSupportFragmentManager();
        // Asks for storage access as soon as the screen is created.
        permissions();

        // LoginActivity sets this extra, but both branches below load HomeFragment, so the first
        // screen is the same either way.
        boolean intentExtra = getIntent().hasExtra(Intent.EXTRA_TEXT);
        try {
            if (intentExtra) {
                fragmentClass = HomeFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else {
                fragmentClass = HomeFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }

        // The toggle ties the drawer to the toolbar's navigation icon; syncState draws the icon
        // for the drawer's current state.
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        // Passing null keeps the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        // The header is the drawer's first header view; its labels are filled later in onResume.
        View headerView = navigationView.getHeaderView(0);
        nav_name = headerView.findViewById(R.id.name);
        nav_email = headerView.findViewById(R.id.textview);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; returning true still lets the options menu be shown.
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each content item replaces whatever fragment is in R.id.contentPanel. None except
        // profile adds a back-stack entry, so back from those screens goes to HomeFragment through
        // onBackPressed.
        try {
            if (id == R.id.nav_home) {
                fragmentClass = HomeFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else if (id == R.id.nav_about) {
                fragmentClass = AboutMessageFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            }else if(id == R.id.nav_director) {
                fragmentClass = DirectorMessageFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            }else if(id == R.id.nav_principal) {
                fragmentClass = PrincipalMessageFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            }else if(id == R.id.nav_president) {
                fragmentClass = PresidentMessageFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else if (id == R.id.nav_profile) {
                fragmentClass = ProfileFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                // Named entry so that back from the profile screen pops to the previous screen
                // instead of jumping to HomeFragment.
                tx.addToBackStack("profile");
                tx.commit();
            } else if (id == R.id.nav_attendance) {
                fragmentClass = ViewAttendanceFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else if (id == R.id.nav_daily_content) {
                // DownloadFragment receives today's date as a four-digit year, month and day
                // joined by hyphens under Intent.EXTRA_TEXT; Locale.US keeps the digits ASCII
                // whatever the device language.
                Date date = Calendar.getInstance().getTime(); // get today date.
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
                Bundle bundle = new Bundle();
                bundle.putString(Intent.EXTRA_TEXT, today);
                fragmentClass = DownloadFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                    // Arguments must be attached before the fragment is committed, so this is done
                    // right after creating it.
                    fragment.setArguments(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else if (id == R.id.nav_download_content) {
                fragmentClass = ShowDownloadContentFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else if (id == R.id.nav_notices) {
                fragmentClass = NoticesFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            } else if (id == R.id.nav_update) {
                fragmentClass = UpdateFragment.class;
                try {
                    fragment = (Fragment) fragmentClass.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.contentPanel, fragment);
                tx.commit();
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }

        // Non-fragment items are handled outside the try block, so they still run if a fragment
        // transaction above throws.
        if (id == R.id.nav_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog alertDialog = builder
                    .setMessage("Are you sure you want to log out?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        GeneralFunctions.logout(DashboardActivity.this);
                    })
                    .setNegativeButton("No", null)
                    .create();
            alertDialog.show();
        } else if (id == R.id.nav_gallery) {
            Log.e("hey", "hey");
            Intent intent = new Intent(this, GalleryActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The shared text is a store link built from this app's package name.
            String strShareMessage = "https://play.google.com/store/apps/details?id=" + getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, strShareMessage);
            Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.choose_one));
            startActivity(shareIntent);
        }

        // The drawer is closed for every item, and returning true marks the item as selected.
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update check runs only when the network is connected, on each resume.
        if (GeneralFunctions.isNetworkConnected(this, getCurrentFocus())) {
            GeneralFunctions.forceUpdate(this);
        }
        // Runs on every resume so the header and the student group follow the stored login; with
        // no admission number saved, the student group is hidden.
        if (!Prefs.with(DashboardActivity.this).getString("admNo", "").isEmpty()) {
            nav_name.setText(Prefs.with(DashboardActivity.this).getString("name", ""));
            nav_email.setText(Prefs.with(DashboardActivity.this).getString("admNo", ""));
            navigationView.getMenu().setGroupVisible(R.id.student, true);
        } else {
            navigationView.getMenu().setGroupVisible(R.id.student, false);
        }
    }

    /**
     * Both permissions are requested only on API 23 and up, each with its own request using code
     * 1. A toast is shown when the system says a rationale is due, and the request is made anyway.
     */
    public void permissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "Allow the Permission", Toast.LENGTH_SHORT).show();
                }
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "Allow the Permission", Toast.LENGTH_SHORT).show();
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Reads the stored name into the drawer header right away, without waiting for the next
     * onResume.
     */
    public void refreshName(){
        nav_name.setText(Prefs.with(DashboardActivity.this).getString("name", ""));
    }
}
