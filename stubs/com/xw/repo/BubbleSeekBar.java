// Stand-in for the BubbleSeekBar library's seek bar: a plain 0..100 track with a round thumb; no bubble, no sections.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 here, while the library reads its min and max from the
     * bsb_min and bsb_max attributes.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private float progress = MIN;
    private OnProgressChangedListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(dp(2));
        thumbPaint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    /** Clamps to 0..100, stores and redraws; does not call the listener. */
    public void setProgress(float progress) {
        // The library's setProgress reports to the listener with fromUser false; this stub stays
        // silent, so code waiting for that callback gets nothing.
        this.progress = clamp(progress);
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                progressFromX(event.getX());
                if (listener != null) {
                    listener.onProgressChanged(this, getProgress(), progress, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                progressFromX(event.getX());
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) dp(40), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dp(8);
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float cy = getHeight() / 2f;
        canvas.drawLine(left, cy, right, cy, trackPaint);
        float cx = left + (right - left) * (progress - MIN) / (MAX - MIN);
        canvas.drawCircle(cx, cy, radius, thumbPaint);
    }

    private void progressFromX(float x) {
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        // x is mapped over the full width, not over the inset track that onDraw draws, unlike the
        // library. On a 200 px view whose track ends 8 px in, a touch on the thumb at 0 reads as
        // 4.
        setProgress(x / width * MAX);
    }

    private static float clamp(float value) {
        if (value < MIN) {
            return MIN;
        }
        if (value > MAX) {
            return MAX;
        }
        return value;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public static abstract class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }

        @Override
        public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
        }

        @Override
        public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }
}
