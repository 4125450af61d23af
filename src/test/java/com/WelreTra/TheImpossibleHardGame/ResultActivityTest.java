/*
 * Checks the result screen. It shows the SCORE extra, compares it with HIGH_SCORE in the GAME_DATA
 * preferences and stores it only when it is higher, and its two buttons start the game or the
 * start screen. Each test seeds the stored best with commit() before building the activity, so the
 * value is in place when the activity reads it at creation.
 */
package com.WelreTra.TheImpossibleHardGame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private final SharedPreferences data = RuntimeEnvironment.getApplication()
            .getSharedPreferences("GAME_DATA", Context.MODE_PRIVATE);

    @Test
    public void aNewBestIsShownStoredAndTheButtonsLeadOn() {
        // 40 is below 60, so this run must replace the stored best.
        data.edit().putInt("HIGH_SCORE", 40).commit();
        ResultActivity activity = show(60);
        assertEquals(activity.getString(R.string.result_score, 60), text(activity, R.id.scoreLabel));
        assertEquals(activity.getString(R.string.high_score, 60), text(activity, R.id.highScoreLabel));
        assertEquals(60, data.getInt("HIGH_SCORE", 0));

        activity.findViewById(R.id.tryAgain).performClick();
        assertEquals(MainActivity.class.getName(), opened(activity));
        activity.findViewById(R.id.start).performClick();
        assertEquals(StartActivity.class.getName(), opened(activity));
    }

    @Test
    public void aLowerOrEqualScoreKeepsTheStoredBest() {
        data.edit().putInt("HIGH_SCORE", 70).commit();
        // 20 is below the best and 70 equals it, and both must leave 70 stored and shown.
        for (int score : new int[] {20, 70}) {
            ResultActivity activity = show(score);
            assertEquals(activity.getString(R.string.result_score, score), text(activity, R.id.scoreLabel));
            assertEquals(activity.getString(R.string.high_score, 70), text(activity, R.id.highScoreLabel));
            assertEquals(70, data.getInt("HIGH_SCORE", 0));
        }
    }

    private static ResultActivity show(int score) {
        // The score goes in the launch intent, so the activity has SCORE from creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("SCORE", score);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row each see
        // their own launch.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
