package com.torbevia.mtor3d.spedmb;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
