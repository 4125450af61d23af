/*
 * Checks that a tap on the start screen opens the game both before and after the stubbed
 * interstitial answers. The stub delivers the ad through a post to the main looper, so idling the
 * looper is what moves the screen from the not-ready path to the ready one.
 */
package com.WelreTra.TheImpossibleHardGame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void startButtonOpensTheGameAndShowsTheAdOnceLoaded() {
        // Created only: the ad has not answered yet, as setup() would run the main looper.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The content's first child, the layout root, takes the tap.
        content.getChildAt(0).performClick();
        assertOpened(activity);
        assertEquals("Ad Will Not Display", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad is ready to show", ShadowToast.getTextOfLatestToast());
        content.getChildAt(0).performClick();
        assertOpened(activity);
        // The two toasts are the unready tap and the load itself; the second tap adds none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private static void assertOpened(StartActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
