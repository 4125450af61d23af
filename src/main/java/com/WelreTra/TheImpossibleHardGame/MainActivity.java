/*
 * Runs the game: a box that moves only vertically rises while the screen is pressed and falls
 * otherwise, while orange, pink and black items scroll leftwards across the frame. The first touch
 * measures the laid-out views and starts a timer that fires every 20 ms. Each tick is posted to
 * the main thread, where it checks hits, moves every item and the box, and refreshes the score
 * label. Orange adds 10, pink adds 50, and black ends the run by opening ResultActivity with the
 * score. Pausing stops the timer and finishes the activity.
 */
package com.WelreTra.TheImpossibleHardGame;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import sound.SoundEffects;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Item coordinates are pixel positions passed to setX and setY. Each step is how many pixels
     * that item or the box moves per timer tick.
     */
    public float blackX;
    public float blackY;
    public int blackStep;
    /**
     * Written by touch events and read on each tick to choose the box's direction; true moves it
     * up.
     */
    public boolean boxMovingUp = false;
    public float boxY;
    public int boxHeight;
    public int boxStep;
    public int score = 0;
    public float pinkX;
    public float pinkY;
    public int pinkStep;
    public float orangeX;
    public float orangeY;
    public int orangeStep;

    /**
     * Flips to true on the first touch, which starts the game instead of steering the box.
     */
    public boolean started = false;
    public int screenWidth;
    public int screenHeight;

    public TextView scoreLabel;
    public TextView startLabel;
    public ImageView box;
    public ImageView orange;
    public ImageView pink;
    public ImageView black;

    /**
     * Set to null once cancelled, so null means the run has stopped; both the tick and onPause
     * check for it before cancelling.
     */
    public Timer timer = new Timer();
    /**
     * Created on the main thread that builds the activity, so Runnables posted from the timer
     * thread run where views may be changed.
     */
    public Handler handler = new Handler();

    public SoundEffects soundEffects;
    public MediaPlayer player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The looping background track is paused in onPause and released in onDestroy.
        player = MediaPlayer.create(this, R.raw.baw);
        player.setLooping(true);
        player.start();

        soundEffects = new SoundEffects(this);

        scoreLabel = findViewById(R.id.scoreLabel);
        startLabel = findViewById(R.id.startlabel);
        box = findViewById(R.id.box);
        orange = findViewById(R.id.orange);
        pink = findViewById(R.id.pink);
        black = findViewById(R.id.black);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        // Steps scale with the screen, so each item crosses it in about the same number of ticks
        // on any device. On a 1080 x 1920 screen, boxStep is 32, orange 18, pink 30 and black 24
        // pixels per tick.
        boxStep = Math.round(size.y / 60F);
        orangeStep = Math.round(screenWidth / 60F);
        pinkStep = Math.round(screenWidth / 36F);
        blackStep = Math.round(screenWidth / 45F);

        // Items start off screen to the left, but their X fields start at 0. The first tick
        // therefore moves each below 0 and respawns it past the right edge, e.g. orange goes from
        // 0 - 18 = -18 to screenWidth + 20.
        orange.setX(-80.0F);
        pink.setX(-80.0F);
        black.setX(-80.0F);

        scoreLabel.setText(getString(R.string.score, score));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled.
    }

    @Override
    public final void onPause() {
        super.onPause();
        player.pause();
        // Leaving this screen ends the run. Coming back creates a new activity with a fresh score,
        // so the timer stops here and ticks already queued are dropped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each run creates its own player.
        player.release();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        if (!started) {
            started = true;

            // Sizes are read on the first touch rather than in onCreate because views report a
            // height of 0 until they have been laid out.
            FrameLayout frame = findViewById(R.id.frame);
            screenHeight = frame.getHeight();
            boxY = box.getY();
            boxHeight = box.getHeight();

            // The frame's background must be an AnimationDrawable, or this cast throws.
            AnimationDrawable animationDrawable = (AnimationDrawable) frame.getBackground();
            animationDrawable.setEnterFadeDuration(2500);
            animationDrawable.setExitFadeDuration(5000);
            animationDrawable.start();

            startLabel.setVisibility(View.GONE);
            // Fires at once and then every 20 ms on the timer's own thread, which only forwards
            // the work to the handler.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A hit counts when an item's center lies in a square of side
                            // boxHeight spanning x 0 to boxHeight and y boxY to boxY + boxHeight.
                            float orangeCenterX = orangeX + (orange.getWidth() / 2.0F);
                            float orangeCenterY = orangeY + (orange.getHeight() / 2.0F);
                            if (0.0F <= orangeCenterX && orangeCenterX <= (float) boxHeight) {
                                if (boxY <= orangeCenterY && orangeCenterY <= boxY + boxHeight) {
                                    // Pushing orange below 0 makes the movement step below respawn
                                    // it on the right in this same tick, so one pass cannot score
                                    // twice.
                                    orangeX = -100.0F;

                                    score += 10;

                                    SoundEffects.soundPool.play(SoundEffects.scoreSound, 1.0F, 1.0F, 1, 0, 1.0F);
                                }
                            }

                            float pinkCenterX = pinkX + (pink.getWidth() / 2.0F);
                            float pinkCenterY = pinkY + (pink.getHeight() / 2.0F);
                            if (0.0F <= pinkCenterX && pinkCenterX <= (float) boxHeight) {
                                if (boxY <= pinkCenterY && pinkCenterY <= boxY + boxHeight) {
                                    pinkX = -100.0F;

                                    score += 50;

                                    SoundEffects.soundPool.play(SoundEffects.scoreSound, 1.0F, 1.0F, 1, 0, 1.0F);
                                }
                            }

                            float blackCenterX = blackX + (black.getWidth() / 2.0F);
                            float blackCenterY = blackY + (black.getHeight() / 2.0F);
                            if (0.0F <= blackCenterX && blackCenterX <= (float) boxHeight) {
                                if (boxY <= blackCenterY && blackCenterY <= boxY + boxHeight) {
                                    // Black ends the run: the timer stops, and the score goes to
                                    // ResultActivity under the SCORE key, which that activity
                                    // reads back.
                                    SoundEffects.soundPool.play(SoundEffects.endSound, 1.0F, 1.0F, 1, 0, 1.0F);

                                    if (timer != null) {
                                        timer.cancel();
                                        timer = null;
                                    }

                                    Intent intent = new Intent(getApplicationContext(), ResultActivity.class);

                                    intent.putExtra("SCORE", score);

                                    // Starting ResultActivity pauses this activity, and onPause
                                    // then finishes it.
                                    startActivity(intent);
                                }
                            }

                            orangeX -= orangeStep;
                            if (orangeX < 0.0F) {
                                orangeX = (float) (screenWidth + 20);
                                // Random Y lies from 0 up to, but not including, screenHeight
                                // minus the item's height, so the whole item stays inside the
                                // frame.
                                orangeY = (float) Math.floor(Math.random() * (screenHeight - orange.getHeight()));
                            }
                            orange.setX(orangeX);
                            orange.setY(orangeY);

                            blackX -= blackStep;
                            if (blackX < 0.0F) {
                                blackX = (float) (screenWidth + 10);
                                blackY = (float) Math.floor(Math.random() * (screenHeight - black.getHeight()));
                            }
                            black.setX(blackX);
                            black.setY(blackY);

                            pinkX -= pinkStep;
                            if (pinkX < 0.0F) {
                                // Pink respawns 5000 pixels past the edge. At 30 pixels per tick
                                // it takes about 167 ticks, roughly 3.3 seconds, to come back into
                                // view.
                                pinkX = (float) (screenWidth + 5000);
                                pinkY = (float) Math.floor(Math.random() * (screenHeight - pink.getHeight()));
                            }
                            pink.setX(pinkX);
                            pink.setY(pinkY);

                            // The box moves one boxStep per tick and is clamped to the frame; with
                            // a 1920 frame and a 200 box, boxY stays within 0 to 1720.
                            boxY += ((boxMovingUp) ? (-boxStep) : boxStep);
                            if (boxY < 0.0F) {
                                boxY = 0.0F;
                            }
                            if (boxY > screenHeight - boxHeight) {
                                boxY = screenHeight - boxHeight;
                            }
                            box.setY(boxY);

                            scoreLabel.setText(getString(R.string.score, score));
                        }
                    });
                }
            }, 0, 20);
        } else {
            // After the start, pressing lifts the box and releasing drops it. Other actions such
            // as moves keep the current direction, and the starting touch itself does not lift it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                boxMovingUp = true;
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boxMovingUp = false;
                }
            }
        }

        return super.onTouchEvent(event);
    }
}
