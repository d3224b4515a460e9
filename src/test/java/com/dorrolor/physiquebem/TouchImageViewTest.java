/*
 * Sends synthetic touch events to a real pager of lesson pages, so the pager's interception and
 * TouchImageView's canScrollHorizontally answer are tested together. A pinch is clamped at 3× the
 * fitted scale. A drag while zoomed pans the image until its right edge meets the view's and
 * leaves the page as it is. After pinching back to 1×, the same drag turns the page.
 */
package com.dorrolor.physiquebem;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    private static final float Y = 150;
    /**
     * Event time advances 20 ms per event, so the gesture detectors see a steadily rising
     * timeline.
     */
    private long time;

    /** Dispatches an event of one pointer per (x, y) pair to the pager, as a finger would. */
    private void touch(ViewPager pager, int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow the index, so the second finger keeps id 1 from event to event.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 20;
        pager.dispatchTouchEvent(MotionEvent.obtain(0, time, action, properties.length,
                properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Two fingers on the line y = Y, the first down at x = 60, move evenly from `from` to `to` pixels apart. */
    private void pinch(ViewPager pager, int from, int to) {
        touch(pager, MotionEvent.ACTION_DOWN, 60, Y);
        // Index 1 in the pointer-index bits marks the second finger as the one going down.
        touch(pager, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                60, Y, 60 + from, Y);
        // Span changes by 10 px per move toward `to`, and the loop stops once span passes `to`.
        // Its last move lands exactly on `to` only when the difference is a multiple of 10, as 700
        // and -800 are.
        int step = Integer.signum(to - from) * 10;
        float x = 60;
        for (int span = from + step; span != to + step; span += step) {
            // The first finger moves left by half of the span's change while the second sits at x
            // + span, so the midpoint stays at 60 + from/2; from 200, it stays at 160.
            x = 60 - (span - from) / 2f;
            touch(pager, MotionEvent.ACTION_MOVE, x, Y, x + span, Y);
        }
        touch(pager, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                x, Y, x + to, Y);
        touch(pager, MotionEvent.ACTION_UP, x, Y);
    }

    private void drag(ViewPager pager) {
        touch(pager, MotionEvent.ACTION_DOWN, 300, Y);
        // One finger moves 280 px to the left in steps of 10.
        for (int x = 290; x >= 20; x -= 10) touch(pager, MotionEvent.ACTION_MOVE, x, Y);
        touch(pager, MotionEvent.ACTION_UP, 20, Y);
    }

    private static float value(View image, int index) {
        float[] values = new float[9];
        ((TouchImageView) image).getImageMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void pinchZoomsBetweenOneAndThreeTimesAndDragPansTheZoomedImageUpToItsEdgeInsteadOfThePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = Launch.open(main, 1).viewPager;
        View image = Launch.page(pager, 1).findViewById(R.id.image);
        // Scale of the fitted image at 1×, read before any gesture.
        float fitted = value(image, Matrix.MSCALE_X);

        // Going from a 200 to a 900 span asks for 4.5×, more than MAX_SCALE, so the zoom stops at
        // 3×.
        pinch(pager, 200, 900);
        assertEquals(3 * fitted, value(image, Matrix.MSCALE_X), 1e-4f);
        drag(pager);
        // The zoomed view said it could still scroll, so the pager never took the drag and stays
        // on index 1.
        assertEquals(1, pager.getCurrentItem());
        // The image moved left until its right edge met the view's.
        float right = value(image, Matrix.MTRANS_X) + value(image, Matrix.MSCALE_X)
                * ((TouchImageView) image).getDrawable().getIntrinsicWidth();
        assertEquals(image.getWidth(), right, 0.01f);

        // Going from 900 to 100 asks for a ninth of 3×, which is below 1×, so the zoom falls back
        // to exactly the fitted scale.
        pinch(pager, 900, 100);
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 1e-4f);
        drag(pager);
        // At 1× the image cannot scroll horizontally, so the pager takes the same leftward drag
        // and moves to the next page.
        assertEquals(2, pager.getCurrentItem());
    }
}
