/*
 * Clips the image's drawing to a circle held in one reusable Path. The path is rebuilt whenever
 * the size changes, and again in onDraw while it is still empty, so the clip exists before the
 * first draw. The canvas state is saved before clipping and restored after the picture is drawn,
 * so the clip never reaches later drawing on the same canvas.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round avatar: the picture is drawn clipped to the largest circle centred in the view's content
 * area (inside the padding). Used in layouts and filled by ImageLoader like any ImageView.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClip(w, h);
    }

    private void updateClip(int w, int h) {
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // Half the shorter content side: 100 by 80 px of content with no padding gives radius 40,
        // centred at (50, 40).
        float radius = Math.min(contentW, contentH) / 2f;
        clipPath.reset();
        // Zero or negative content size leaves the path empty, and clipping to an empty path draws
        // nothing.
        if (radius > 0) {
            clipPath.addCircle(getPaddingLeft() + contentW / 2f, getPaddingTop() + contentH / 2f,
                    radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath.isEmpty()) {
            updateClip(getWidth(), getHeight());
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
