/*
 * Builds the home screen from five lists, each filled by its own GET request on one shared Volley
 * queue. onCreate wires the about button and calls load once per list. load attaches the adapter
 * first; when the response arrives, it parses every item of the "result" array into the model list
 * that adapter already holds and tells the adapter to redraw. The five requests run independently,
 * so lists fill in whatever order the answers arrive, and a failure in one shows a toast without
 * touching the others.
 */
package com.TalneZo.shayari;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class home extends AppCompatActivity {

    Button about_btn;

    /**
     * Each list is handed to its adapter in onCreate and then filled in place by load.
     */
    List<Banner_Model> banner_model = new ArrayList<>();
    List<Post_Model> post_model = new ArrayList<>();
    List<Notification_Model> notification_model = new ArrayList<>();
    List<App_Download_Model> app_download_model = new ArrayList<>();
    List<Open_and_Earn_Model> open_and_earn_model = new ArrayList<>();

    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        about_btn = findViewById(R.id.about_btn);

        about_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(home.this, about.class));
            }
        });

        // One queue serves all five lists and must exist before the first load call uses it.
        queue = Volley.newRequestQueue(this);

        load(R.string.Banner_Url, R.id.banner_recycler, new Banner_Adapter(this, banner_model));
        load(R.string.Post_Url, R.id.post_recycler, new Post_Adapter(this, post_model));
        load(R.string.Notification_Url, R.id.notification_recycler, new Notification_Adapter(this, notification_model));
        load(R.string.App_Download_Url, R.id.app_download_recycler, new App_Download_Adapter(this, app_download_model));
        load(R.string.Open_And_Earn_Url, R.id.open_and_earn_recycler, new Open_And_Earn_Adapter(this, open_and_earn_model));
    }

    // Shows one list through its adapter and fills it from the backend's "result" array
    private void load(final int url, int recycler, final RecyclerView.Adapter<?> adapter) {

        ((RecyclerView) findViewById(recycler)).setAdapter(adapter);

        // The url resource id does double duty: it picks the address here and, in the response,
        // the model type to build.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, getResources().getString(url), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("result");

                    // Items keep the server's order. A missing key throws and abandons the rest of
                    // the array, and the notify below is then skipped.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        switch (url) {
                            case R.string.Banner_Url:
                                banner_model.add(new Banner_Model(o.getString("id"), o.getString("open_url"), o.getString("image_url")));
                                break;
                            case R.string.Post_Url:
                                post_model.add(new Post_Model(o.getString("id"), o.getString("Post_Title"), o.getString("Post_Dec"), o.getString("Post_open_url"),
                                        o.getString("Post_main_open_url"), o.getString("post_image"), o.getString("coin_add_time"), o.getString("coin")));
                                break;
                            case R.string.Notification_Url:
                                notification_model.add(new Notification_Model(o.getString("title"), o.getString("dec"), o.getString("image_url"), o.getString("open_url")));
                                break;
                            case R.string.App_Download_Url:
                                app_download_model.add(new App_Download_Model(o.getString("app_title"), o.getString("icon_url"), o.getString("download_url"), o.getString("package_name"), o.getString("download_coin")));
                                break;
                            // Any url not matched above is parsed as an open-and-earn item; in
                            // onCreate that is only Open_And_Earn_Url.
                            default:
                                open_and_earn_model.add(new Open_and_Earn_Model(o.getString("app_title"), o.getString("icon_url"), o.getString("download_url"), o.getString("package_name"), o.getString("open_time")));
                        }
                    }
                    // Items were added to the list after the adapter was set, so without this call
                    // the list stays empty on screen.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(home.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        queue.add(request);
    }
}
