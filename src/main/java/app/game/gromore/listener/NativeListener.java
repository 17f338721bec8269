package app.game.gromore.listener;

// Marks a receiver of GroMore ad events (RewardAdController.listener).
public interface NativeListener {
}
