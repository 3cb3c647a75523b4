/* Stand-in for the AppDynamics EUM agent runtime, which no registry serves: only the members this app calls. */
package com.appdynamics.eumagent.runtime;

import android.content.Context;

/**
 * Settings for the agent, made with {@link #builder()} and handed to Instrumentation.start.
 */
public final class AgentConfiguration {
    public final String applicationName;
    public final String appKey;
    public final Context context;
    public final int loggingLevel;
    public final CrashReportCallback crashCallback;
    public final String collectorURL;
    public final int interactionCaptureMode;
    public final boolean compileTimeInstrumentationCheck;

    private AgentConfiguration(Builder builder) {
        this.applicationName = builder.applicationName;
        this.appKey = builder.appKey;
        this.context = builder.context;
        this.loggingLevel = builder.loggingLevel;
        this.crashCallback = builder.crashCallback;
        this.collectorURL = builder.collectorURL;
        this.interactionCaptureMode = builder.interactionCaptureMode;
        this.compileTimeInstrumentationCheck = builder.compileTimeInstrumentationCheck;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String applicationName;
        private String appKey;
        private Context context;
        private int loggingLevel;
        private CrashReportCallback crashCallback;
        private String collectorURL;
        private int interactionCaptureMode;
        private boolean compileTimeInstrumentationCheck = true;

        private Builder() {
        }

        public Builder withApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withLoggingLevel(int loggingLevel) {
            this.loggingLevel = loggingLevel;
            return this;
        }

        public Builder withCrashCallback(CrashReportCallback crashCallback) {
            this.crashCallback = crashCallback;
            return this;
        }

        public Builder withCollectorURL(String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public Builder withInteractionCaptureMode(int interactionCaptureMode) {
            this.interactionCaptureMode = interactionCaptureMode;
            return this;
        }

        public Builder withCompileTimeInstrumentationCheck(boolean compileTimeInstrumentationCheck) {
            this.compileTimeInstrumentationCheck = compileTimeInstrumentationCheck;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
