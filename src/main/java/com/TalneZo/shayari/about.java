/*
 * Shows a full-screen about page whose version label is filled from BuildConfig.VERSION_NAME, the
 * generated build constant, so the text always follows the build's own version name.
 */
package com.TalneZo.shayari;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class about extends AppCompatActivity {

    TextView show_version_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        show_version_name = findViewById(R.id.show_version_name);

        show_version_name.setText(BuildConfig.VERSION_NAME);

    }
}
