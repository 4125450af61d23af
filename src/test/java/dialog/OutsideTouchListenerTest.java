/*
 * Checks OutsideTouchListener against a real shown Dialog that allows cancelling on outside touch.
 * An ACTION_UP at the content's centre returns false and leaves the dialog up, while one below the
 * content returns true and the dialog is no longer showing.
 */
package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {
    @Test
    public void touchesInsideStayWithTheViewAndAReleaseOutsideCancels() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.setContentView(new TextView(dialog.getContext()));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Runs the main looper after show() so that the content view is laid out before its bounds
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect());

        // The centre of the content view, from its left, top and size in its parent's coordinates.
        float x = content.getLeft() + content.getWidth() / 2F;
        float y = content.getTop() + content.getHeight() / 2F;
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, x, y, 0)));
        assertTrue(dialog.isShowing());

        // 10 below the content's bottom edge, so outside it.
        float below = content.getBottom() + 10F;
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, x, below, 0)));
        assertFalse(dialog.isShowing());
    }
}
