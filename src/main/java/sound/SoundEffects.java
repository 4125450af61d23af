/*
 * Builds one SoundPool of at most two streams and loads the score and end sounds into it,
 * publishing the pool and sample ids in static fields, so each construction replaces what earlier
 * instances set.
 */
package sound;

import android.content.Context;
import android.media.SoundPool;

import com.WelreTra.TheImpossibleHardGame.R;

/**
 * Loads the game's two effects into one pool that the game screen plays from.
 */
public class SoundEffects {
    public static SoundPool soundPool;
    public static int scoreSound;
    public static int endSound;

    public SoundEffects(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(2).build();
        scoreSound = soundPool.load(context, R.raw.score, 1);
        endSound = soundPool.load(context, R.raw.end, 1);
    }
}
