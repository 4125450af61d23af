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
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    /**
     * Touches inside the content area, shifted by the stored inset, return false and stay with the
     * view. All other touches go to the dialog as an outside touch.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(16908290);
        int contentLeft = content.getLeft();
        int insetLeft = this.left;
        // Right edge = content left + inset + width, e.g. 10 + 24 + 300 = 334.
        int right = content.getWidth() + (contentLeft + insetLeft);
        int contentTop = content.getTop();
        int insetTop = this.top;
        if (new RectF((float) (contentLeft + insetLeft), (float) (contentTop + insetTop), (float) right, (float) (content.getHeight() + (contentTop + insetTop))).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // Below API 28 the copy becomes a down event placed slop + 1 pixels past the top-left
        // corner, e.g. (-9, -9) for slop 8. The dialog's slop-tolerant bounds check then counts it
        // as outside.
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            int slop = touchSlop;
            outsideEvent.setLocation((float) ((-slop) - 1), (float) ((-slop) - 1));
        }
        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
