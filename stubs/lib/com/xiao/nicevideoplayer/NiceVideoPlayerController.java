// Stand-in for com.xiao.nicevideoplayer NiceVideoPlayerController: the view laid over a NiceVideoPlayer,
// told of its play state and screen mode.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {
    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** One of the NiceVideoPlayer.STATE_* values. */
    protected abstract void onPlayStateChanged(int playState);

    /** NiceVideoPlayer.MODE_NORMAL or MODE_FULL_SCREEN. */
    protected abstract void onPlayModeChanged(int playMode);

    /** Back to the look before playing. */
    protected abstract void reset();
}
