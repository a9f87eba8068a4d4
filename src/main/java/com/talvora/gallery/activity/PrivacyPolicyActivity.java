/*
 * Shows the privacy policy layout in the saved language, with the back view handled by a
 * ClickHandler built with index 11; the lifecycle overrides only call through to the superclass.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;

import unnamed.ErrorHandler;
import unnamed.PermissionUtil;
import unnamed.ClickHandler;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_privacy_policy);

        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 11));
    }

    @Override
    public final void onBackPressed() {
        // The default back handling finishes this activity.
        super.onBackPressed();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
