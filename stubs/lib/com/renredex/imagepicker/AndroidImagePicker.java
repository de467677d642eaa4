package com.renredex.imagepicker;

// Stand-in for com.renredex.imagepicker.AndroidImagePicker: the settings and listeners of one pick.
// ui.ImagesGridActivity (started by the caller) shows the device's images and reports through the
// listeners registered here: chosen images, a picture taken with the camera, or a cropped bitmap
// when it was started with the boolean extra "isCrop".

import android.content.Context;
import android.graphics.Bitmap;

import com.renredex.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class AndroidImagePicker {

    /** setSelectMode value: one image per pick. Any other value lets several be chosen. */
    public static final int MODE_SINGLE = 0;

    private static final AndroidImagePicker INSTANCE = new AndroidImagePicker();

    private final List<OnImageCropCompleteListener> cropListeners = new ArrayList<>();
    private final List<OnImageSelectedListener> selectedListeners = new ArrayList<>();
    private OnPictureTakeCompleteListener pictureTakeListener;
    private int selectMode = MODE_SINGLE;
    private boolean shouldShowCamera = true;

    private AndroidImagePicker() {
    }

    public static AndroidImagePicker getInstance() {
        return INSTANCE;
    }

    /** The same single picker; the context is not needed (the grid screen has its own). */
    public static AndroidImagePicker getInstance(Context context) {
        return INSTANCE;
    }

    /** Forgets the listeners and settings of the previous pick. */
    public void clear() {
        cropListeners.clear();
        selectedListeners.clear();
        pictureTakeListener = null;
        selectMode = MODE_SINGLE;
        shouldShowCamera = true;
    }

    public void setSelectMode(int mode) {
        selectMode = mode;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public void setShouldShowCamera(boolean show) {
        shouldShowCamera = show;
    }

    public boolean isShouldShowCamera() {
        return shouldShowCamera;
    }

    public void addOnImageCropCompleteListener(OnImageCropCompleteListener listener) {
        if (listener != null && !cropListeners.contains(listener)) cropListeners.add(listener);
    }

    public void addOnImageSelectedListener(OnImageSelectedListener listener) {
        if (listener != null && !selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void setOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        pictureTakeListener = listener;
    }

    public void notifyImageCropComplete(Bitmap bitmap, float ratio) {
        for (OnImageCropCompleteListener l : new ArrayList<>(cropListeners)) l.onImageCropComplete(bitmap, ratio);
    }

    public void notifyImageSelected(int position, ImageItem item, int selectedCount, int maxLimit) {
        for (OnImageSelectedListener l : new ArrayList<>(selectedListeners)) {
            l.onImageSelected(position, item, selectedCount, maxLimit);
        }
    }

    public void notifyPictureTakeComplete(String path) {
        if (pictureTakeListener != null) pictureTakeListener.onPictureTakeComplete(path);
    }

    public interface OnImageCropCompleteListener {
        /** bmp is the square centre of the chosen image; ratio is its width / height. */
        void onImageCropComplete(Bitmap bmp, float ratio);
    }

    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem item, int selectedItemsCount, int maxSelectLimit);
    }

    public interface OnPictureTakeCompleteListener {
        /** path is the file of the picture just taken. */
        void onPictureTakeComplete(String path);
    }
}
