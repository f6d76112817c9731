/*
 * Sends a coin amount for the account whose email is stored in preferences, using two chained
 * network calls on one Volley queue. A GET by email fetches the user record. A POST then sends
 * that record's profile fields together with the coin count. Both calls share one error listener,
 * and the queue is stopped on every ending path: success, network error or parse failure. Callers
 * pass only a context and an amount, and the result is reported as a toast.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

// Adds coins to the logged-in user: reads the user by the saved email, then posts the coins to add
class Add_Coin {

    static void add(final Context context, final int coin) {

        // A new queue is made per call and stopped at the end of each path, so no queue is kept
        // past a single credit.
        final RequestQueue queue = Volley.newRequestQueue(context);
        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.stop();
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        };

        // Reads the email saved by login; when nothing is saved, the request asks for email "0".
        String email = context.getSharedPreferences("com.itechstudioworld.spintoearn_saveEmailID", Context.MODE_PRIVATE).getString("saveemail", "0");
        String url = context.getResources().getString(R.string.Get_Data_Email_Url) + email;

        queue.add(new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the first record is used. An empty array throws here, which stops the
                    // queue without showing any toast.
                    final JSONObject user = response.getJSONArray("result").getJSONObject(0);

                    queue.add(new StringRequest(Request.Method.POST, context.getResources().getString(R.string.Update_Data_Url), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            queue.stop();
                            Toast.makeText(context, "Coin Added.", Toast.LENGTH_LONG).show();
                        }
                    }, errorListener) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            // Copies these profile fields from the fetched record; optString gives
                            // an empty string for a missing key instead of throwing.
                            for (String key : new String[]{"id", "name", "email", "mobile", "refer", "country"}) {
                                params.put(key, user.optString(key));
                            }
                            // The amount goes as decimal text, so 20 becomes "20".
                            params.put("coin", String.valueOf(coin));
                            return params;
                        }
                    });
                } catch (JSONException e) {
                    queue.stop();
                    e.printStackTrace();
                }
            }
        }, errorListener));
    }
}
