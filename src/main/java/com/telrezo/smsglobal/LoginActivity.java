/*
 * Signs a user in: it checks that both fields are filled, sends them to the login API through
 * Retrofit with a Firebase instance ID token, and on a 200 reply stores the returned session in
 * Prefs. A student goes to DashboardActivity and is added to a saved list of logins; any other
 * type goes to TeacherMainActivity. The token field is shared state: onResume starts fetching it
 * when no deviceId is stored, the fetch fills it asynchronously, and login copies it into deviceId
 * the first time it is present.
 */
package com.telrezo.smsglobal;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telrezo.smsglobal.models.LoginResponse;
import com.telrezo.smsglobal.retrofit.RestClient;
import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.utils.GeneralFunctions;
import com.telrezo.smsglobal.utils.Prefs;

import retrofit2.Response;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {


    /**
     * The "email" field actually holds the username entered in the roll input.
     */
    private EditText text_email, text_password;
    /**
     * Firebase instance ID token. It stays null until loadToken's success callback runs, so a
     * login made before then sends the stored deviceId, which may be empty.
     */
    private String token;

    /**
     * Keeps a JSON object {"allLogins": [ {admNo, token, name}, ... ]} in Prefs. Entries are
     * unique by admNo: for example, with A1 stored, logging in as A2 appends a second entry, while
     * logging in as A1 again leaves the list as it was, old token and name included. Malformed
     * stored JSON throws JSONException, which is caught, and nothing is saved.
     */
    private void saveLogin(String admNo, String token, String name) {
        String allLogins = Prefs.get().getString("allLogins", "");
        JSONArray allLoginArray;
        try {
            // An empty preference means no login has been stored yet, so a new one-element array
            // is built instead of parsing.
            if (!allLogins.isEmpty()) {
                JSONObject jsonObject = new JSONObject(allLogins);
                JSONArray array = jsonObject.getJSONArray("allLogins");
                boolean notFound = true;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    if (item.getString("admNo").equals(admNo)) {
                        notFound = false;
                        break;
                    }
                }
                if (notFound) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("admNo", admNo);
                    jsonObject1.put("token", token);
                    jsonObject1.put("name", name);
                    array.put(jsonObject1);
                }
                allLoginArray = array;
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("admNo", admNo);
                jsonObject.put("token", token);
                jsonObject.put("name", name);

                JSONArray array = new JSONArray();
                array.put(jsonObject);
                allLoginArray = array;
            }


            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("allLogins", allLoginArray);
            // The whole object is rewritten each time, replacing the previous value.
            Prefs.get().save("allLogins", jsonObject1.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Firebase Messaging auto-init is turned on only when no session token is stored.
        if (Prefs.with(this).getString("token", "").isEmpty()) {
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        text_email = findViewById(R.id.input_roll);
        text_password = findViewById(R.id.input_password);

        AppCompatButton btn_login = findViewById(R.id.btn_login);

        btn_login.setOnClickListener((view -> login()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GeneralFunctions.isNetworkConnected(this, getCurrentFocus())) {
            GeneralFunctions.forceUpdate(this);
        }
        // A token is fetched only while no deviceId has been saved and no fetch has already filled
        // the field.
        if (Prefs.with(this).getString("deviceId", "").isEmpty() && token == null) {
            checkData();
        }
    }

    /**
     * Without a connection, the dialog offers a button to the Wi-Fi settings; the token is then
     * fetched on the next onResume, because onResume checks again.
     */
    public void checkData() {
        if (GeneralFunctions.isNetworkConnected(this, getCurrentFocus())) {
            loadToken();
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher_round)
                    .setTitle("Alert!")
                    .setMessage("Turn on Internet Connection")
                    .setPositiveButton("Settings", (dialog, which) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                    .show();
        }
    }


    /**
     * Asynchronous: the method returns at once and the token arrives later, if the call succeeds;
     * failure leaves it null.
     */
    public void loadToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(task -> {
            token = task.getToken();
        });
    }

    public void login() {
        String username = text_email.getText().toString();
        String password = text_password.getText().toString();

        boolean cancel = false;
        View focusView = null;
        // Login Credentials cannot be empty at any cost.
        if (TextUtils.isEmpty(username)) {
            text_email.setError("Enter your Username");
            focusView = text_email;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            this.text_password.setError("Enter your Password");
            focusView = this.text_password;
            cancel = true;
        }

        if (cancel) {


            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {

            // The deviceId is saved once, from the first token available, and later logins reuse
            // that stored value.
            if (Prefs.with(this).getString("deviceId", "").isEmpty()) {
                if (token != null) {
                    Prefs.with(this).save("deviceId", token);
                }
            }

            HashMap<String, String> data = new HashMap<>();
            data.put("email", username);
            data.put("password", password);
            // Sends the stored deviceId, which is empty if no token had arrived by the time of the
            // tap.
            data.put("token", Prefs.with(this).getString("deviceId", ""));

            if (GeneralFunctions.isNetworkConnected(LoginActivity.this, getCurrentFocus())) {
                GeneralFunctions.showProgress(LoginActivity.this);
                // The progress dialog is shown before the call and dismissed first in both
                // callbacks, so it closes on success, failure and error replies.
                RestClient.getModalApiService().login(data).enqueue(new retrofit2.Callback<LoginResponse>() {
                    @Override
                    public void onFailure(retrofit2.Call<LoginResponse> call, Throwable t) {
                        GeneralFunctions.dismissProgress();
                        Toast.makeText(LoginActivity.this, "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(retrofit2.Call<LoginResponse> call, Response<LoginResponse> response) {
                        GeneralFunctions.dismissProgress();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                // The session type, token and name are saved for every account
                                // type before the routing below.
                                Prefs.with(LoginActivity.this).save("type",response.body().getSuccess().getType());
                                Prefs.get().save("token", response.body().getSuccess().getToken());
                                Prefs.get().save("name", response.body().getSuccess().getName());
                                Intent intent;

                                // The type is compared ignoring case; any value other than
                                // "student" goes to the teacher screen.
                                if (response.body().getSuccess().getType().equalsIgnoreCase("student")) {
                                    // For students the reply's email field is used as the
                                    // admission number, both in the saved login list and under
                                    // "admNo", which DashboardActivity reads to show its student
                                    // menu.
                                    saveLogin(response.body().getSuccess().getEmail(), response.body().getSuccess().getToken(), response.body().getSuccess().getName());
                                    Prefs.get().save("admNo", response.body().getSuccess().getEmail());
                                    Toast.makeText(LoginActivity.this, "Login Successful!", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(LoginActivity.this, DashboardActivity.class);
                                } else {
                                    Prefs.get().save("userId", response.body().getSuccess().getId());
                                    Prefs.get().save("email", response.body().getSuccess().getEmail());
                                    Toast.makeText(LoginActivity.this, "Login Successful!", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(LoginActivity.this, TeacherMainActivity.class);
                                }
                                // DashboardActivity checks for this extra, although it shows
                                // HomeFragment either way.
                                intent.putExtra(Intent.EXTRA_TEXT, "yes");
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(LoginActivity.this, android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(intent, options.toBundle());
                                // Finishing removes the login screen, so back from the next screen
                                // does not return here.
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // For non-200 replies, the message is read from the "error" key of the
                            // JSON error body; a body that fails to parse or lacks that key gives
                            // the generic toast, and with no error body nothing is shown.
                            if (response.errorBody() != null) {
                                try {
                                    JSONObject object = new JSONObject(response.errorBody().string());
                                    Toast.makeText(LoginActivity.this, object.getString("error"), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(LoginActivity.this, "Something went wrong.Please try again,later! ", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
            } else {
                new AlertDialog.Builder(this)
                        .setIcon(R.mipmap.ic_launcher_round)
                        .setTitle("Alert!")
                        .setMessage("Turn on Internet Connection")
                        .setPositiveButton("Settings", (dialog, which) -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                        .show();
            }

        }
    }
}
