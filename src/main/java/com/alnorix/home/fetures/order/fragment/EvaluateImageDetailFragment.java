package com.alnorix.home.fetures.order.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.alnorix.home.common.thirdpart.ImageLoader;
import com.alnorix.home.fetures.order.bean.CommonImageBean;

/**
 * One full-screen page of a picture viewer (EvaluateImagePagerActivity here; the complaint viewers
 * use the subclasses TouSuImageDetailFragment and yours.fragment.ImageDetailFragment). The picture
 * (a local path or a URL) is fitted to the screen on black and can be zoomed up to three times by
 * pinching or double-tapping, and moved while zoomed; at normal size a horizontal swipe pages on.
 * Only the page's position and path go into the arguments, so the page can be rebuilt by the
 * pager. No layout exists for the page, so its views are built in code.
 */
public class EvaluateImageDetailFragment extends Fragment {
    protected static final String ARG_POSITION = "position";
    protected static final String ARG_PATH = "path";

    private ZoomImageView mImageView;

    public static Fragment newInstance(int position, CommonImageBean bean) {
        return withPicture(new EvaluateImageDetailFragment(), position, bean == null ? null : bean.getPath());
    }

    /**
     * Puts the page's position and picture into the fragment's arguments and returns it.
     */
    protected static Fragment withPicture(Fragment fragment, int position, String path) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        mImageView = new ZoomImageView(inflater.getContext());
        root.addView(mImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String path = getArguments() == null ? null : getArguments().getString(ARG_PATH);
        if (path != null && path.length() > 0) {
            ImageLoader.load(getActivity(), path, mImageView);
        }
    }

    /**
     * ImageView whose picture is fitted and centred, and can be zoomed (1x to 3x) and moved.
     */
    static class ZoomImageView extends AppCompatImageView {
        private static final float MAX_SCALE = 3f;
        private static final float DOUBLE_TAP_SCALE = 2f;

        /** Fits the picture into the view. */
        private final Matrix baseMatrix = new Matrix();
        /** The user's zoom and move on top of the fit. */
        private final Matrix suppMatrix = new Matrix();
        private final Matrix drawMatrix = new Matrix();
        private final float[] values = new float[9];
        private final RectF rect = new RectF();
        private final ScaleGestureDetector scaleDetector;
        private final GestureDetector gestureDetector;

        ZoomImageView(Context context) {
            super(context);
            setScaleType(ScaleType.MATRIX);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    float target = getScale() * factor;
                    if (target > MAX_SCALE) {
                        factor = MAX_SCALE / getScale();
                    } else if (target < 1f) {
                        factor = 1f / getScale();
                    }
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                    return true;
                }
            });
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (getScale() <= 1f || scaleDetector.isInProgress()) {
                        return false;
                    }
                    float leftBefore = displayRect().left;
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    // At the picture's left or right edge the pager may take the swipe again.
                    if (displayRect().left == leftBefore && distanceX != 0) {
                        disallowParentIntercept(false);
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    float target = getScale() < DOUBLE_TAP_SCALE ? DOUBLE_TAP_SCALE : 1f;
                    float factor = target / getScale();
                    suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                    applyMatrix();
                    return true;
                }
            });
        }

        @Override
        public void setImageDrawable(@Nullable Drawable drawable) {
            super.setImageDrawable(drawable);
            // The ImageView constructor may set a drawable before the matrices exist.
            if (suppMatrix != null) {
                resetMatrix();
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            resetMatrix();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getDrawable() == null) {
                return super.onTouchEvent(event);
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Zoomed in, the finger moves the picture; at normal size it pages.
                disallowParentIntercept(getScale() > 1f);
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                disallowParentIntercept(true);
            }
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        }

        private void disallowParentIntercept(boolean disallow) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallow);
            }
        }

        /** The zoom relative to the fitted size. */
        float getScale() {
            suppMatrix.getValues(values);
            return values[Matrix.MSCALE_X];
        }

        private void resetMatrix() {
            suppMatrix.reset();
            baseMatrix.reset();
            Drawable d = getDrawable();
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                        new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
            }
            applyMatrix();
        }

        /** The picture's bounds on screen under the current matrices. */
        private RectF displayRect() {
            Drawable d = getDrawable();
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            if (d == null) {
                rect.setEmpty();
            } else {
                rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                drawMatrix.mapRect(rect);
            }
            return rect;
        }

        /**
         * Keeps the picture centred where it is smaller than the view and without a gap at an edge
         * where it is larger, then draws it.
         */
        private void applyMatrix() {
            RectF r = displayRect();
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0, dy = 0;
            if (r.width() <= viewWidth) {
                dx = (viewWidth - r.width()) / 2 - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < viewWidth) {
                dx = viewWidth - r.right;
            }
            if (r.height() <= viewHeight) {
                dy = (viewHeight - r.height()) / 2 - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < viewHeight) {
                dy = viewHeight - r.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            setImageMatrix(drawMatrix);
        }
    }
}
