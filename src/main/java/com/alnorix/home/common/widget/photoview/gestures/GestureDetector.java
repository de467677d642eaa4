package com.alnorix.home.common.widget.photoview.gestures;

import android.view.MotionEvent;

/**
 * Contract for gesture detectors: each touch event goes through onTouchEvent, and recognised drag,
 * fling and scale gestures are reported to the listener.
 */
public interface GestureDetector {

    /**
     * 设置事件的监听
     * Sets the listener which will be called for any gestures
     * detected by this object.
     *
     * @param listener
     *            the listener to invoke, or null to remove the current listener
     */
    void setOnGestureListener(OnGestureListener listener);

    /**
     * 判断是否正在放大
     * @return true if the detector is in the process of scaling.
     */
    boolean isScaling();

    /**
     * Analyzes the given motion event and if applicable triggers the
     * appropriate callbacks on the {@link OnGestureListener} supplied.
     *
     * @param ev
     *            The current motion event.
     * @return true if the {@link OnGestureListener} consumed the event, else false.
     */
    boolean onTouchEvent(MotionEvent ev);
}
