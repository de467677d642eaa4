// Stand-in for com.xiao.nicevideoplayer NiceVideoPlayerManager: remembers the player that last started,
// so a screen can release it or let it leave full screen on back.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    /** Releases the previous current player when another one starts. */
    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** True when back was used to leave full screen (the library's own spelling). */
    public boolean onBackPressd() {
        return current != null && current.exitFullScreen();
    }
}
