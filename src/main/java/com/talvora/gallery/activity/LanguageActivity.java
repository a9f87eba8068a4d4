/*
 * Language picker that lists eight fixed languages and marks the saved one as chosen, falling back
 * to English when nothing is saved or the saved code is not listed. One entry is moved to the top,
 * and the list is shown in a single-column RecyclerView. The adapter is filled by setting its
 * fields directly, and item taps and the save button go to handler objects built with this
 * activity.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvora.gallery.R;
import com.talvora.gallery.model.LanguageModel;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AdUtil;
import unnamed.AlternateEditHolder;
import unnamed.ClickHandler;
import unnamed.ErrorHandler;
import unnamed.LanguageAdapter;
import unnamed.PermissionUtil;

public class LanguageActivity extends AppCompatActivity {
    public String selectedLanguage;
    public final ArrayList<LanguageModel> languages = new ArrayList<>();
    public Animation animation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(LanguageActivity.this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_language);
        animation = AnimationUtils.loadAnimation(LanguageActivity.this, R.anim.anim);
        TemplateView template2 = findViewById(R.id.my_template2);
        ShimmerFrameLayout container2 = findViewById(R.id.shimmer_view_container);
        AdUtil.loadNativeAd(this,template2,container2);
        String selected_langcode = ErrorHandler.getSavedLanguage(this);
        String current_default = Locale.getDefault().getLanguage();

        languages.add(new LanguageModel("English(English)", "en", R.drawable.ic_england));
        languages.add(new LanguageModel("Hindi(हिंदी)", "hi", R.drawable.ic_india1));
        languages.add(new LanguageModel("Spanish(Española)", "es", R.drawable.ic_espanya));
        languages.add(new LanguageModel("French(Français)", "fr", R.drawable.ic_france));
        languages.add(new LanguageModel("German(Deutsch)", "de", R.drawable.ic_germany));
        languages.add(new LanguageModel("Portuguese(Português)", "pt", R.drawable.ic_saopaulo));
        languages.add(new LanguageModel("Vietnamese(Tiếng Việt)", "vi", R.drawable.ic_vietnam));
        languages.add(new LanguageModel("Malaysian(Malaysia) ", "ms", R.drawable.ic_malaysia));

        LanguageModel selected_language = null;
        boolean selectedLanguageSet = false;

        // Only a non-blank saved code enters this loop. It marks the matching entry and clears
        // every other, and separately records the entry whose code equals the device language.
        if (selected_langcode != null && !selected_langcode.trim().isEmpty()) {
            for (LanguageModel model : languages) {
                if (selected_langcode.equals(model.getLangcode())) {
                    selectedLanguageSet = true;
                    model.setLanselected(true);
                    selectedLanguage = model.getLangcode();
                } else {
                    model.setLanselected(false);
                }
                if (current_default != null && !current_default.trim().isEmpty() && current_default.equals(model.getLangcode())) {
                    selected_language = model;
                }
            }
        }

        // Fallback when nothing matched: English is marked and also becomes the entry moved to the
        // top, replacing any device-language entry found above.
        if (!selectedLanguageSet) {
            for (LanguageModel model : languages) {
                if (model.getLangcode().equals("en")) {
                    model.setLanselected(true);
                    selectedLanguage = model.getLangcode();
                    selected_language = model;
                    break;
                }
            }
        }

        // Examples: a saved "fr" on a German-language device marks French and moves German to the
        // top. With nothing saved, English is marked and put first, where it already is.
        if (selected_language != null) {
            languages.remove(selected_language);
            languages.add(0, selected_language);
        }

        RecyclerView recycler_language = findViewById(R.id.recycler_language);

        AlternateEditHolder select_language_clickListener = new AlternateEditHolder(this, 5);
        LanguageAdapter setadapter = new LanguageAdapter();
        setadapter.context = this;
        setadapter.items = languages;
        setadapter.listener = select_language_clickListener;

        recycler_language.setHasFixedSize(true);
        // A grid with a single span gives a plain one-column list.
        recycler_language.setLayoutManager(new GridLayoutManager(this, 1));
        recycler_language.setAdapter(setadapter);

        findViewById(R.id.txt_save).setOnClickListener(new ClickHandler(this, 8));
    }

}
