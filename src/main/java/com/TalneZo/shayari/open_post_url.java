/*
 * Shows one post from intent extras, offers its two links, and sends the post's coins once it has
 * stayed open for a set time. The coin call is a delayed task on the main looper, with the delay
 * taken in seconds from the coin_add_time extra. open_link is the shared way to open a web link
 * from any context and is also called by app_download.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class open_post_url extends AppCompatActivity {

    ImageView post_image_iv;
    TextView post_title_tv, post_dec_tv, post_coin_tv;
    Button open_post_btn, open_main_post_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_post_url);

        post_image_iv = findViewById(R.id.post_image_iv);
        post_title_tv = findViewById(R.id.post_title_tv);
        post_dec_tv = findViewById(R.id.post_dec_tv);
        post_coin_tv = findViewById(R.id.post_coin_tv);
        open_post_btn = findViewById(R.id.open_post_btn);
        open_main_post_btn = findViewById(R.id.open_main_post_btn);

        final Intent intent = getIntent();
        // Parsed to an int only when the timer fires, so a non-numeric value fails then, not here.
        final String coin = intent.getStringExtra("coin");

        post_title_tv.setText(intent.getStringExtra("Post_Title"));
        post_dec_tv.setText(intent.getStringExtra("Post_Dec"));
        post_coin_tv.setText(coin);
        Glide.with(this).load(intent.getStringExtra("post_image")).into(post_image_iv);

        open_post_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open_link(open_post_url.this, intent.getStringExtra("Post_open_url"));
            }
        });
        open_main_post_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open_link(open_post_url.this, intent.getStringExtra("Post_main_open_url"));
            }
        });

        // Reward the user once the post has been open for coin_add_time seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper once the delay passes and sends the amount shown on
                // screen.
                Add_Coin.add(open_post_url.this, Integer.parseInt(coin));
            }
        }, Integer.parseInt(intent.getStringExtra("coin_add_time")) * 1000L);
    }

    // Opens a link as the adapters do; also used by app_download
    static void open_link(Context context, String url) {
        // Only an empty string counts as no link here, and the toast replaces the launch.
        if (url.equals("")) {
            Toast.makeText(context, "Don't Have Any Link", Toast.LENGTH_SHORT).show();
        } else {
            Intent app_open = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that isn't an activity.
            // The other flags open the link as its own document in a separate task that leaves no
            // history entry.
            app_open.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(app_open);
        }
    }
}
