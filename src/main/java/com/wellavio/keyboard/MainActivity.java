/*
 * Main menu screen whose buttons open the system input method settings, show the input method
 * picker, open SettingsActivity, show an ad for the store button and open a rate dialog. On
 * creation it starts the ad libraries, loads an icon ad and a home interstitial, and requests an
 * interstitial whose callbacks come back to this activity. A loaded interstitial is shown as soon
 * as it arrives. Back shows the rate dialog if the user has not rated; otherwise it loads another
 * interstitial and closes.
 */
package com.wellavio.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.lorbemex.icon.IconAd;
import com.lorbemex.interstitial.HomeInterstitial;
import com.lorbemex.rate.RateDialog;
import com.lorbemex.rate.RateListener;
import com.ironsource.mobilcore.MobileCore;

/**
 * The main activity (main menu)
 */
public class MainActivity extends Activity implements AdListener{

    /**
     * Replaced on each loadInterstitialAd call; onReceiveAd shows an ad only if it is the current
     * instance.
     */
    InterstitialAd interstitialAd;
    /**
     * Fallback ad used by the store button, and by a failed interstitial load while the activity
     * is finishing.
     */
    HomeInterstitial homeInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
      
        findViewById(R.id.enable_button).setOnClickListener(clickListener);
        findViewById(R.id.select_button).setOnClickListener(clickListener);
        findViewById(R.id.settings_button).setOnClickListener(clickListener);
        findViewById(R.id.store_button).setOnClickListener(clickListener);
        findViewById(R.id.rate_button).setOnClickListener(clickListener);
        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobileCore.showOfferWall(MainActivity.this, null);
            }
        });

        MobileCore.init(this, "MOBILECORE_APP_KEY", MobileCore.LOG_TYPE.PRODUCTION);
        new IconAd(MainActivity.this, "piceditor", (ImageView)findViewById(R.id.iconad));

        homeInterstitial = new HomeInterstitial(this, "piceditor", HomeInterstitial.DEFAULT_MODE);
        loadInterstitialAd();
    }

    /**
     * Loads an ad into {@link #interstitialAd}
     */
    final void loadInterstitialAd() {
        // Each call builds a new ad object with this activity as its listener, so each call starts
        // a separate request.
        interstitialAd = new InterstitialAd(this, "ADMOB_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(this);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        //will be called in case of success
        if(ad == interstitialAd){
            interstitialAd.show();
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
        //will be called in case of failure
        if(this.isFinishing()) {
            if (homeInterstitial != null && homeInterstitial.isAdReady()) {
                homeInterstitial.show();
            } else {
                MobileCore.showOfferWall(MainActivity.this, null);
            }
        }
    }

    @Override
    public void onPresentScreen(Ad ad) {
        //will be called if ad is being shown
        MobileCore.showOfferWall(MainActivity.this, null);
    }

    @Override
    public void onDismissScreen(Ad ad) {
        //will be called when ad is closed
    }

    @Override
    public void onLeaveApplication(Ad ad) {
        //will be called as soon as user is taken to another application
    }

    @Override
    public void onBackPressed() {
        final SharedPreferences prefs = getSharedPreferences("rate", Context.MODE_PRIVATE);
        // A missing flag reads as false. In that case Back shows the rate dialog and the activity
        // stays open. Any choice other than Rate loads an interstitial.
        boolean rated = prefs.getBoolean("rate", false);

        if(!rated){
            RateDialog.showRateDialog(MainActivity.this, true, getResources().getDrawable(R.drawable.icon), new RateListener() {
                @Override
                public void onRateAction(int which) {
                    if(which!= RateDialog.ACTION_RATE){
                        loadInterstitialAd();
                    }
                }
            });
        }else{
            // When already rated, Back requests another interstitial and closes the activity; if
            // that load fails, onFailedToReceiveAd sees the activity finishing and falls back.
            loadInterstitialAd();
            finish();
        }
    }

    /**
     * The {@link android.view.View.OnClickListener} for all the buttons
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.enable_button: {
                    Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    startActivity(intent);
                    break;
                }
                case R.id.select_button: {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // getSystemService can return null, so the picker is shown only when a manager
                    // is returned.
                    if (imm != null) {
                        imm.showInputMethodPicker();
                    }
                    break;
                }
                case R.id.settings_button: {
                    Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.store_button: {
                    // Shows the home interstitial when it is ready, otherwise the offer wall.
                    if(homeInterstitial == null || !homeInterstitial.isAdReady()){
                        MobileCore.showOfferWall(MainActivity.this, null);
                    }else{
                        homeInterstitial.show();
                    }
                    break;
                }
                case R.id.rate_button:{

                    // The rate button passes false where Back passes true, and does nothing with
                    // the chosen action.
                    RateDialog.showRateDialog(MainActivity.this, false, getResources().getDrawable(R.drawable.icon), new RateListener() {
                        @Override
                        public void onRateAction(int which) {

                        }
                    });
                    break;
                }
            }
        }
    };
}
