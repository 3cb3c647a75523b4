/*
 * Declares the clickstream analytics operations the app calls: tap and selection events, page and
 * activity tracking, login and logout outcomes, session state changes, and settings such as
 * channel, URL, auth context and an on/off switch. Events come either as AnalyticsTapEvent values
 * or as AnalyticsEvent constants, whose category, action and default label the track overloads
 * receive.
 */
package com.fenvetro.tdmobile.analytics.clickstream;

import android.app.Activity;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenvetro.tdmobile.android.app.Configuration;

import java.util.List;

public interface ClickstreamReporter {
    void buttonTapOnPushNotification(AnalyticsTapEvent analyticsTapEvent, String label, String details);

    void buttonTapped(AnalyticsTapEvent analyticsTapEvent);

    /**
     * value may be null; the nullability annotations are the only stated contract implementations
     * must honour.
     */
    void buttonTapped(AnalyticsTapEvent analyticsTapEvent, @Nullable Object value);

    void buttonTapped(AnalyticsTapEvent analyticsTapEvent, @Nullable Object value, String label);

    void enterLoginScreen();

    void exit();

    void goBackground();

    void goForeground();

    void itemSelected(AnalyticsTapEvent analyticsTapEvent, Object item);

    void loginSuccessful(@NonNull String label, boolean flag);

    void loginUnsuccessful();

    void passwordChangeLogout();

    void setAuthContext(String authContext);

    void setClickstreamChannel(String channel);

    void setClickstreamUrl(String url);

    void setEnabled(boolean enabled);

    void startTraderTv(@NonNull String name, int volume);

    void stopTraderTv(@NonNull String name);

    void timeoutLogout();

    void toggleTapped(boolean checked, AnalyticsTapEvent onEvent, AnalyticsTapEvent offEvent, String label);

    void track(@NonNull AnalyticsEvent analyticsEvent);

    void track(@NonNull AnalyticsEvent analyticsEvent, int value);

    /**
     * label is nullable here, while the List overload carries no annotation, so its null handling
     * is left to implementations.
     */
    void track(@NonNull AnalyticsEvent analyticsEvent, @Nullable String label);

    void track(@NonNull AnalyticsEvent analyticsEvent, List<String> labels);

    void trackActivityStart(@NonNull Activity activity, boolean firstFlag, boolean secondFlag);

    void trackActivityStop(@NonNull Activity activity);

    void trackAuthEvent(AnalyticsTapEvent analyticsTapEvent);

    void trackEvent(AnalyticsTapEvent analyticsTapEvent, Object value, String label, String details);

    void trackEvent(AnalyticsTapEvent analyticsTapEvent, Object value, String label, boolean flag, String details);

    void trackLanguage(@NonNull Configuration configuration, @NonNull Resources resources);

    /**
     * The varargs details may be passed empty; Java then supplies a zero-length array rather than
     * null.
     */
    void trackLoginError(@NonNull AnalyticsEvent analyticsEvent, String... details);

    void trackNavigation(boolean enabled);

    /**
     * Both arguments are nullable, so implementations must accept a missing activity, a missing
     * page name, or both.
     */
    void trackPage(@Nullable Activity activity, @Nullable String pageName);

    void trackPositionsGroupByOrderEnable(boolean enabled);

    void trackPositionsGroupByTab();

    void trackSlaAuthentication(List<String> details);

    void trackSlaLmsAuthentication(boolean success, String... details);

    void trackTheme(boolean enabled);

    void volumeTraderTv(int volume);
}
