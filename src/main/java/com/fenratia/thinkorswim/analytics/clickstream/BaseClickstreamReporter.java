/*
 * Turns app actions such as taps, page views, logins, logouts, video playback, language and theme
 * into clickstream events and sends them through a ClickstreamService. The tracking methods build
 * lists of text parts and pass them through dispatchEvent, or put a callable straight onto the
 * looper's queue. Each callable calls the service with the looper's success and failure callbacks
 * and returns a short text describing what it sent. Immediate events skip the queue and run
 * through runClickstreamCallable on an RxJava io thread. Multi-step reports, such as login or
 * video start, add their callables to the queue one after another. Subclasses supply
 * initAdvertisingManager.
 */
package com.fenratia.thinkorswim.analytics.clickstream;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.EventValueConverter;
import com.bralador.amerivest.clickstreamshared.models.Event;
import com.bralador.amerivest.clickstreamshared.services.ClickstreamService;
import com.bralador.amerivest.clickstreamshared.session.ClickstreamSession;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class BaseClickstreamReporter implements ClickstreamReporter {
    public static final String CLICK_STREAM_LOG = "clickstream";
    protected static final String GENERAL_EVENT = "generalEvent";
    public static final String LOGIN_TYPE_TAG = "login";
    public static final String PASSWORD = "password";
    public static final String BIOMETRICS = "biometrics";
    public static final String LMS = "LMS";
    public static final String TDA = "TDA";
    public static final String AUTOLOCK_MAIN_TIMER_DATA = "appLaunchToLoginComplete";
    public static final String AUTOLOCK_SUB_TIMER_DATA = "userInput";
    public static final String AUTOLOCK_ELAPSED_TIME = "appLaunchToLoginCompleteIgnoringUserInput";
    public static final String AUTOLOCK_SUCCESS = "success";
    public static final String AUTOLOCK_FAILURE = "failure";
    public static final String AUTOLOCK_STARTED_PASSWORD = "startedWithPassword";
    public static final String AUTOLOCK_STARTED_BIOMETRICS = "startedWithBiometrics";
    protected long sessionStartTime = 0;
    /**
     * One-shot context for the next trackAuthEvent. setAuthContext sets it, trackAuthEvent uses it
     * as that event's context and then resets it to empty. When it is empty, trackEvent falls back
     * to the tap event's own context.
     */
    public String authContext = "";
    /**
     * Supplies the event queue, the enabled flag, the session, the URLs and the success and
     * failure callbacks that every send method here passes to the service.
     */
    protected final BaseClickstreamReporterLooper clickstreamReporterLooper;

    /**
     * Built once in the constructor from the looper's session and used by every send helper in
     * this class.
     */
    protected final ClickstreamService clickstreamService;

    /**
     * Turns a tap event's value object into the text part that trackEvent appends last.
     */
    protected final EventValueConverter eventValueConverter;

    public BaseClickstreamReporter(final BaseClickstreamReporterLooper clickstreamReporterLooper,
                                   final EventValueConverter eventValueConverter) {
        this.clickstreamReporterLooper = clickstreamReporterLooper;
        this.eventValueConverter = eventValueConverter;
        // The looper's threads are activated before the service is built, so they are started
        // before this reporter can queue any event.
        this.clickstreamReporterLooper.activateThreads();
        // only do this once.
        this.clickstreamService = new ClickstreamService(clickstreamReporterLooper.getClickstreamSession());
    }

    public abstract void initAdvertisingManager();

    @Override
    public void setClickstreamUrl(String url) {
        // Sets the URL on the looper's session. Immediate events reset it to the looper's
        // unauthenticated URL in runClickstreamCallable.
        clickstreamReporterLooper.getClickstreamSession().setUrl(url);
    }

    @Override
    public void setClickstreamChannel(String channel) {
        clickstreamReporterLooper.getClickstreamSession().setChannel(channel);
    }

    /**
     * sets the enabled flag from the user toggle.
     *
     * @param enabled new enabled/disabled flag
     */
    @Override
    public void setEnabled(boolean enabled) {
        clickstreamReporterLooper.setEnabledByUser(enabled);
    }

    /**
     * Sends a channel change to the service and returns a text such as "reportTraderTvChannel
     * news"; queueTraderTvChannelReport wraps it in a queued callable.
     */
    public final String reportTraderTvChannel(final String channel) throws InterruptedException {
        clickstreamService.channelChanged("trader tv", channel, false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "reportTraderTvChannel " + channel;
    }

    @Override
    public void setAuthContext(String authContext) {
        this.authContext = authContext;
    }

    /**
     * Reports information about the user's use of Trader TV.
     *
     * @param channel the Trader TV channel name
     * @param volume  the Trader TV volume level
     */
    @Override
    public void startTraderTv(final String channel, final int volume) {
        // Queues three callables in this order: channel report, volume change, then stream start.
        queueTraderTvChannelReport(channel);
        volumeTraderTv(volume);
        clickstreamReporterLooper.addEventToQueue(() -> trackTraderTvStart(channel, volume));
    }

    /**
     * Only the stream-start event goes to the service; channel and volume appear only in the
     * returned text, e.g. channel "news" and volume 40 give "startTraderTv news 40".
     */
    public final String trackTraderTvStart(String channel, int volume) throws InterruptedException {
        clickstreamService.videoStreamStarted("trader tv", false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "startTraderTv " + channel + " " + volume;
    }

    @Override
    public void stopTraderTv(final String channel) {
        // Queues the channel report first, then the stop event.
        queueTraderTvChannelReport(channel);
        clickstreamReporterLooper.addEventToQueue(() -> trackTraderTvStop(channel));
    }

    public final String trackTraderTvStop(String channel) throws InterruptedException {
        // Only the stop is sent to the service; the channel appears just in the returned text.
        clickstreamService.videoStreamStopped("trader tv", false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "stopTraderTv " + channel;
    }

    @Override
    public void volumeTraderTv(final int volume) {
        clickstreamReporterLooper.addEventToQueue(() -> sendTraderTvVolume(volume));
    }

    public final String sendTraderTvVolume(final int volume) throws InterruptedException {
        clickstreamService.videoVolumeChanged("trader tv", volume, false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "volumeTraderTv " + volume;
    }

    public final void queueTraderTvChannelReport(final String channel) {
        clickstreamReporterLooper.addEventToQueue(() -> reportTraderTvChannel(channel));
    }

    @Override
    public void track(final AnalyticsEvent event) {
        // With an empty label, the final label is the event's default label, or empty if the event
        // has none.
        track(event, "");
    }

    @Override
    public void track(final AnalyticsEvent event, final List<String> labels) {
        // The list becomes one label through toString, e.g. [a, b] gives "[a, b]". An empty list
        // gives "[]", which still counts as a non-empty label.
        track(event, labels.toString());
    }

    @Override
    public void track(final AnalyticsEvent event, final int value) {
        // E.g. 5 becomes the label "5".
        track(event, Integer.toString(value));
    }

    @Override
    public void track(final AnalyticsEvent event, final String label) {
        // Merges the default label with the caller's label. Default "menu" and label "buy" give
        // "menu:buy"; if only one is present, that one is used; if neither is, the label is empty.
        // Null and empty are treated alike.
        final String baseEventLabel = event.getDefaultLabel();
        final boolean defaultLabelNullOrEmpty = baseEventLabel == null
                || TextUtils.isEmpty(baseEventLabel);
        final boolean labelNullOrEmpty = label == null || TextUtils.isEmpty(label);
        final String eventLabel;
        if (!defaultLabelNullOrEmpty && !labelNullOrEmpty) {
            eventLabel = event.getDefaultLabel() + ":" + label;
        } else if (!defaultLabelNullOrEmpty) {
            eventLabel = event.getDefaultLabel();
        } else if (!labelNullOrEmpty) {
            eventLabel = label;
        } else {
            eventLabel = "";
        }

        // Queued as a general event with an empty context and three parts: category name, action
        // name and the merged label.
        trackInternal(GENERAL_EVENT,
                event.getCategory().getName(),
                event.getAction().getName(),
                eventLabel);
    }

    /**
     * Always takes the queued path, never the immediate one.
     */
    public final void dispatchGeneralEvent(final String name, final String context,
                                           final String... parts) {
        dispatchEvent(name, context, false, parts);
    }

    public final void dispatchEvent(final String name, final String context, final boolean immediate,
                                    final String... parts) {
        // The callable is built once, so the queued and immediate paths send the same event.
        final ClickstreamCallable callable = () -> sendEvent(parts, name, context);

        if (immediate) {
            // Immediate path: runs on an io thread outside the looper's queue, after
            // runClickstreamCallable sets the session's URL and channel. observeOn main only
            // changes where completion is delivered.
            Completable.fromAction(() -> runClickstreamCallable(callable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe();
        } else {
            // add to event queue processor
            clickstreamReporterLooper.addEventToQueue(callable);
        }
    }

    /**
     * Wraps the parts in an Event and returns a text such as "generalEvent:lmsLogin [a, b]". With
     * a null or empty context, the colon part is dropped, giving "generalEvent [a, b]".
     */
    public final String sendEvent(String[] parts, String name, String context)
            throws InterruptedException {
        final List<String> data = Arrays.asList(parts);
        clickstreamService.track(new Event(name, data, context), clickstreamReporterLooper::success,
                clickstreamReporterLooper::failure);
        return String.format(Locale.US, "%s%s %s",
                name,
                TextUtils.isEmpty(context) ? "" : ":" + context,
                data);
    }

    @Override
    public void buttonTapped(AnalyticsTapEvent tapEvent) {
        // A null value means trackEvent adds no value part.
        buttonTapped(tapEvent, null);
    }

    @Override
    public void buttonTapped(AnalyticsTapEvent tapEvent, Object value) {
        buttonTapped(tapEvent, value, tapEvent.eventContext);
    }

    @Override
    public void buttonTapped(AnalyticsTapEvent tapEvent, Object value, String context) {
        // Always queued; the type "button tap" replaces the tap event's own type.
        trackEvent(tapEvent, value, context, "button tap");
    }

    @Override
    public void buttonTapOnPushNotification(AnalyticsTapEvent tapEvent, String symbol, String
            notificationType) {
        // Four fixed parts; the notification type becomes the event context, not a data part.
        final List<String> data = new ArrayList<>();
        data.add("button tap");
        data.add(tapEvent.eventName);
        data.add("accountUpdates");
        data.add(symbol);
        clickstreamReporterLooper.addEventToQueue(
                () -> trackPushNotificationTap(data, notificationType));
    }

    public final String trackPushNotificationTap(List<String> data, String notificationType) throws
            InterruptedException {
        Event event = new Event(GENERAL_EVENT, data, notificationType);
        clickstreamService.track(event,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        // The returned text joins name, data and context with commas, e.g. "generalEvent,[button
        // tap, x, accountUpdates, SYM],alert".
        return formatEvent(event);
    }

    @Override
    public void itemSelected(AnalyticsTapEvent tapEvent, Object value) {
        // Same path as a button tap, but with the type "selectedItem".
        trackEvent(tapEvent, value, tapEvent.eventContext, "selectedItem");
    }

    @Override
    public void toggleTapped(boolean enabled, AnalyticsTapEvent enabledEvent,
                             AnalyticsTapEvent disabledEvent, String value) {
        // Only one of the two events is sent, chosen by the new state; the value goes with either
        // one.
        if (enabled) {
            buttonTapped(enabledEvent, value);
        } else {
            buttonTapped(disabledEvent, value);
        }
    }

    @Override
    public void trackEvent(AnalyticsTapEvent tapEvent, Object value, String context, String type) {
        trackEvent(tapEvent, value, context, false, type);
    }

    @Override
    public void trackEvent(AnalyticsTapEvent tapEvent, Object value, String context,
                           boolean immediate, String type) {
        // A null or empty context or type falls back to the tap event's own value. If the type is
        // still empty, it is left out of the data.
        context = TextUtils.isEmpty(context) ? tapEvent.eventContext : context;
        type = TextUtils.isEmpty(type) ? tapEvent.eventType : type;

        final List<String> data = new ArrayList<>();
        // Data order: optional "TUNE" marker, optional type, event name, optional converted value.
        // E.g. tune off, type "button tap", name "buy" and a null value give [button tap, buy].
        if (tapEvent.tune) {
            data.add("TUNE");
        }
        if (!TextUtils.isEmpty(type)) {
            data.add(type);
        }
        data.add(tapEvent.eventName);
        if (value != null) {
            data.add(eventValueConverter.valueToString(tapEvent, value));
        }

        dispatchEvent(GENERAL_EVENT, context, immediate, data.toArray(new String[]{}));
    }


    /**
     * Each part becomes one data entry; the event is always queued with an empty context.
     */
    public void trackInternal(String eventType, String... parts) {
        dispatchGeneralEvent(eventType, "", parts);
    }

    @Override
    public void trackPage(final Activity activity, final String page) {
        final String screen = getActivityName(activity);
        // The label is the short class name, then "::", then the page, with "--" standing in for a
        // null activity or page; both null give "--::--".
        final String pageLabel = screen + "::" + (page == null ? "--" : page);
        clickstreamReporterLooper.addEventToQueue(() -> trackPageView(pageLabel));
    }

    public final String trackPageView(String pageLabel) throws InterruptedException {
        clickstreamService.viewDidAppear(pageLabel, false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "trackPage " + pageLabel;
    }

    public final String getActivityName(Activity activity) {
        return activity == null ? "--" : activity.getComponentName().getShortClassName();
    }

    @Override
    public void trackActivityStart(Activity activity, boolean optionBoolean, boolean theme) {
        // Queues three events in order: activity start, theme, then the group-by-account tap. That
        // tap carries optionBoolean as its value and uses the tap event's default context and
        // type.
        trackInternal(GENERAL_EVENT, "activity", "start", getActivityName(activity));
        trackTheme(theme);
        trackEvent(AnalyticsTapEvent.GROUP_BY_ACCOUNT, optionBoolean, null, null);
    }

    @Override
    public void trackActivityStop(Activity activity) {
        trackInternal(GENERAL_EVENT, "activity", "stop", getActivityName(activity));
    }

    @Override
    public void trackTheme(boolean lightTheme) {
        trackInternal(GENERAL_EVENT, "theme", lightTheme ? "light" : "dark");
    }

    @Override
    public void trackLanguage(String language, Resources resources,
                              @StringRes int chinese_simple,
                              @StringRes int chinese_trad1, @StringRes int chinese_trad2) {
        String langCode;
        // Matching ignores case; any language that matches none of the three resource strings is
        // reported as english.
        if (language.equalsIgnoreCase(resources.getString(chinese_simple))) {
            langCode = "simple chinese";
        } else if (language.equalsIgnoreCase(resources.getString(chinese_trad1))
                || language.equalsIgnoreCase(resources.getString(chinese_trad2))) {
            langCode = "trad chinese";
        } else {
            langCode = "english";
        }
        trackInternal(GENERAL_EVENT, "lang", langCode);
    }

    @Override
    public void trackPositionsGroupBySpreadEnable(boolean b) {
        // The flag is sent as the value "on" or "off" through the button-tap path.
        buttonTapped(AnalyticsTapEvent.ENABLE_SPREAD_GROUP_BY, b ? "on" : "off");
    }

    @Override
    public void trackPositionsGroupByTab() {
        trackInternal(GENERAL_EVENT, "positions", "group by", "open tab");
    }

    @Override
    public void trackNavigation() {
        trackInternal(GENERAL_EVENT, "nav", "src", "sidenav");
    }

    @Override
    public void timeoutLogout() {
        clickstreamReporterLooper.addEventToQueue(this::trackTimeoutLogout);
    }

    public final String trackTimeoutLogout() throws InterruptedException {
        clickstreamService.logoutTimeoutEvent("mt:login", false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "timeoutLogout";
    }

    @Override
    public void exit() {
        clickstreamReporterLooper.addEventToQueue(this::trackExit);
    }

    public final String trackExit() throws InterruptedException {
        clickstreamService.logoutExitEvent("mt:login", false,
                clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
        return "exit";
    }

    @Override
    public void passwordChangeLogout() {
        // Uses the event name "logoutEvent" instead of the general event name.
        trackInternal("logoutEvent", "logout", "password change force logout");
    }

    @Override
    public void enterLoginScreen() {
        clickstreamReporterLooper.addEventToQueue(this::trackEnterLoginScreen);
    }

    public final String trackEnterLoginScreen() throws InterruptedException {
        clickstreamService.loginViewDidAppear(false, clickstreamReporterLooper::success,
                clickstreamReporterLooper::failure);
        return "enterLoginScreen";
    }

    @Override
    public void loginSuccessful(String personalization, boolean isLive) {
        final String context = "platform";
        final String name = isLive ? "Live" : "Paper";
        // Queued in this order: the platform event (Live or Paper), the personalization event when
        // one is given, then the service's login event.
        trackInternal(GENERAL_EVENT, context, name);

        if (!TextUtils.isEmpty(personalization)) {
            trackInternal("personalizationEvent", personalization);
        }
        clickstreamReporterLooper.addEventToQueue(this::trackLoginSuccess);
    }

    public final String trackLoginSuccess() throws InterruptedException {
        clickstreamService.loginEvent(true, true, clickstreamReporterLooper::success,
                clickstreamReporterLooper::failure);
        return "loginSuccessful";
    }

    @Override
    public void loginUnsuccessful() {
        clickstreamReporterLooper.addEventToQueue(this::trackLoginUnsuccessful);
    }

    public final String trackLoginUnsuccessful() throws InterruptedException {
        clickstreamService.loginEvent(false, false, clickstreamReporterLooper::success,
                clickstreamReporterLooper::failure);
        return "loginUnsuccessful";
    }

    @Override
    public void trackLoginError(AnalyticsEvent loginEvent, String... errorValues) {
        List<String> parts = new ArrayList<>();
        // The action name comes first, then each error value in order; the event is sent
        // immediately with the context "lmsLogin".
        parts.add(loginEvent.getAction().getName());
        Collections.addAll(parts, errorValues);

        String context = "lmsLogin";
        dispatchEvent(GENERAL_EVENT, context, true, parts.toArray(new String[0]));
    }

    @Override
    public void trackSlaLmsAuthentication(boolean startedWithBiometrics,
                                          @NonNull final String... data) {

        // The immediate flag is the biometrics flag: logins started with biometrics are sent at
        // once, and the others are queued.
        dispatchEvent(GENERAL_EVENT, "lmsLogin", startedWithBiometrics, data);
    }

    @Override
    public void trackSlaAuthentication(List<String> data) {
        List<String> prefixedData = new ArrayList<>();
        // "autolock" is always the first part, and the given data follows in list order; the event
        // is queued with the context "logintimer".
        prefixedData.add("autolock");
        prefixedData.addAll(data);

        dispatchGeneralEvent(GENERAL_EVENT, "logintimer", prefixedData.toArray(new String[0]));
    }

    @Override
    public void trackAuthEvent(AnalyticsTapEvent evt) {
        // Passing a null type keeps the tap event's own type. Clearing authContext afterwards
        // stops it from being reused as the context of a later auth event.
        trackEvent(evt, null, authContext, null);
        authContext = "";
    }

    public final String formatEvent(Event event) {
        return event.getName() + "," + event.getData() + "," + event.getContext();
    }

    public final void runClickstreamCallable(ClickstreamCallable callable) {
        // The anonymous user is set only while tracking is enabled. If there is a session, it then
        // gets the unauthenticated URL and the looper's channel; without a session, that step is
        // skipped. Only then is the callable handed to the looper.
        if (clickstreamReporterLooper.isEnabled()) {
            clickstreamReporterLooper.anonymousUser();
        }
        ClickstreamSession session = clickstreamReporterLooper.getClickstreamSession();
        if (session != null) {
            session.setUrl(clickstreamReporterLooper.getClickstreamUnAuthUrl());
            session.setChannel(clickstreamReporterLooper.getClickstreamChannel());
        }
        clickstreamReporterLooper.handleClickstreamCallable(callable);
    }
}
