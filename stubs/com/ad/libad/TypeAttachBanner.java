package com.ad.libad;

/**
 * Stand-in for the ad library's banner attachment: TYPE_CONTENT_VIEW, the activity's content view.
 */
public enum TypeAttachBanner { TYPE_CONTENT_VIEW }
