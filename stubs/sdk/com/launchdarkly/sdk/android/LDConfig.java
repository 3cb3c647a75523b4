/* Stand-in for the LaunchDarkly Android SDK, which no registry serves: only the members this app calls. */
package com.launchdarkly.sdk.android;

/**
 * Client settings. This stand-in never connects, so they are only kept.
 */
public final class LDConfig {
    private final String mobileKey;
    private final int connectionTimeoutMillis;
    private final int eventsFlushIntervalMillis;

    private LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
        this.connectionTimeoutMillis = builder.connectionTimeoutMillis;
        this.eventsFlushIntervalMillis = builder.eventsFlushIntervalMillis;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {
        private String mobileKey;
        private int connectionTimeoutMillis = 10_000;
        private int eventsFlushIntervalMillis = 30_000;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder connectionTimeoutMillis(int connectionTimeoutMillis) {
            this.connectionTimeoutMillis = connectionTimeoutMillis;
            return this;
        }

        public Builder eventsFlushIntervalMillis(int eventsFlushIntervalMillis) {
            this.eventsFlushIntervalMillis = eventsFlushIntervalMillis;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
