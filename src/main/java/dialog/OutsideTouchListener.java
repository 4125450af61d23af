/*
 * Passes touches that land outside a dialog's offset content to the dialog's onTouchEvent,
 * rewritten as outside-touch events so the dialog's outside-touch handling reacts to them.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        // Offsets of the content inside the touched view. touchSlop is the margin the window uses
        // when deciding a touch is out of bounds.
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int contentLeft = content.getLeft();
        int right = contentLeft + left + content.getWidth();
        int contentTop = content.getTop();
        // Example: content at left 10, top 20, sized 300 x 200, with offsets 16 and 32, leaves
        // touches at x 26 to 326 and y 52 to 252 to the view by returning false.
        if (new RectF(contentLeft + left, contentTop + top, right, contentTop + top + content.getHeight()).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // From Android P on, an out-of-bounds ACTION_UP or an ACTION_OUTSIDE counts as an
            // outside touch.
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Earlier versions react only to an out-of-bounds ACTION_DOWN, so the copy is moved one
        // pixel beyond the slop; with a slop of 24 it lands at (-25, -25).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
