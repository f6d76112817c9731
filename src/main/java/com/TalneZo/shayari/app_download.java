/*
 * Shows one app offer passed in through intent extras and, on a button press, either sends its
 * coins or sends the user to its download link. The choice depends on whether the package manager
 * knows the package: an installed app leads to Add_Coin.add with the offer's amount, any other to
 * open_post_url.open_link.
 */
package com.TalneZo.shayari;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class app_download extends AppCompatActivity {

    ImageView app_icon_iv;
    TextView app_title_tv, download_coin_tv;
    Button app_download_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_download);

        app_icon_iv = findViewById(R.id.app_icon_iv);
        app_title_tv = findViewById(R.id.app_title_tv);
        download_coin_tv = findViewById(R.id.download_coin_tv);
        app_download_btn = findViewById(R.id.app_download_btn);

        final String download_url = getIntent().getStringExtra("download_url");
        final String package_name = getIntent().getStringExtra("package_name");
        // Kept as text for display and parsed only when the button sends it, so a non-numeric
        // value throws at that point.
        final String download_coin = getIntent().getStringExtra("download_coin");

        app_title_tv.setText(getIntent().getStringExtra("app_title"));
        download_coin_tv.setText(download_coin);
        Glide.with(this).load(getIntent().getStringExtra("app_icon")).into(app_icon_iv);

        app_download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Throws NameNotFoundException when the package isn't installed, which leads
                    // to the download link instead of the coin call.
                    getPackageManager().getPackageInfo(package_name, 0);
                    Add_Coin.add(app_download.this, Integer.parseInt(download_coin));
                } catch (PackageManager.NameNotFoundException e) {
                    open_post_url.open_link(app_download.this, download_url);
                }
            }
        });
    }
}
