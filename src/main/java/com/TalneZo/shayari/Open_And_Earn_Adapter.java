/*
 * Lists apps the user can open or install for coins. Each bind shows the app's title, open time
 * and icon, and labels the button "open" or "Install" by asking PackageManager whether the package
 * exists. Each bind also reloads the user's profile: getData reads the saved email, then jsonparse
 * fetches the profile into shared fields. When an installed app is launched, a delayed task later
 * posts those fields with a fixed coin value. The profile fields are shared by all rows, so the
 * post sends whatever the latest fetch stored.
 */
package com.TalneZo.shayari;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Open_And_Earn_Adapter extends RecyclerView.Adapter<Open_And_Earn_ViewHolder> {

    Context context;
    List<Open_and_Earn_Model> open_and_earn_model;

    /**
     * Filled by getData and jsonparse and read by Update_User_Data; the profile fields stay null
     * until a fetch succeeds.
     */
    String email_id_main,id_main,name_main,email_main,mobile_main,country_main,refer_main;
    RequestQueue request_queue;


    public Open_And_Earn_Adapter(Context context, List<Open_and_Earn_Model> open_and_earn_model) {
        this.context = context;
        this.open_and_earn_model = open_and_earn_model;
        // One Volley queue per adapter, created and started here, serves both the profile fetch
        // and the update post.
        this.request_queue = Volley.newRequestQueue(context);
    }

    @NonNull
    @Override
    public Open_And_Earn_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.open_and_earn_layout,parent,false);
        return new Open_And_Earn_ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Open_And_Earn_ViewHolder holder, int position) {

        String app_title = open_and_earn_model.get(position).getApp_title();
        String icon_url = open_and_earn_model.get(position).getIcon_url();
        final String download_url = open_and_earn_model.get(position).getDownload_url();
        final String package_name = open_and_earn_model.get(position).getPackage_name();
        String open_time = open_and_earn_model.get(position).getOpen_time();

        holder.show_app_title.setText(app_title);
        holder.show_open_time.setText("Open Time: "+open_time);
        Glide.with(context).load(icon_url).into(holder.show_app_icon);

        // Runs for every bound row, so each bind starts its own profile request and shows its own
        // dialog. getData must run first because jsonparse builds its URL from the email that
        // getData stores.
        getData();
        jsonparse();

        holder.open_and_install_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, not bind time, so an app installed after the row was
                // drawn is launched instead of being sent to its download link.
                if (app_is_install(package_name)){
                    // getLaunchIntentForPackage returns the package's launcher entry point and can
                    // return null for a package that has none.
                    Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(package_name);
                    context.startActivity(mIntent);

                    // Reward the user after the app has been open for a while
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delay is 100000 ms, about 100 seconds, counted from the launch.
                            // The post is sent whether or not the user is still in the launched
                            // app.
                            Update_User_Data();
                        }
                    }, 100000);

                }else {
                    // Only the empty string counts as no link; any other value is parsed as a URI
                    // as given.
                    if (download_url.equals("")){
                        Toast.makeText(context, "Don't Have Any Link", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent app_open = new Intent(Intent.ACTION_VIEW, Uri.parse(download_url));
                        app_open.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(app_open);
                    }

                }
            }
        });

        // The label reflects install state at bind time and changes only when the row is bound
        // again.
        if (app_is_install(package_name)){
            holder.open_and_install_btn.setText("open");
        }else {
            holder.open_and_install_btn.setText("Install");
        }


    }

    /**
     * Stores the saved email in email_id_main, or "0" when none was saved; jsonparse appends this
     * value to its request URL.
     */
    public void getData(){

        SharedPreferences getemail = context.getSharedPreferences("com.itechstudioworld.spintoearn_saveEmailID", Context.MODE_PRIVATE);
        email_id_main = getemail.getString("saveemail", "0");

    }

    /**
     * Sends a GET to the Get_Data_Email_Url string resource with the email appended, blocks the
     * screen with a dialog until Volley answers, and copies fields from the "result" array into
     * the shared profile fields.
     */
    private void jsonparse() {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        // Not cancelable, so only the response or error callback below can close the dialog; both
        // dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        String url = context.getResources().getString(R.string.Get_Data_Email_Url) + email_id_main;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                try {
                    JSONArray jsonArray = response.getJSONArray("result");

                    // If the array holds several users, each pass overwrites the fields and the
                    // last entry wins; an empty array leaves them unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject user = jsonArray.getJSONObject(i);

                        id_main = user.getString("id");
                        name_main = user.getString("name");
                        email_main = user.getString("email");
                        mobile_main = user.getString("mobile");
                        country_main = user.getString("country");
                        refer_main = user.getString("refer");

                    }
                } catch (JSONException e) {
                    // getString throws on a missing key, which ends the loop there and keeps any
                    // fields already copied from the current or earlier entries.
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        });
        request_queue.add(request);
    }

    /**
     * Posts the shared profile fields plus a coin value of "100" as form parameters to the
     * Update_Data_Url resource. Any successful response, whatever its body, is reported as coins
     * added.
     */
    private void Update_User_Data(){

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        // This runs from the delayed task, so the activity behind the context may be gone by then,
        // and the dialog is shown only while it is alive. The cast requires the adapter's context
        // to be an Activity.
        if (!((Activity) context).isDestroyed()) progressDialog.show();


        String url = context.getResources().getString(R.string.Update_Data_Url);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        progressDialog.dismiss();

                        Toast.makeText(context, "Coin Added.", Toast.LENGTH_LONG).show();


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("id", id_main);
                params.put("name", name_main);
                params.put("email", email_main);
                params.put("mobile", mobile_main);
                params.put("refer", refer_main);
                params.put("coin", "100");
                params.put("country", country_main);
                return params;
            }
        };
        request_queue.add(stringRequest);
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only not-installed signal. Flag 0 requests no extra package details.
     */
    private boolean app_is_install(String package_name) {

        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(package_name, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    public int getItemCount() {
        return open_and_earn_model.size();
    }
}
