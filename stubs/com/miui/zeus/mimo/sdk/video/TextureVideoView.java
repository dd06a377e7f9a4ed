// Stand-in for Xiaomi's MiMo ad SDK (not served on Maven Central): its video view, here the platform VideoView.
package com.miui.zeus.mimo.sdk.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class TextureVideoView extends VideoView {
    private MediaPlayer player;
    private float volume = 1f;

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mp -> {
            player = mp;
            mp.setVolume(volume, volume);
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void e() {
        start();
    }
}
