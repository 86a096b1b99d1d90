package com.prilano.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView whose rows slide sideways: a quick stroke to the left slides the touched row by the
 * right area's width so that its actions show, a stroke to the right slides it back. Taps and the
 * vertical scroll stay the list's own.
 */
public class SwipeListView extends ListView {
    private int rightWidth;
    private final GestureDetector gestures;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                View row = getChildAt(pointToPosition((int) down.getX(), (int) down.getY()) - getFirstVisiblePosition());
                if (row == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                row.scrollTo(velocityX < 0 ? rightWidth : 0, 0);
                return true;
            }
        });
    }

    public void setRightWidth(int rightWidth) {
        this.rightWidth = rightWidth;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestures.onTouchEvent(event)) {
            // The stroke slid a row: it is no tap on the row's left area.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }
}
