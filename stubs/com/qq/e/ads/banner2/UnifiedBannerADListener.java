// Stand-in for the YLH SDK's banner listener (not the vendor's code).
package com.qq.e.ads.banner2;

/**
 * YLH's listener gets an AdError in onNoAD and also has onADReceive and onADClosed.
 */
public interface UnifiedBannerADListener {
    void onNoAD(int code, String message);
    void onADExposure();
    void onADClicked();
}
