package app.game.gromore.reward;

// Type of AdManager.nativeAds.
public interface NativeAd {
}
