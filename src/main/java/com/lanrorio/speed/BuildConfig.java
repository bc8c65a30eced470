package com.lanrorio.speed;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
