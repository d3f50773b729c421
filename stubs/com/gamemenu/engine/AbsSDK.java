package com.gamemenu.engine;

/**
 * The game's calls into the app, from the game-menu library (a small replacement).
 */
public interface AbsSDK {
    void onExit();

    void onRate();

    void onShare();

    void onGameOver();

    void onGamePause();

    void onGameResume();

    void onGameNextLevel();

    void onShowInteristitial();

    void onShowBanner(int view);

    void onShowBanner();

    void onHideBanner();

    void onShowMore();

    void onShowAd(String type);
}
