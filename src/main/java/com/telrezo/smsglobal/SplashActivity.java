/*
 * Shows the splash layout with an animated logo, then after 2000 ms picks the next screen from
 * values saved in Prefs. A non-empty "token" with a "type" of "student" (any case) opens
 * DashboardActivity. A token with any other type, including none, opens TeacherMainActivity. No
 * token opens LoginActivity.
 */
package com.telrezo.smsglobal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telrezo.smsglobal.teacherPanel.activities.TeacherMainActivity;
import com.telrezo.smsglobal.utils.Prefs;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        ImageView ivLogo=findViewById(R.id.iv_logo);
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.splash_transition);
        ivLogo.startAnimation(animation);
        // The delayed Runnable runs on the main thread of the Handler created here, so it can
        // start activities directly; it still runs if the user leaves the splash before 2 seconds
        // pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if(!Prefs.with(SplashActivity.this).getString("token","").isEmpty()){
                    if(Prefs.with(SplashActivity.this).getString("type","").equalsIgnoreCase("student"))
                        intent=new Intent(SplashActivity.this,DashboardActivity.class);
                    else
                        intent=new Intent(SplashActivity.this, TeacherMainActivity.class);
                }else{
                    intent=new Intent(SplashActivity.this,LoginActivity.class);
                }
                startActivity(intent);
                // Finishing the splash removes it from the back stack, so Back from the next
                // screen does not return here.
                finish();
            }
        }, 2000);
    }

}
