/*
 * Opening screen that preloads a full-screen interstitial ad and starts the game on request. The
 * load callback either stores the ad or clears the field, showing a toast in both cases, so
 * startGame only shows an ad that has finished loading.
 */
package com.WelreTra.TheImpossibleHardGame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loading is asynchronous. Until a callback runs, interstitialAd stays null and startGame
        // skips the ad.
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                Toast.makeText(StartActivity.this, "Ad is not ready to show", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                StartActivity.this.interstitialAd = ad;
                Toast.makeText(
                        StartActivity.this,
                        "Ad is ready to show",
                        Toast.LENGTH_SHORT
                ).show();
            }
        });
    }

    public void startGame(View view) {
        // The game activity is started before the ad is shown, and a loaded ad stays in the field
        // after it has been shown.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

        if (interstitialAd != null) {
            interstitialAd.show(StartActivity.this);
        } else {
            Toast.makeText(StartActivity.this, "Ad Will Not Display", Toast.LENGTH_SHORT).show();
        }
    }
}
