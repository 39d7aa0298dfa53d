package com.startapp.android.publish.ads.splash;

/**
 * Stand-in for the second ad network's SDK (no network, no real ads): how the splash screen looks.
 */
public class SplashConfig {
    public enum Theme {USER_DEFINED}

    private Theme theme;
    private int customScreen;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public SplashConfig setCustomScreen(int layoutId) {
        customScreen = layoutId;
        return this;
    }

    public Theme getTheme() {
        return theme;
    }

    public int getCustomScreen() {
        return customScreen;
    }
}
