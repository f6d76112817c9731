/*
 * Signs the user in by fetching the accounts for the typed email and checking the password on the
 * device. On a match it writes the two preferences other code relies on: a login flag and the
 * saved email that Add_Coin later reads. It then opens home and closes itself. Blank fields stop
 * before any request, and no match, including an empty result, shows a wrong-credentials toast.
 */
package com.TalneZo.shayari;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class login extends AppCompatActivity {

    EditText login_email_et, login_password_et;
    Button login_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        login_email_et = findViewById(R.id.login_email_et);
        login_password_et = findViewById(R.id.login_password_et);
        login_btn = findViewById(R.id.login_btn);

        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed but the password is compared exactly as typed, so a
                // trailing space in the password fails the match.
                final String email = login_email_et.getText().toString().trim();
                final String password = login_password_et.getText().toString();

                if (email.equals("") || password.equals("")) {
                    Toast.makeText(login.this, "Enter Email And Password", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The email goes straight onto the end of the address, the same lookup Add_Coin
                // makes with the saved email.
                String url = getResources().getString(R.string.Get_Data_Email_Url) + email;

                JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray jsonArray = response.getJSONArray("result");

                            // Scans every returned record and accepts the first whose email and
                            // password both equal the input exactly.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject user = jsonArray.getJSONObject(i);
                                if (user.getString("email").equals(email) && user.getString("password").equals(password)) {

                                    // apply writes in the background. Both preference names must
                                    // match the ones read elsewhere; for example, Add_Coin reads
                                    // the saved email.
                                    getSharedPreferences("one_Tile_Login_com.itechstudioworld.spintoearn", Context.MODE_PRIVATE).edit().putString("login_status", "on").apply();
                                    getSharedPreferences("com.itechstudioworld.spintoearn_saveEmailID", Context.MODE_PRIVATE).edit().putString("saveemail", email).apply();

                                    startActivity(new Intent(login.this, home.class));
                                    // finish removes login from the back stack, and return ends
                                    // the loop so the failure toast below is not shown.
                                    finish();
                                    return;
                                }
                            }
                            Toast.makeText(login.this, "Wrong Email Or Password", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(login.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
                // A new queue is made on each press.
                Volley.newRequestQueue(login.this).add(request);
            }
        });
    }
}
