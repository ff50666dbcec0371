// Stand-in for the StartApp ad SDK's rewarded-video callback; the stand-in never calls it.
package com.startapp.android.publish.video;

public interface VideoListener {
    void onVideoCompleted();
}
