/*
 * Blocks use of the app when no one is logged in by showing a dialog over a plain layout.
 * Confirming opens SplashScreen and closes this screen; cancelling ends the whole process with
 * System.exit(0).
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.intro.SplashScreen;

public class UserNotLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_not_login);

        // The dialog is built and shown as soon as the activity is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ไม่พบหน้าที่ร้องขอ");
        builder.setMessage("กรุณาเข้าสู่ระบบก่อนใช้งาน");
        builder.setPositiveButton("ตกลง", (dialog, which) -> {
            startActivity(new Intent(this, SplashScreen.class));
            finish();
        });
        builder.setNegativeButton("ยกเลิก", (dialog, which) -> System.exit(0));
        builder.show();
    }
}
