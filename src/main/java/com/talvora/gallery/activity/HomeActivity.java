/*
 * Hosts the gallery's home screen. It sets up a five-page ViewPager (picture, album, grid, video
 * and favourite fragments), a navigation drawer, a multi-select action bar, a four-digit passcode
 * overlay that guards PrivateActivity, an adaptive banner ad, and Play review and update checks.
 * Media loading runs on HomeUpdateTask threads, coordinated by the static pictureLoadPending and
 * albumLoadPending flags: onCreate sets both true, loadPendingData clears each as it starts that
 * load, and runUiRefresh posts the UI refresh only once both are clear. The passcode overlay is
 * driven by this activity's own TextWatcher callbacks on etPasscode, together with the
 * FavoriteStore keys passcode, passcode_set, security_set, security_question and security_ans.
 */
package com.talvora.gallery.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.util.FavoriteStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityHomeBinding;
import unnamed.AlbumFragment;
import unnamed.AlternateEditHolder;
import unnamed.BindingInflater;
import unnamed.RxBus;
import unnamed.ContextDrawables;
import unnamed.ContextProvider;
import unnamed.DrawerStateListener;
import unnamed.ErrorHandler;
import unnamed.FavouriteFragment;
import unnamed.MediaUtils;
import unnamed.HomeTabListener;
import unnamed.HomeUpdateTask;
import unnamed.InputWatcher;
import unnamed.InstallClickListener;
import unnamed.InstallStateListener;
import unnamed.MainPagerAdapter;
import unnamed.PermissionUtil;
import unnamed.PhotoGridFragment;
import unnamed.PictureFragment;
import unnamed.ReviewFlowListener;
import unnamed.SecurityQuestionAdapter;
import unnamed.SelectionRequest;
import unnamed.VideoFragment;
import unnamed.ViewClickListener;
import androidx.drawerlayout.widget.DrawerLayout;

public class HomeActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener {
    /**
     * Static handle to the latest created activity. onDestroy clears it only while it still points
     * at this instance, so destroying an older instance cannot wipe a newer one's handle.
     */
    public static HomeActivity instance;
    /**
     * Static, so shared by all instances. True means loadPendingData has not yet launched that
     * load; onCreate resets both to true, and loadPendingData sets each to false just before
     * starting its thread.
     */
    public static boolean pictureLoadPending = true;
    public static boolean albumLoadPending = true;
    /**
     * Page 0 of the pager, kept in a field while the other page fragments stay local to onCreate.
     */
    public PictureFragment pictureFragment;
    /**
     * Its fragments, titles and cachedPages lists follow the addFragment order in onCreate: 0
     * picture, 1 album, 2 grid, 3 video, 4 favourite. The drawer handlers and onBackPressed rely
     * on these indices.
     */
    public MainPagerAdapter pagerAdapter;
    public int counter = 0;
    /**
     * A single shared instance, so showSecurityQuestion can remove and re-add the same object
     * instead of stacking new watchers.
     */
    public final InputWatcher passcodeWatcher=new InputWatcher(this,1);
    public ActivityHomeBinding binding;
    public FavoriteStore preferences;
    /**
     * Holds the first entry during new-passcode setup until the confirmation is compared against
     * it.
     */
    public String passcode = "";
    /**
     * 0 means the next four digits are a new passcode, 1 means they are its confirmation. It is
     * reset to 0 whenever the private menu opens or a confirmation mismatches.
     */
    public int passcodeStep;
    /**
     * Sent as the position of the SelectionRequest that submitSelection posts.
     */
    public int selectedPosition = 0;
    public int pendingAction = 0;
    public static boolean isReady;
    public AppUpdateManager appUpdateManager;
    /**
     * Registered in onStart and unregistered in onStop, so it only receives install-state updates
     * while the activity is started.
     */
    public final InstallStateListener installStateListener = new InstallStateListener(this);
    public FrameLayout adContainer;
    public AdView adView;
    public SharedPreferences prefs;
    public int rewardCount;
    /**
     * Set by the first back press on page 0; while it is true, the next back press finishes the
     * task.
     */
    public boolean exitPending = false;

    /**
     * Starts HomeUpdateTask modes 0 and 1, each on its own new thread. It runs from onCreate and
     * again from every onRestart, so each return from the stopped state launches another pair.
     */
    public final void startBackgroundLoads() {
        new Thread(new HomeUpdateTask(this, 0)).start();
        new Thread(new HomeUpdateTask(this, 1)).start();
    }

    /**
     * Works in two passes. First, visible shows or hides the main toolbar group; then showActions
     * shows or hides the selection group. Because llSelectionActions and both icons are touched in
     * both passes, the second pass decides their final state. Example: visible=true with
     * showActions=false leaves the main toolbar shown but share and delete hidden.
     * hideSecondaryActions matters only when showActions is true.
     */
    public final void updateSelectionBar(boolean visible, boolean showActions, int count, boolean hideSecondaryActions) {
        if (visible) {
            binding.content.mainToolbar.setVisibility(View.VISIBLE);
            binding.content.llSelectionActions.setVisibility(View.VISIBLE);
            binding.content.ivShareSelected.setVisibility(View.VISIBLE);
            binding.content.ivDeleteSelected.setVisibility(View.VISIBLE);
        } else {
            binding.content.mainToolbar.setVisibility(View.GONE);
            binding.content.llSelectionActions.setVisibility(View.GONE);
            binding.content.ivShareSelected.setVisibility(View.GONE);
            binding.content.ivDeleteSelected.setVisibility(View.GONE);

        }
        if (showActions) {
            binding.content.selectionToolbar.setVisibility(View.VISIBLE);
            binding.content.llSelectionActions.setVisibility(View.VISIBLE);
            if (hideSecondaryActions) {
                binding.content.ivShareSelected.setVisibility(View.GONE);
                binding.content.ivDeleteSelected.setVisibility(View.GONE);
            } else {
                binding.content.ivShareSelected.setVisibility(View.VISIBLE);
                binding.content.ivDeleteSelected.setVisibility(View.VISIBLE);
            }
        } else {
            binding.content.selectionToolbar.setVisibility(View.GONE);
            binding.content.llSelectionActions.setVisibility(View.GONE);
            binding.content.ivShareSelected.setVisibility(View.GONE);
            binding.content.ivDeleteSelected.setVisibility(View.GONE);
        }
        // The count is always refreshed, whatever the flags; a count of 3 gives the label "3
        // Selected".
        binding.content.tvSelectedCount.setText(count + " Selected");
    }

    public final void showInstallSnackbar() {
        // Indefinite length keeps the bar on screen until the user acts; the Install action goes
        // to InstallClickListener mode 0.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.rl_main), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new InstallClickListener(this, 0));
        snackbar.setActionTextColor(getResources().getColor(R.color.iconColor));
        snackbar.show();
    }

    /**
     * Posts the current selectedPosition on the default RxBus, then swaps the selection toolbar
     * back to the main one. onBackPressed calls this while the selection toolbar is visible, so
     * back leaves selection mode instead of moving pages. The share and delete icons keep their
     * current visibility here.
     */
    public final void submitSelection() {
        RxBus bus = RxBus.getDefault();
        SelectionRequest request = new SelectionRequest();
        request.position = selectedPosition;
        bus.post(request);
        binding.content.selectionToolbar.setVisibility(View.GONE);
        binding.content.llSelectionActions.setVisibility(View.GONE);
        binding.content.mainToolbar.setVisibility(View.VISIBLE);
    }

    public final void openPrivateActivity() {
        // All three lock layers are hidden before launching, so the gallery, not the overlay,
        // shows when the user comes back.
        binding.lockScreen.passcodePanel.setVisibility(View.GONE);
        binding.lockScreen.securityPanel.setVisibility(View.GONE);
        binding.lockScreen.lockOverlay.setVisibility(View.GONE);
        startActivity(new Intent(this, PrivateActivity.class));
    }

    /**
     * In mode 1, the answer field is cleared and the spinner is preset to the stored question and
     * disabled, so only that question can be answered. Any other mode attaches passcodeWatcher to
     * the answer field and leaves the spinner free.
     */
    public final void showSecurityQuestion(int mode) {
        binding.lockScreen.passcodePanel.setVisibility(View.GONE);
        binding.lockScreen.securityPanel.setVisibility(View.VISIBLE);
        if(mode==1){
            binding.lockScreen.etAnswer.setText("");
        }else{
            // Removing before adding keeps repeated calls from registering passcodeWatcher more
            // than once.
            binding.lockScreen.etAnswer.removeTextChangedListener(passcodeWatcher);
            binding.lockScreen.etAnswer.addTextChangedListener(passcodeWatcher);
        }
        Spinner spinner = binding.lockScreen.spinnerQuestion;
        // A fresh adapter is built on each call, with questions from the security_question string
        // array.
        SecurityQuestionAdapter adapter = new SecurityQuestionAdapter();
        adapter.questions = getResources().getStringArray(R.array.security_question);
        adapter.inflater = LayoutInflater.from(this);
        spinner.setAdapter(adapter);
        spinner.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_corner_white));
        if (mode == 1) {
            // Mode 1 expects security_question to hold an integer index; an empty or non-numeric
            // value makes parseInt throw NumberFormatException.
            spinner.setSelection(Integer.parseInt(preferences.preferences.getString("security_question", "")));
            spinner.setEnabled(false);
        }

        binding.lockScreen.btnSaveAnswer.setOnClickListener(new ViewClickListener(this,16));
    }

    /**
     * Synchronized on the activity together with runUiRefresh, so two callers cannot both see a
     * flag as true and start the same load twice. It does nothing until the adapter has fragments,
     * or once the activity is finishing or destroyed. Example: the call at the end of onCreate
     * sees both flags true, clears them and starts modes 4 and 5. A later call from onResume sees
     * both false and goes on to runUiRefresh.
     */
    public final synchronized void loadPendingData() {
        if (pagerAdapter == null)
            return;
        if (pagerAdapter.fragments.size() <= 0)
            return;
        if (isFinishing() || isDestroyed())
            return;
        boolean hasWork = pictureLoadPending || albumLoadPending;
        if (!hasWork) {
            runUiRefresh();
        } else {
            if (pictureLoadPending) {
                pictureLoadPending = false;
                new Thread(new HomeUpdateTask(this, 4)).start();
            }
            if (albumLoadPending) {
                albumLoadPending = false;
                new Thread(new HomeUpdateTask(this, 5)).start();
            }
        }
    }

    /**
     * If a flag is still true, it hands back to loadPendingData, which clears that flag before
     * launching its thread, so the mutual calls end. Java monitors are reentrant, so the nested
     * call under the same lock cannot deadlock. With both flags clear and the activity alive, it
     * posts HomeUpdateTask mode 2 to the UI thread.
     */
    public final synchronized void runUiRefresh() {
        boolean stillWork = pictureLoadPending || albumLoadPending;
        if (stillWork) {
            loadPendingData();
        } else if (binding != null && !isFinishing() && !isDestroyed()) {
            runOnUiThread(new HomeUpdateTask(this, 2));
        }
    }

    // ─────────────────────────────────────────────────────────────
    // Back press / double-tap-to-exit
    // ─────────────────────────────────────────────────────────────
    @Override public final void onBackPressed() {
        // Only the first matching case is handled per press, in this order: open drawer, visible
        // lock overlay, selection mode, a page other than 0, then the exit confirmation. Example:
        // on page 3 with nothing open, back jumps to page 0; the next press sets exitPending and
        // shows the toast; a press before the delayed task runs calls finishAffinity, which
        // finishes this and every activity below it in the task.
        DrawerLayout drawer = binding.drawerLayout;
        if (drawer.isDrawerOpen(8388611)) {
            binding.drawerLayout.closeDrawers();
        } else if (binding.lockScreen.lockOverlay.getVisibility() == View.VISIBLE) {
            binding.lockScreen.lockOverlay.setVisibility(View.GONE);
        } else if (binding.content.selectionToolbar.getVisibility() == View.VISIBLE) {
            submitSelection();
        } else if (binding.content.vpPager.getCurrentItem() != 0) {
            binding.content.vpPager.setCurrentItem(0);
        } else if (exitPending) {
            finishAffinity();
        } else {
            exitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // HomeUpdateTask mode 3 is posted to the main looper 2000 ms after the first exit
            // press.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeUpdateTask(this, 3), 2000);
        }
    }


    /**
     * Every drawer item routes here, and each branch closes the drawer first. The page branches
     * use the onCreate order: photo 0, album 1, video 3, favourite 4; no branch selects page 2.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.backdrawer) {
            binding.drawerLayout.closeDrawers();

        } else if (v.getId() == R.id.menu_photo) {
            binding.drawerLayout.closeDrawers();
            binding.content.vpPager.setCurrentItem(0);

        } else if (v.getId() == R.id.menu_video) {
            binding.drawerLayout.closeDrawers();
            binding.content.vpPager.setCurrentItem(3);

        } else if (v.getId() == R.id.menu_album) {
            binding.drawerLayout.closeDrawers();
            binding.content.vpPager.setCurrentItem(1);

        } else if (v.getId() == R.id.menu_favourite) {
            binding.drawerLayout.closeDrawers();
            binding.content.vpPager.setCurrentItem(4);

        } else if (v.getId() == R.id.menu_about) {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, AboutActivity.class));
        }else if (v.getId() == R.id.menu_lan) {
            binding.drawerLayout.closeDrawers();
            // Set before the launch, so the static value is already in place when LanguageActivity
            // starts.
            SplashActivity.launchSource = 2;

            startActivity(new Intent(this, LanguageActivity.class));



        }
        else if (v.getId() == R.id.menu_stories) {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, StoryMainActivity.class));



        } else if (v.getId() == R.id.menu_location) {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, LocationImageActivity.class));

        } else if (v.getId() == R.id.menu_privacy) {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, PrivacyPolicyActivity.class));

        } else if (v.getId() == R.id.menu_hdpic) {
            binding.drawerLayout.closeDrawers();
            startActivity(new Intent(this, RecentAllImages_Activity.class));

        } else if (v.getId() == R.id.menu_private) {
            binding.drawerLayout.closeDrawers();

            // Each time the overlay opens, any half-typed entry is cleared and setup restarts at
            // step 0.
            passcode = "";
            passcodeStep = 0;
            binding.lockScreen.etPasscode.setText("");

            // Only when both a passcode and a security answer exist does the user get the enter
            // prompt and the forgot button. Otherwise all five keys are wiped, so a partial setup
            // starts over. Example: passcode_set true with security_set false clears the stored
            // passcode and asks for a new one.
            if (preferences.preferences.getBoolean("passcode_set", false)
                    && preferences.preferences.getBoolean("security_set", false)) {
                binding.lockScreen.tvPasscodeTitle.setText(getString(R.string.str_enter_passcode));
                binding.lockScreen.btnForgot.setVisibility(View.VISIBLE);
            } else {
                binding.lockScreen.tvPasscodeTitle.setText(getString(R.string.str_enter_newpass));
                preferences.editor.putString("security_ans", "").apply();
                preferences.editor.putString("security_question", "").apply();
                preferences.editor.putString("passcode", "").apply();
                preferences.editor.putBoolean("passcode_set", false).apply();
                preferences.editor.putBoolean("security_set", false).apply();
                binding.lockScreen.btnForgot.setVisibility(View.GONE);
            }

            binding.lockScreen.passcodePanel.setVisibility(View.VISIBLE);
            binding.lockScreen.securityPanel.setVisibility(View.GONE);
            // Listeners are reattached on every open: digit keys 0 to 9 map to modes 4 to 13,
            // clear is 14, delete is 15, forgot is 3.
            binding.lockScreen.btnKey0.setOnClickListener(new ViewClickListener(this,4));
            binding.lockScreen.btnKey1.setOnClickListener(new ViewClickListener(this,5));
            binding.lockScreen.btnKey2.setOnClickListener(new ViewClickListener(this,6));
            binding.lockScreen.btnKey3.setOnClickListener(new ViewClickListener(this,7));
            binding.lockScreen.btnKey4.setOnClickListener(new ViewClickListener(this,8));
            binding.lockScreen.btnKey5.setOnClickListener(new ViewClickListener(this,9));
            binding.lockScreen.btnKey6.setOnClickListener(new ViewClickListener(this,10));
            binding.lockScreen.btnKey7.setOnClickListener(new ViewClickListener(this,11));
            binding.lockScreen.btnKey8.setOnClickListener(new ViewClickListener(this,12));
            binding.lockScreen.btnKey9.setOnClickListener(new ViewClickListener(this,13));
            binding.lockScreen.btnKeyClear.setOnClickListener(new ViewClickListener(this,14));
            binding.lockScreen.btnKeyDelete.setOnClickListener(new ViewClickListener(this,15));
            binding.lockScreen.btnForgot.setOnClickListener(new ViewClickListener(this,3));

            // The overlay is shown last, after its panels and title are configured.
            binding.lockScreen.lockOverlay.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.menu_rate) {
            binding.drawerLayout.closeDrawers();
            // Tries the market: scheme first. If no installed app handles it,
            // ActivityNotFoundException falls back to the Play Store web page for the same
            // package.
            try {
                String appPackageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException unused) {
                String appPackageName = getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        } else if (v.getId() == R.id.menu_share) {
            binding.drawerLayout.closeDrawers();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
            share.setType("text/plain");
            // Started directly with no chooser, so the system resolves which app receives the
            // plain-text link.
            startActivity(share);
        }
    }
    // ─────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        // Runs before the layout is inflated, so any configuration it changes applies to the
        // inflated views.
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (ActivityHomeBinding) BindingInflater.inflate(this, R.layout.activity_home);
        // The handle and both load flags are reset on each creation, so every new instance reloads
        // media from scratch.
        instance = this;
        pictureLoadPending = true;
        albumLoadPending = true;
        isReady = false;
        preferences = FavoriteStore.getInstance(this);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        try {
            Log.e("TAG", "RateApp: ");
            ReviewManager manager = ReviewManagerFactory.create(this);
            // Review completion goes to ReviewFlowListener, which receives the same manager;
            // failure goes to AlternateEditHolder mode 4. Only ActivityNotFoundException is caught
            // around the request.
            manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(manager, this)).addOnFailureListener(new AlternateEditHolder(this, 4));
        }
        catch (ActivityNotFoundException activityNotFound) {
            Log.e("TAG", "RateApp: " + activityNotFound.getMessage());
            activityNotFound.printStackTrace();
        }
        prefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        prefs.edit();
        prefs.getInt("lastcheck", 0);
        SharedPreferences sharedpreferences = getSharedPreferences("USER PREFS", 0);
        sharedpreferences.edit();
        // Read from the USER PREFS file, not MyPref.
        rewardCount = sharedpreferences.getInt("Rewardcount", 0);

        Log.e("jjkjkjkjj", "initView: " + rewardCount);
        Calendar c = Calendar.getInstance();
        Date currentTime = c.getTime();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = c.getTime();
        // The pattern gives a two-digit day, a short month name and a four-digit year; the
        // formatted strings feed only the print and log lines.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(currentTime);
        String Tomorrow = df.format(tomorrow);
        System.out.println(formattedDate);
        System.out.println(Tomorrow);
        if (tomorrow.compareTo(currentTime) > 0) {
            rewardCount = 0;
        }
        Log.e("tomorrowwwwwwwwww", "initView: " + formattedDate + "   " + Tomorrow);

        binding.content.tvTitle.setText(getString(R.string.str_pictures));
        // Clears the adapter's three lists and the pager's views, so the five addFragment calls
        // below define pages 0 to 4 exactly.
        pagerAdapter.fragments.clear();
        pagerAdapter.titles.clear();
        pagerAdapter.cachedPages.clear();
        binding.content.vpPager.removeAllViews();
        pictureFragment = new PictureFragment();
        AlbumFragment albumFragment = new AlbumFragment();
        PhotoGridFragment gridpicFragment = new PhotoGridFragment();
        VideoFragment videoFragment = new VideoFragment();
        FavouriteFragment favouriteFragment = new FavouriteFragment();
        pagerAdapter.addFragment(pictureFragment, "PictureFragment");
        pagerAdapter.addFragment(albumFragment, "AlbumFragment");
        pagerAdapter.addFragment(gridpicFragment, "GridpicFragment");
        pagerAdapter.addFragment(videoFragment, "VideoFragment");
        pagerAdapter.addFragment(favouriteFragment, "LocationFragment");
        binding.content.vpPager.setAdapter(pagerAdapter);
        // With a limit equal to the page count, every page stays alive while swiping, so no
        // fragment view is torn down and rebuilt.
        binding.content.vpPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        // Keeps pager and tabs in sync both ways: swipes move the tab indicator, and tab taps are
        // handled by HomeTabListener.
        binding.content.vpPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.content.tabLayout));
        binding.content.tabLayout.addOnTabSelectedListener(new HomeTabListener(this));
        binding.content.ivDrawer.setOnClickListener(new ViewClickListener(this,17));


            binding.drawerLayout.addDrawerListener(new DrawerStateListener(this));

            // The activity is etPasscode's TextWatcher, so every keypad change reaches
            // onTextChanged below.
            binding.lockScreen.etPasscode.addTextChangedListener(this);

            binding.navMenu.backdrawer.setOnClickListener(this);
        binding.navMenu.menuPhoto.setOnClickListener(this);
        binding.navMenu.menuVideo.setOnClickListener(this);
        binding.navMenu.menuAlbum.setOnClickListener(this);
        binding.navMenu.menuHdpic.setOnClickListener(this);
        binding.navMenu.menuPrivate.setOnClickListener(this);
        binding.navMenu.menuStories.setOnClickListener(this);
        binding.navMenu.menuShare.setOnClickListener(this);
        binding.navMenu.menuPrivacy.setOnClickListener(this);
        binding.navMenu.menuRate.setOnClickListener(this);
        binding.navMenu.menuAbout.setOnClickListener(this);
        binding.navMenu.menuLan.setOnClickListener(this);
        binding.navMenu.menuLocation.setOnClickListener(this);
        binding.navMenu.menuFavourite.setOnClickListener(this);
            binding.content.ivSearch.setOnClickListener(new ViewClickListener(this,18));
        binding.content.ivCamera.setOnClickListener(new ViewClickListener(this,19));
        binding.content.ivSort.setOnClickListener(new ViewClickListener(this,20));
        binding.content.ivMore.setOnClickListener(new ViewClickListener(this,21));
        binding.content.ivCloseSelection.setOnClickListener(new ViewClickListener(this,0));

        binding.content.ivShareSelected.setOnClickListener(new ViewClickListener(this,1));

        binding.content.ivDeleteSelected.setOnClickListener(new ViewClickListener(this,2));
        binding.content.llCopy.setOnClickListener(new ViewClickListener(this,22));
        binding.content.llMove.setOnClickListener(new ViewClickListener(this,23));
        // Runs after the adapter is filled, so loadPendingData passes its empty-adapter guard on
        // this first call.
        startBackgroundLoads();
        loadPendingData();
        adContainer = findViewById(R.id.adContainer);
        adView = new AdView(this);
        SharedPreferences sdk = getSharedPreferences("USER PREFS", 0);
        sdk.edit();
        // The banner ad unit ID comes from the stored admbannerid value.
        String bannerAdId = sdk.getString("admbannerid", "");
        // Unit ID and size are both set before loadAd, as the Mobile Ads SDK requires for a
        // banner.
        adView.setAdUnitId(bannerAdId);
        adContainer.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
    // ─────────────────────────────────────────────────────────────
    // Ad helpers
    // ─────────────────────────────────────────────────────────────

    private AdSize getAdSize() {
        // Converts the screen width from pixels to dp for the adaptive banner. Example: 1080 px at
        // density 2.75 is 392.7, and the cast truncates it to 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                (int) (outMetrics.widthPixels / outMetrics.density));
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner and drops the static handle only if it still refers to this
        // instance.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        if (instance == this) {
            instance = null;
        }
        String privateDataPath = MediaUtils.PRIVATE_DATA_PATH;
    }

    @Override
    public final void onPause() {
        // Pauses the banner before the superclass pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        // Relaunches modes 0 and 1. The load flags are not reset here, so modes 4 and 5 run again
        // only if the flags become true elsewhere.
        super.onRestart();
        startBackgroundLoads();
    }

    @Override
    public final void onResume() {
        // Once both flags are clear, the loadPendingData call below leads through runUiRefresh to
        // a UI refresh on each resume.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        String privateDataPath = MediaUtils.PRIVATE_DATA_PATH;
        loadPendingData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new manager is created on each start; onStop unregisters the listener from this latest
        // one. Update info results go to ContextProvider mode 4.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ContextProvider(this, 4));
    }

    @Override
    public final void onStop() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.onStop();
    }

    // ─────────────────────────────────────────────────────────────
    // TextWatcher — passcode keypad
    // ─────────────────────────────────────────────────────────────

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * The number of filled dots equals the entry length from 0 to 4, and checks run only at length
     * 4. Example setup: "1234" is stored in passcode and the step becomes 1; typing "1234" again
     * saves it, and a security answer is then requested if none exists; typing "1235" instead
     * resets the step to 0.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        charSequence.toString();
        if (charSequence.length() == 0) {
            binding.lockScreen.ivDot1.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
            binding.lockScreen.ivDot2.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
            binding.lockScreen.ivDot3.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
            binding.lockScreen.ivDot4.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
        } else if (charSequence.length() == 1) {
            binding.lockScreen.ivDot1.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot2.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
            binding.lockScreen.ivDot3.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
            binding.lockScreen.ivDot4.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
        } else if (charSequence.length() == 2) {
            binding.lockScreen.ivDot1.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot2.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot3.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
            binding.lockScreen.ivDot4.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
        } else if (charSequence.length() == 3) {
            binding.lockScreen.ivDot1.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot2.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot3.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot4.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_unfill_round));
        } else if (charSequence.length() == 4) {
            binding.lockScreen.ivDot1.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot2.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot3.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));
            binding.lockScreen.ivDot4.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_fill_round));

            if (!preferences.preferences.getBoolean("passcode_set", false)) {
                // No passcode set — setting new one
                if (passcodeStep == 0) {
                    passcode = String.valueOf(charSequence);
                    passcodeStep = 1;
                    binding.lockScreen.tvPasscodeTitle.setText(getString(R.string.str_confirm_passcode));
                    // setText("") fires onTextChanged again synchronously with length 0, which
                    // only repaints the empty dots before returning.
                    binding.lockScreen.etPasscode.setText("");
                } else {
                    if (passcode.equals(charSequence.toString())) {
                        // Both keys are applied before the follow-up check, so a later open treats
                        // the passcode as set.
                        preferences.editor.putString("passcode", passcode).apply();
                        preferences.editor.putBoolean("passcode_set", true).apply();
                        if (preferences.preferences.getBoolean("security_set", false)) {
                            openPrivateActivity();
                        } else {
                            showSecurityQuestion(0);
                        }
                        binding.lockScreen.etPasscode.setText("");
                        Toast.makeText(this, "Passcode set successfully!", Toast.LENGTH_SHORT).show();
                    } else {
                        binding.lockScreen.etPasscode.setText("");
                        passcodeStep = 0;
                        binding.lockScreen.tvPasscodeTitle.setText(getString(R.string.str_enter_newpass));
                        Toast.makeText(this, "Please confirm password as same!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Passcode already set — verify entry
                if (preferences.preferences.getString("passcode", "").equals(charSequence.toString())) {
                    if (preferences.preferences.getBoolean("security_set", false)) {
                        openPrivateActivity();
                    } else {
                        showSecurityQuestion(0);
                    }
                    binding.lockScreen.etPasscode.setText("");
                } else {
                    binding.lockScreen.etPasscode.setText("");
                    Toast.makeText(this, "Please enter correct passcode!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Left empty because all keypad handling happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
