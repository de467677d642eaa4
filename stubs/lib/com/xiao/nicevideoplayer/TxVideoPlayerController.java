// Stand-in for com.xiao.nicevideoplayer TxVideoPlayerController: a cover image (imageView()), a title, a
// centre play/pause button and a full-screen toggle over the player. Nothing is decoded, so while playing
// the cover is hidden over the player's black background and a state line says so.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Builds its views in code, with text glyphs for the play and full-screen buttons, where the
 * library inflates a layout with icon buttons, a seek bar and time labels.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {
    private final ImageView cover;
    private final TextView title;
    private final TextView play;
    private final TextView fullScreen;
    private final TextView status;

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = label(Gravity.TOP | Gravity.START, 16);
        status = label(Gravity.BOTTOM | Gravity.START, 12);
        play = label(Gravity.CENTER, 40);
        fullScreen = label(Gravity.BOTTOM | Gravity.END, 20);
        play.setOnClickListener(v -> {
            if (mNiceVideoPlayer == null) {
                return;
            }
            if (mNiceVideoPlayer.getState() == NiceVideoPlayer.STATE_PLAYING) {
                mNiceVideoPlayer.pause();
            } else {
                mNiceVideoPlayer.start();
            }
        });
        fullScreen.setOnClickListener(v -> {
            if (mNiceVideoPlayer != null && !mNiceVideoPlayer.exitFullScreen()) {
                mNiceVideoPlayer.enterFullScreen();
            }
        });
        reset();
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** The cover image shown before playing, for the caller to load a picture into. */
    public ImageView imageView() {
        return cover;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case NiceVideoPlayer.STATE_PLAYING:
                cover.setVisibility(GONE);
                play.setText("❚❚");
                status.setText("播放中");
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                play.setText("▶");
                status.setText("已暂停");
                break;
            case NiceVideoPlayer.STATE_PREPARING:
                status.setText("正在准备...");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                play.setText("▶");
                status.setText("播放错误，请重试");
                break;
            default:
                reset();
        }
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        fullScreen.setText(playMode == NiceVideoPlayer.MODE_FULL_SCREEN ? "⇲" : "⛶");
    }

    @Override
    protected void reset() {
        cover.setVisibility(VISIBLE);
        play.setText("▶");
        status.setText("");
    }

    private TextView label(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }
}
