/*
 * Callbacks of a full-screen video ad, from show to close.
 */
package com.ixvavio.ttad.impl;

public interface TTADScreenAdListener {
    void onError();
    void onAdClose();
    void onAdShow();
    void onAdVideoBarClick();
    void onSkippedVideo();
    void onVideoComplete();
}
