/*
 * Callback contract through which an ad reports its display outcomes.
 */
package app.ad.listener;

public interface AdListener {

    void onAdShow();

    void onError();

    void onTimeout();

    void onAdClicked();

    void onAdSkip();

    void onAdTimeOver();
}
