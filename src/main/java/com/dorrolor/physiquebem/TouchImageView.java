package com.dorrolor.physiquebem;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A page image that fits itself whole and centred in the view (1×), zooms from 1× up to MAX_SCALE
 * with a two-finger pinch around the point between the fingers, and pans with one finger while
 * zoomed, keeping the image's edges outside the view. While it can pan further horizontally it
 * answers canScrollHorizontally, so a ViewPager leaves the drag to it instead of turning the page.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    // Zoom relative to the fitted image.
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / scale,
                        Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        matrix.setRectToRect(bounds(), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A pinch belongs to the image, not to the pager around it.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepInside();
        }
        // When the first finger of two lifts, the other one goes on from where it is.
        int pointer = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(pointer);
        lastY = event.getY(pointer);
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF image = image();
        return direction < 0 ? Math.round(image.left) < 0 : Math.round(image.right) > getWidth();
    }

    /** The image at its own size; the drawable's bounds are set only after the first layout. */
    private RectF bounds() {
        return new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
    }

    private RectF image() {
        RectF image = bounds();
        matrix.mapRect(image);
        return image;
    }

    /** Centres the image on an axis where it fits, else keeps its edges outside the view. */
    private void keepInside() {
        RectF image = image();
        matrix.postTranslate(shift(image.left, image.right, getWidth()),
                shift(image.top, image.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) return (size - start - end) / 2;
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
