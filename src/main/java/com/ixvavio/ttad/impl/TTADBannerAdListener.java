/*
 * Callbacks over a banner ad's life, from show and click to render results, errors and dislike.
 */
package com.ixvavio.ttad.impl;

import android.view.View;

public interface TTADBannerAdListener {
    void onError();
    void onAdClicked();
    void onAdShow();
    void onRenderFail();
    void onRenderSuccess(View view, float width, float height);
    void onDislikeSelected();
}
