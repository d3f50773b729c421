package com.ironsource.mobilcore;

/**
 * Stand-in for the MobileCore ad service: the setting types that the app names.
 */
public final class MobileCore {
    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { INTERSTITIAL }
}
