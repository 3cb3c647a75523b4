/*
 * Attaches a device user agent to the clickstream session and reports when the app moves to the
 * foreground or background. The constructor subscribes to the advertising id stream. Each id it
 * emits rebuilds the user agent from installation data and a tablet check. goForeground records
 * the session start time and queues a become-active call on the looper, and goBackground reports
 * the seconds elapsed since that start. sessionStartTime, clickstreamReporterLooper and
 * clickstreamService are inherited from the base reporter.
 */
package com.fenvetro.tdmobile.analytics.clickstream;

import android.annotation.SuppressLint;

import com.fenvetro.tdmobile.analytics.clickstream.events.TypesValueConverter;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenratia.thinkorswim.analytics.clickstream.BaseClickstreamReporter;
import com.bralador.amerivest.clickstreamshared.models.UserAgent;

public class ClickstreamReporterImpl extends BaseClickstreamReporter {
   public final TDApplication application;
   public final TimeUtils timeUtils;
   public final Installation installation;
   public final AdvertisingManager advertisingManager;

   /**
    * Instantiates new ClickstreamReporterImpl.
    *
    * @param application the application
    * @param clickstreamReporterLooper the reporter looper
    * @param advertisingManager the advertising manager
    * @param timeUtils the time utils
    */
   public ClickstreamReporterImpl(TDApplication application,
                                  AdvertisingManager advertisingManager,
                                  ClickstreamReporterLooper clickstreamReporterLooper,
                                  Installation installation, TimeUtils timeUtils) {
      super(clickstreamReporterLooper, new TypesValueConverter());

      this.application = application;
      this.timeUtils = timeUtils;
      this.installation = installation;
      this.advertisingManager = advertisingManager;
      // Called last so that the fields the subscription callbacks read (installation, application)
      // are already assigned.
      initAdvertisingManager();
   }

    @Override
    @SuppressLint("CheckResult")
    public void initAdvertisingManager() {
        // The returned Disposable is not kept, which is why CheckResult is suppressed. Errors are
        // routed to onSubscribeError, so a failed id lookup produces no user agent update.
        advertisingManager
                .getAdvertisingIdObservable()
                .subscribe(this::onAdvertisingIdReceived, ClickstreamReporterImpl::onSubscribeError);
    }

   public final void onAdvertisingIdReceived(String advertisingId) {
      updateUserAgent(
              advertisingId,
              installation,
              UiUtils.isTablet(application)
      );
   }

   /**
    * Empty handler, so any error from the advertising id stream is dropped here.
    */
   public static void onSubscribeError(Throwable throwable) {
   }

   /**
    * Update user agent.
    *
    * @param advertisingId the advertising id
    * @param installation the installation
    * @param tabletDevice the tablet device
    */
   public final void updateUserAgent(String advertisingId, Installation installation, boolean tabletDevice) {
      // The argument order is device type, OS, firmware version, manufacturer and device name
      // joined by one space, Google version name, then the advertising id. For example,
      // tabletDevice true gives "Tablet".
      UserAgent userAgent =
              new UserAgent(
                      tabletDevice ? "Tablet" : "Phone",
                      "Android",
                      installation.getDeviceFirmwareVersion(),
                      installation.getDeviceManufacturer() + " " + installation
                              .getDeviceName(),
                      installation.getGoogleVersionName(),
                      advertisingId
              );
      // message is built but not logged
      new StringBuilder().append("setting user agent: ").append(userAgent);
      // Sets the user agent on the looper's session, and each newly received id overwrites the
      // previous one.
      clickstreamReporterLooper.getClickstreamSession().setUserAgent(userAgent);
   }

    @Override
    public void goBackground() {
        // Whole seconds, truncated toward zero: 125400 ms since goForeground gives 125, which is
        // sent as the string "125".
        long elapsedTime = (timeUtils.getElapsedRealTimeMillis() - sessionStartTime) / 1000L;
        trackInternal(
                "generalEvent",
                "general",
                "app to background",
                Long.toString(elapsedTime)
        );
    }

    @Override
    public void goForeground() {
        // This is the baseline that goBackground subtracts from, so it must be set before the app
        // can go to the background.
        sessionStartTime = timeUtils.getElapsedRealTimeMillis();
        // The become-active call is queued on the looper instead of being run here.
        clickstreamReporterLooper.addEventToQueue(this::becomeActive);
    }

   public final String becomeActive() throws InterruptedException {
      // The looper's success and failure methods are passed as callbacks so the looper receives
      // the outcome. The fixed string "goForeground" is returned as the queued task's result.
      clickstreamService.didBecomeActive(true, clickstreamReporterLooper::success, clickstreamReporterLooper::failure);
      return "goForeground";
   }
}
