package com.gamemenu.engine;

/**
 * Small replacement for the game-menu library: keeps the game's callbacks.
 */
public final class SDK {
    private static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        sdk = absSDK;
    }
}
