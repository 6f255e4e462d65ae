/* Stand-in for the AppNext SDK (see com.appnext.core.Ad): a rewarded video that always plays to its end. */
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;

public class FullScreenVideo extends Ad {
    public interface OnVideoEnded {
        void videoEnded();
    }

    private OnVideoEnded onVideoEnded;

    public FullScreenVideo(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected void played() {
        if (onVideoEnded != null) onVideoEnded.videoEnded();
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }
}
