package com.alnorix.home.common.widget.photoview.gestures;

/**
 * 操作事件的回调
 */
public interface OnGestureListener {

    /**
     * 移动的回调
     * @param dx the difference in x since the last call
     * @param dy the difference in y since the last call
     */
    void onDrag(float dx, float dy);

    /**
     *  快速滑动的回调
     * @param velocityX The detected velocity in pixels per second along the x axis.
     * @param velocityY The detected velocity in pixels per second along the y axis.
     * @param startX 开始滑动的x
     * @param startY 开始滑动的 y
     */
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    /**
     *
     * @param scaleFactor  缩放的值
     * @param focusX x坐标的焦点
     * @param focusY  y坐标的焦点
     */
    void onScale(float scaleFactor, float focusX, float focusY);
}
