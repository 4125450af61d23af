/*
 * Asks the package manager which activity of this package answers MAIN with LAUNCHER and builds
 * that one. The printed screen therefore follows the manifest rather than a class named here. The
 * text of every TextView in its window is then printed, depth first.
 */
package com.WelreTra.TheImpossibleHardGame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: Robolectric is the host that launches the app as a launcher would and
 * prints the texts of its first screen. Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // This is null when no activity of this package answers the launcher intent, and the next
        // line then throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs creation through resume, so the views exist; the walk starts at the decor
        // view to cover the whole window.
        print(Robolectric.buildActivity(type, launch).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses print as well, while views of other kinds and
        // empty ViewGroups print nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
