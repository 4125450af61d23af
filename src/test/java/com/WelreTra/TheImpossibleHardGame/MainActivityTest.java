/*
 * Drives the game screen under Robolectric. Every test starts mid-run, moves sprites by writing
 * the activity's fields, and then lets the timer's queued ticks run on the main looper before
 * checking score, sounds, box position and the next started activity. The timer thread only posts
 * work, and ticks() waits for that work before running it. The @After cancels any live timer so
 * that no thread outlives a test.
 */
package com.WelreTra.TheImpossibleHardGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import sound.SoundEffects;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startRun() {
        // Host set-up, like a device with a codec: the player finds the music.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + "com.WelreTra.TheImpossibleHardGame/" + R.raw.baw), new ShadowMediaPlayer.MediaInfo(2000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // This first touch starts the run and its timer, and ticks() depends on that timer.
        activity.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Parked far right, so the black ends a run only where a test puts it in the box.
        activity.blackX = 100000F;
    }

    @After
    public void stopTimer() {
        // The first test expects the timer to be null once a run has ended, so it is cancelled
        // only while it is still live.
        if (activity.timer != null) {
            activity.timer.cancel();
        }
    }

    @Test
    public void aRunStartsOnTouchScoresAndEndsOnTheResultScreen() throws Exception {
        assertEquals(View.GONE, activity.startLabel.getVisibility());
        assertTrue(((AnimationDrawable) activity.findViewById(R.id.frame).getBackground()).isRunning());

        // Putting the orange at x 0 on the box's height places it in the box, which the test
        // expects to be worth 10 points.
        activity.orangeX = 0F;
        activity.orangeY = activity.boxY;
        ticks();
        assertEquals(10, activity.score);
        assertTrue(sounds().wasResourcePlayed(R.raw.score));

        // With black in the box the run ends, and the score so far, 10, travels as the SCORE extra
        // to ResultActivity.
        activity.blackX = 0F;
        activity.blackY = activity.boxY;
        ticks();
        assertTrue(sounds().wasResourcePlayed(R.raw.end));
        assertNull(activity.timer);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("SCORE", 0));
    }

    @Test
    public void pinkInTheBoxAddsFiftyAndTheLabelShowsIt() throws Exception {
        activity.pinkX = 0F;
        activity.pinkY = activity.boxY;
        ticks();
        assertEquals(50, activity.score);
        assertTrue(sounds().wasResourcePlayed(R.raw.score));
        assertEquals(activity.getString(R.string.score, 50), activity.scoreLabel.getText().toString());
    }

    @Test
    public void boxRisesWhileTouchedAndStopsAtTheTop() throws Exception {
        activity.onTouchEvent(touch(MotionEvent.ACTION_DOWN));
        float before = activity.boxY;
        ticks();
        assertTrue(activity.boxY < before);

        // From y 1 any upward step overshoots the top, so a getY() of exactly 0 shows that the
        // position is clamped there.
        activity.boxY = 1F;
        ticks();
        assertEquals(0F, activity.box.getY(), 0F);

        // After release the box falls, so after the ticks it sits below the top.
        activity.onTouchEvent(touch(MotionEvent.ACTION_UP));
        ticks();
        assertTrue(activity.boxY > 0F);
    }

    @Test
    public void leavingTheScreenMidRunStopsTheTicks() throws Exception {
        // The 60 ms sleep gives a still-running timer time to post, so an idle looper afterwards
        // means no tick was queued.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(60);
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static MotionEvent touch(int action) {
        // Touch events at (100, 100) with no meta state; the tests vary only the action.
        return MotionEvent.obtain(0L, 0L, action, 100F, 100F, 0);
    }

    /**
     * Robolectric's shadow records which resources the shared pool played, so it reads the pool
     * that SoundEffects built last.
     */
    private static ShadowSoundPool sounds() {
        return shadowOf(SoundEffects.soundPool);
    }

    // The timer thread posts ticks to the main looper; once some are queued, running it plays them.
    private static void ticks() throws InterruptedException {
        // Polls in 30 ms steps until the timer thread has posted work. If no timer is running the
        // loop never ends, so call it only mid-run.
        do {
            Thread.sleep(30);
        } while (shadowOf(Looper.getMainLooper()).isIdle());
        // This runs everything queued so far, which may be several ticks, so the tests check
        // direction or bounds rather than exact positions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
