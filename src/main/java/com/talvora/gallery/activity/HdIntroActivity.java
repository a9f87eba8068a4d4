/*
 * Shows the intro layout after applying the saved language, and hands taps on the next button to
 * ClickHandler with code 6.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;

import unnamed.ClickHandler;
import unnamed.ErrorHandler;
import unnamed.PermissionUtil;

public class HdIntroActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_hd_intro);


        findViewById(R.id.btn_next).setOnClickListener(new ClickHandler(this, 6));
    }
}
