/*
 * Asks the user for a permission and, once it is granted, creates the private data folder, starts
 * LocationService and moves on to HomeActivity. The allow button's click goes to a ClickHandler
 * built with index 10. The answer returns in onRequestPermissionsResult under request code 1000,
 * which calls proceedToHome.
 */
package com.talvora.gallery.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.LocationService;
import com.talvora.gallery.R;

import java.io.File;

import unnamed.PermissionBinding;
import unnamed.ErrorHandler;
import unnamed.PermissionUtil;
import unnamed.ClickHandler;
import unnamed.MediaUtils;
import unnamed.BindingInflater;

public class PermissionActivity extends AppCompatActivity {

    public PermissionBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (PermissionBinding) BindingInflater.inflate(this, R.layout.activity_permission);
        // Joins two message strings around the app name with single spaces.
        binding.permissionText.setText(getResources().getString(R.string.permission_txt1) + " " + getResources().getString(R.string.app_name) + " " + getResources().getString(R.string.permission_txt2));

        binding.allowButton.setOnClickListener(new ClickHandler(this, 10));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000)
            try {
                // Only the first result is checked. An empty array, which Android returns when the
                // request is interrupted, or a denial leaves the user on this screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    proceedToHome();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    public final void proceedToHome() {
        File file = new File(MediaUtils.PRIVATE_DATA_PATH);
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            startService(new Intent(this, LocationService.class));
        } else {
            startService(new Intent(this, LocationService.class));
        }

        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes this screen, so Back from Home does not return to it.
        finish();
    }
}
