package com.fenratia.thinkorswim.analytics.clickstream;

/**
 * Login screens the shared login module reports to the app. The data slot carries an optional
 * value with the event (the session id for BIOMETRICS_SCREEN); it lives on the shared constant, so
 * it holds the last value set until the next one.
 */
public enum LmsAnalyticsEvent {
    USERNAME_SCREEN,
    PASSWORD_SCREEN,
    BIOMETRICS_SCREEN;

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
