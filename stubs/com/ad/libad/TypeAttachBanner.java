package com.ad.libad;

/**
 * Stand-in for the ad library's banner attachment: TYPE_CONTENT_VIEW adds it to the activity's
 * content view.
 */
public enum TypeAttachBanner { TYPE_CONTENT_VIEW }
