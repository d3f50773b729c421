package com.gamemenu.engine;

/**
 * Small replacement for the companion game-menu library: keeps the callbacks that the game calls.
 */
public final class SDK {
    private static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        sdk = absSDK;
    }
}
