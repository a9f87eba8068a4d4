/*
 * Shows the no-internet screen and passes taps on its try-again view to a ClickHandler built with
 * index 9; the animation is only loaded into a field here.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;

import unnamed.ClickHandler;

public class NoInternetActivity extends AppCompatActivity {
    public Animation animation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        animation = AnimationUtils.loadAnimation(this, R.anim.anim);

        findViewById(R.id.rel_tryagain).setOnClickListener(new ClickHandler(this, 9));
    }

}
