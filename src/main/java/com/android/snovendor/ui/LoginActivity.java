/*
 * Signs a user in, or skips the form when stored preferences already hold a session. login sends
 * the typed name and password through the REST client, which calls back later. When the response
 * has "success" equal to 1, fields from "data" are written to preferences and the order host
 * screen replaces this one. The server's "message" is toasted for any response that parses as a
 * JSON object, and a network failure toasts the exception message.
 */
package com.android.snovendor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.snovendor.R;
import com.android.snovendor.rest.RestClient;
import com.android.snovendor.util.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    EditText userName;
    EditText password;
    Button loginBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored session sends the user straight to the order host screen, and finish() removes
        // this activity so Back does not lead to the form.
        if (PreferenceUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, OrderDetailHostActivity.class));
            finish();

        }

        setContentView(R.layout.activity_login);


        userName = findViewById(R.id.user_name);
        password = findViewById(R.id.password);
        loginBtn = findViewById(R.id.login);

    }

    /**
     * The View argument is not read; the method has the click-handler signature. Both fields are
     * sent as typed, with no trimming or empty check, each wrapped as a text/plain request body.
     */
    public void login(View view) {

        try {
            String userName = this.userName.getText().toString();
            String pass = password.getText().toString();

            Call<Object> login = RestClient.getClient().login(
                    RequestBody.create(MediaType.parse("text/plain"), userName),
                    RequestBody.create(MediaType.parse("text/plain"), pass));
            // enqueue returns at once and delivers the result later, so the surrounding catch
            // covers only building and enqueueing the call, not the callback bodies.
            login.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The untyped body is turned back into a JSON tree so its fields can be read
                    // by name.
                    JsonElement jsonElement = new Gson().toJsonTree(response.body());
                    Log.d("LOGIN", jsonElement.toString());
                    // An HTTP error status leaves the body null, with no fields to read.
                    if (!jsonElement.isJsonObject()) {
                        return;
                    }
                    if (jsonElement.getAsJsonObject().get("success").getAsInt() == 1) {
                        JsonObject dataObj = jsonElement.getAsJsonObject().get("data").getAsJsonObject();
                        // Writes the session fields from "data" under fixed keys. The security
                        // level from PK_SECURITY_LEVEL is stored under KEYS.PK_SECURITY_LVL.
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.LOGIN_STATUS, 1);
                        // PK_USER is saved as a String, while PK_ACCOUNT and the security level
                        // are saved as ints, so reads of these keys must use the matching type.
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.PK_APP_USER,
                                String.valueOf(dataObj.get("PK_USER").getAsInt()));
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.PK_ACCOUNT,
                                dataObj.get("PK_ACCOUNT").getAsInt());
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.NAME_KEY,
                                dataObj.get("NAME").getAsString());
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.PK_SECURITY_LVL,
                                dataObj.get("PK_SECURITY_LEVEL").getAsInt());
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.EMAIL_KEY,
                                dataObj.get("EMAIL").getAsString());
                        PreferenceUtils.writePreferenceValue(getApplicationContext(), PreferenceUtils.KEYS.LOGO_KEY,
                                dataObj.get("LOGO").getAsString());

                        startActivity(
                            new Intent(LoginActivity.this, OrderDetailHostActivity.class)
                        );
                        finish();
                    }
                    // Runs on success and on rejection alike, so the server's message is shown
                    // either way; the application context keeps the toast alive after finish()
                    // closes this activity.
                    Toast.makeText(getApplicationContext(), jsonElement.getAsJsonObject().get("message").getAsString(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Covers transport failures such as no connection or a body that cannot be
                    // converted; the throwable's message is shown as is.
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
