/*
 * Collects a username and password, calls MyServices.login asynchronously and handles the answer
 * on the main thread. An accepted answer is saved as the only user in Database, and the main home
 * screen opens. A refused answer or a failed call shows as a toast, and the form stays. Back,
 * whether from the app-bar button or the system key, also reopens the main home screen.
 */
package com.prilano.settings2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.database.Database;
import com.prilano.services.MyServices;
import com.prilano.services.model.User;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.AppbarBackBinding;

/**
 * Signs in against the library. The user the library answers is stored in Database, and the main
 * home screen opens again.
 */
public class LoginActivity extends AppCompatActivity implements Constant {

    private EditText edtUsername;
    private EditText edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        AppbarBackBinding appbarBack = AppbarBackBinding.bind(findViewById(R.id.appbar_back));
        appbarBack.titleAppbar.setText("เข้าสู่ระบบ");
        appbarBack.backBtn.setOnClickListener(view -> openMainhome());

        edtUsername = findViewById(R.id.edt_username);
        edtPassword = findViewById(R.id.edt_password);
        findViewById(R.id.btn_login).setOnClickListener(view -> onLogin());
    }

    private void onLogin() {
        String username = edtUsername.getText().toString().trim();
        String password = edtPassword.getText().toString();
        // The username is trimmed but the password is taken exactly as typed; if either is empty,
        // the method stops here without any request.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every tap builds a new Retrofit and service; the Gson converter turns the JSON answer
        // into User.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices services = retrofit.create(MyServices.class);
        // Both values are URL-encoded, so a space or & in them stays inside its own parameter; the
        // full address goes through @Url.
        String url = "http://library.example/api//login.json?username=" + Uri.encode(username) + "&password=" + Uri.encode(password);
        // enqueue runs the request off the main thread, and on Android Retrofit calls back on the
        // main thread, so the toasts and the database write below run there.
        services.login(url).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Needs both an HTTP success code and result true; a success code with result
                // false goes to the else branch and shows the server's message.
                if (response.isSuccessful() && response.body().isResult()) {
                    User user = response.body();
                    // A separate Database is opened and closed just for this save, because
                    // onSaveUser needs open() to have run.
                    Database database = new Database(LoginActivity.this).open();
                    database.onSaveUser(user.getUid(), user.getName(), user.getEmail(), user.getUrl());
                    database.close();
                    openMainhome();
                } else {
                    // An HTTP error has no parsed body, so the HTTP status text is shown instead.
                    String message = response.body() != null ? response.body().getMessage() : response.message();
                    Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // Network and conversion failures show the exception's text.
                Toast.makeText(LoginActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        openMainhome();
    }

    /**
     * Same extras as the restart in HandlerLogout: URL 'mobile/' and number 0. Finishing keeps the
     * login screen off the back stack.
     */
    private void openMainhome() {
        startActivity(new Intent(this, MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_NUMBER", 0));
        finish();
    }
}
