package app.game.gromore.reward;

// Type of AdManager.adLoaders.
public interface AdLoader {
}
