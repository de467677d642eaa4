package com.alnorix.home.fetures.yours.fragment;

import android.support.v4.app.Fragment;

import com.alnorix.home.fetures.order.fragment.EvaluateImageDetailFragment;
import com.alnorix.home.fetures.yours.activity.NewComplainSuggestionActivity;

/**
 * One picture page of ImagePagerActivity (the pictures of a new complaint or suggestion); shown like
 * an evaluation picture.
 */
public class ImageDetailFragment extends EvaluateImageDetailFragment {

    public static Fragment newInstance(int position, NewComplainSuggestionActivity.Editable item) {
        return withPicture(new ImageDetailFragment(), position, item == null ? null : item.path);
    }
}
