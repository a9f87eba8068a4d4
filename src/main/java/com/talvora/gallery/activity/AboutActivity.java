/*
 * Shows the about screen in the user's saved language and closes it through a click handler on the
 * close button.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;

import unnamed.ActivityAboutBinding;
import unnamed.BindingInflater;
import unnamed.ClickHandler;
import unnamed.ErrorHandler;
import unnamed.PermissionUtil;

public class AboutActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before any layout is inflated, so the views below pick up
        // strings for that locale.
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_about);
        ActivityAboutBinding binding = (ActivityAboutBinding) BindingInflater.inflate(this, R.layout.activity_about);
        // ClickHandler is shared with other screens and selects its action by the integer passed
        // with the activity.
        binding.closeButton.setOnClickListener(new ClickHandler(this, 5));
    }
}
