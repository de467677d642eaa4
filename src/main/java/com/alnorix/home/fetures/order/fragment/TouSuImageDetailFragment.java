package com.alnorix.home.fetures.order.fragment;

import android.support.v4.app.Fragment;

import com.alnorix.home.fetures.order.activity.LineTouSuActivity;

/**
 * One picture page of TouSuImagePagerActivity (the pictures of an order complaint); shown like an
 * evaluation picture.
 */
public class TouSuImageDetailFragment extends EvaluateImageDetailFragment {

    public static Fragment newInstance(int position, LineTouSuActivity.Editable item) {
        return withPicture(new TouSuImageDetailFragment(), position, item == null ? null : item.path);
    }
}
