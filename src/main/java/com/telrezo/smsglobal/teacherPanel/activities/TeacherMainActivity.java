package com.telrezo.smsglobal.teacherPanel.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.telrezo.smsglobal.R;
import com.telrezo.smsglobal.teacherPanel.fragments.TPasswordUpdateFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherHomeFragment;
import com.telrezo.smsglobal.teacherPanel.fragments.TeacherProfileFragment;
import com.telrezo.smsglobal.teacherPanel.models.LogoutResponse;
import com.telrezo.smsglobal.teacherPanel.retrofit.APIUtils;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Teacher panel shell. Every teacher screen is put into R.id.content; the options menu opens the
 * profile and password screens and logs out. Back walks the fragment back stack.
 */
public class TeacherMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_main);
        // Sets the title from Prefs before any fragment is added.
        refreshName();
        // On recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            // Home is not added to the back stack, so Back on it leaves the activity.
            tx.replace(R.id.content, new TeacherHomeFragment());
            tx.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.teacher_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.teacher_profile) {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.replace(R.id.content, new TeacherProfileFragment());
            // Added to the back stack, so Back returns to the previous screen. Opening it twice
            // stacks two entries.
            tx.addToBackStack("profile");
            tx.commit();
            return true;
        } else if (id == R.id.teacher_password) {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            tx.replace(R.id.content, new TPasswordUpdateFragment());
            tx.addToBackStack("password");
            tx.commit();
            return true;
        } else if (id == R.id.teacher_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Logout runs only after confirmation; "No" just closes the dialog.
            AlertDialog alertDialog = builder
                    .setMessage("Are you sure you want to log out?")
                    .setPositiveButton("Yes", (dialog, which) -> logout())
                    .setNegativeButton("No", null)
                    .create();
            alertDialog.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Tells the server to drop the teacher's token, without waiting for its answer, then clears the
     * session.
     */
    private void logout() {
        // Read before the session is cleared below. An empty token still sends just "Bearer ".
        String token = Prefs.with(this).getString("token", "");
        // Both callbacks are empty, so the server's answer never affects what the user sees.
        APIUtils.getUserService().logout("Bearer " + token, "application/json").enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
            }
        });
        // Runs right after the request is queued, without waiting, so logging out works even
        // offline.
        GeneralFunctions.logout(this);
    }

    /**
     * Shows the stored name as the action bar title; EditTeacherProfileFragment calls it after
     * saving a new name.
     */
    public void refreshName() {
        // Without an action bar nothing is set. A missing name shows as an empty title.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(Prefs.with(TeacherMainActivity.this).getString("name", ""));
    }
}
