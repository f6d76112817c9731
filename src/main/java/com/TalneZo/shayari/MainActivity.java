/*
 * Starts the app in full screen and hides the update panel at once. After a fixed pause it routes
 * the user by a login flag saved in shared preferences, then finishes itself.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    int VERSION;
    TextView show_update_dec;
    Button update_now_btn;
    LinearLayout show_update_layput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Hides the status bar for this window only; the other screens set the same flag
        // themselves.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        show_update_dec = findViewById(R.id.show_update_dec);
        update_now_btn = findViewById(R.id.update_now_btn);
        show_update_layput = findViewById(R.id.show_update_layput);

        // Splash screen: after a delay go to home if logged in, otherwise to login
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The file name and key must match what the login flow writes. Any value other
                // than "on", including a missing key (default "off"), sends the user to login.
                SharedPreferences share_login = getSharedPreferences("one_Tile_Login_com.itechstudioworld.spintoearn", Context.MODE_PRIVATE);
                String login_history = share_login.getString("login_status", "off");
                if (login_history.equals("on")) {

                    startActivity(new Intent(MainActivity.this, home.class));
                    // Each branch calls finish after starting the next screen, so Back from home
                    // or login does not return to this splash.
                    finish();
                } else {

                    startActivity(new Intent(MainActivity.this, login.class));
                    finish();

                }

            }
        }, 3000);

        // The update panel starts hidden, and nothing in this class makes it visible again.
        show_update_layput.setVisibility(View.GONE);

    }
}
