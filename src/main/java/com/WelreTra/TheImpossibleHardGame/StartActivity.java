package com.WelreTra.TheImpossibleHardGame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import e.g_2;

import d2.OnInitializationCompleteListener;

import h2.InterstitialAd;
import h2.InterstitialAdLoadCallback;

import z1.AdRequest;
import z1.LoadAdError;
import z1.MobileAds;

public class StartActivity extends g_2 {

    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        MobileAds.a(this, new OnInitializationCompleteListener() {
            @Override
            public void a() {
            }
        });

        AdRequest.Builder builder = new AdRequest.Builder();

        // Loading is asynchronous. interstitialAd stays null until the success callback stores it,
        // and the failure callback resets it to null.
        InterstitialAd.a(this, "YOUR_AD_UNIT_ID", new AdRequest(builder), new InterstitialAdLoadCallback() {
            @Override
            public void a(LoadAdError loadAdError) {
                interstitialAd = null;
                Toast.makeText(StartActivity.this, "Ad is not ready to show", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b(Object ad) {
                StartActivity.this.interstitialAd = (InterstitialAd) ad;
                Toast.makeText(
                        StartActivity.this,
                        "Ad is ready to show",
                        Toast.LENGTH_SHORT
                ).show();
            }
        });
    }

    public void startGame(View view) {
        // The game starts first whether or not the ad has loaded. The ad is used only when a load
        // succeeded before the tap.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));

        if (interstitialAd != null) {
            interstitialAd.d(StartActivity.this);
        } else {
            // Reached when the load failed or has not finished yet.
            Toast.makeText(StartActivity.this, "Ad Will Not Display", Toast.LENGTH_SHORT).show();
        }
    }
}
