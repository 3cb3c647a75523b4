/*
 * Sends the app's analytics calls to the AppDynamics agent through its static Instrumentation API.
 * The constructor only builds an AgentConfiguration from the given key, collector URL and context,
 * plus a local crash callback. Nothing is handed to the agent until start() passes that
 * configuration to Instrumentation.start. Each override also calls the interface default, so the
 * returned timer values come from the app's time utilities, not from the agent.
 */
package com.fenvetro.tdmobile.analytics.appDynamics;

import android.content.Context;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;

public class AppDynamicsImpl implements AppDynamics {
    public final AgentConfiguration agentConfiguration;

    public AppDynamicsImpl(Context applicationContext, String appKey, String collectorUrl, boolean compileTimeInstrumentationCheck) {
        // AppDynamicsLocalCrashLogger receives the crash summaries the agent reports; the
        // application name is fixed here rather than passed in.
        this.agentConfiguration = AgentConfiguration.builder().withApplicationName("ExampleBroker.MobileTraderAndroid").withAppKey(appKey).withContext(applicationContext).withLoggingLevel(2).withCrashCallback(new AppDynamicsLocalCrashLogger()).withCollectorURL(collectorUrl).withInteractionCaptureMode(0).withCompileTimeInstrumentationCheck(compileTimeInstrumentationCheck).build();
    }

    @Override
    public void leaveBreadcrumb(String breadcrumb, int logLevel) {
        StringBuilder sb = new StringBuilder();
        sb.append("leaveBreadcrumb: ");
        sb.append(breadcrumb);
        Instrumentation.leaveBreadcrumb(breadcrumb, logLevel);
    }

    @Override
    public void reportError(Throwable e) {
        AppDynamics.super.reportError(e);
        Instrumentation.reportError(e);
    }

    @Override
    public void reportMetric(String metricName, long metricValue) {
        AppDynamics.super.reportMetric(metricName, metricValue);
        Instrumentation.reportMetric(metricName, metricValue);
        StringBuilder sb = new StringBuilder();
        sb.append("reportMetric: ");
        sb.append(metricName);
        sb.append("'");
        sb.append(metricValue);
        sb.append("'");
    }

    @Override
    public long startTimer(String timerName) {
        // The agent timer starts before the default records the time, and stopTimer keeps the same
        // order; both return the time from the interface default.
        Instrumentation.startTimer(timerName);
        return AppDynamics.super.startTimer(timerName);
    }

    @Override
    public long stopTimer(String timerName) {
        Instrumentation.stopTimer(timerName);
        return AppDynamics.super.stopTimer(timerName);
    }

    @Override
    public void start() {
        AppDynamics.super.start();
        Instrumentation.start(this.agentConfiguration);
    }

    @Override
    public void reportError(Throwable throwable, int errorLevel) {
        AppDynamics.super.reportError(throwable, errorLevel);
        Instrumentation.reportError(throwable, errorLevel);
    }
}
