/*
 * Shows a run's final score and the best score so far, and offers ways back into the game or to
 * the start screen. The score arrives as the SCORE extra set by MainActivity. The best score is
 * kept in private shared preferences and is replaced only when beaten. A banner ad is requested
 * when the screen opens.
 */
package com.WelreTra.TheImpossibleHardGame;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ResultActivity extends AppCompatActivity {

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Initialization finishes in the background, and the empty listener ignores its result.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextView scoreLabel = findViewById(R.id.scoreLabel);
        TextView highScoreLabel = findViewById(R.id.highScoreLabel);

        // Defaults to 0 when the extra is missing.
        int score = getIntent().getIntExtra("SCORE", 0);
        scoreLabel.setText(getString(R.string.result_score, score));

        SharedPreferences sharedPreferences = getSharedPreferences("GAME_DATA", MODE_PRIVATE);
        int highScore = sharedPreferences.getInt("HIGH_SCORE", 0);

        // A tie keeps the stored value. apply updates the preferences in memory at once and writes
        // them to disk in the background.
        if (score > highScore) {
            highScoreLabel.setText(getString(R.string.high_score, score));

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("HIGH_SCORE", score);
            editor.apply();
        } else {
            highScoreLabel.setText(getString(R.string.high_score, highScore));
        }
    }

    /**
     * The View parameter matches the click-callback signature. This activity is not finished when
     * the game restarts.
     */
    public void tryAgain(View view) {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    public void Start(View view) {
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled.
    }
}
