/*
 * Builds and posts Android system notifications for push messages, media playback, screen sharing
 * and support chat, and for approval requests that arrive while the app is in the foreground it
 * opens the auth screen instead. postNotification sorts incoming push data: it posts a support
 * chat notification directly, or copies the data into a Bundle and queues it with
 * TradesNotificationService. postTradeNotification takes such a Bundle, makes a shared base
 * builder, and lets a builder for each category add icon, color and actions. Fixed ids from the
 * companion counter let a later post replace, and a cancel remove, the same notification.
 */
package com.fenvetro.tdmobile.android.ui.messages

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthInterstitialActivity
import com.fenvetro.tdmobile.android.ui.login.mobileapprove.MobileApproveNotificationUtil
import com.fenvetro.tdmobile.android.ui.messages.NotificationDataMarshaller.MessageCategory
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.fcm.TradesNotificationService
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.chat.ChatChannelInfo
import com.fenvetro.tdmobile.media.player.MediaPlayerService
import com.fenvetro.tdmobile.utils.TextUtils
import com.google.firebase.messaging.RemoteMessage
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.AuthConfigurationActivity
import com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity
import com.fenratia.mobile.auth.presentation.ConfigView
import com.fenratia.thinkorswim.Log
import javax.inject.Inject

/**
 * One instance per app scope. The injected context must be the application object, because
 * postTradeNotification casts it to TDApplication and any other context would throw
 * ClassCastException there.
 */
@AppScope
class BackgroundNotifier @Inject constructor(@AppScope private val context: Context) {

  /**
   * Runs at construction, before any other member can be called, so every builder below can rely
   * on the channel id being registered.
   */
  init {
    // make sure that the notification channels are registered
    NotificationChannelManager.createChannels(context)
  }

  /**
   * Turns symbols, ids and action names into notification actions and PendingIntents; its action
   * builders can throw ParameterNotValidException, which buildNotification catches.
   */
  private val notificationActionBuilder = NotificationActionBuilder(context)

  companion object {

    // Bundle key under which postNotification stores the push message id next to the copied data
    // fields.
    const val KEY_MSG_ID = "messageId"

    // source of the ids of the notifications posted by this class
    private var notificationIdCounter = 0

    // Companion properties initialise in declaration order, so the ids are 1, 2, 3 and 4. Every
    // trade and approval notification shares id 1, so each new one replaces the one before it.
    val MARKET_NOTIFICATION_ID = ++notificationIdCounter
    private val stopScreenSharingNotificationId = ++notificationIdCounter
    private val supportChatNotificationId = ++notificationIdCounter
    private val mediaNotificationId = ++notificationIdCounter

    // Only called after an `is AuthConfigurationActivity` check, so the cast cannot fail on that
    // path.
    private fun finishConfigActivity(activity: Activity) {
      (activity as AuthConfigurationActivity).render(ConfigView.State.FinishActivity)
    }
  }

  /**
   * The title read from the data replaces the app name set by the base builder. Both actions are
   * built before the builder is touched, so a throw leaves the base builder unchanged.
   */
  @Throws(NotificationActionBuilder.ParameterNotValidException::class)
  private fun buildAccountUpdateNotification(data: Bundle, builder: NotificationCompat.Builder): Notification {
    val symbol = NotificationDataMarshaller.readSymbol(data)
    val contentTitle = NotificationDataMarshaller.readContentTitle(data)
    val messageId = NotificationDataMarshaller.readMessageId(data)
    val updateAction = notificationActionBuilder.buildViewSymbolFromAcctUpdateNotificationAction(symbol, messageId)
    val viewPositions = notificationActionBuilder.buildViewPositionsAllAccountsNotificationAction(messageId)

    return builder
      .setSmallIcon(R.drawable.ic_notification_alert_w)
      .setContentTitle(contentTitle)
      .setColor(context.resources.getColor(R.color.green_notification))
      .addAction(updateAction)
      .addAction(viewPositions)
      .setChannelId("ALL_NOTIFICATIONS_CHANNEL")
      .build()
  }

  /**
   * Adds no actions, so it cannot throw. buildNotification uses it for categories without a
   * dedicated builder and as the fallback.
   */
  private fun buildGeneralNotification(builder: NotificationCompat.Builder): Notification {
    return builder.setSmallIcon(R.drawable.ic_notification_general_w)
      .setColor(ContextCompat.getColor(context, R.color.general_notification))
      .setChannelId("ALL_NOTIFICATIONS_CHANNEL")
      .build()
  }

  /**
   * Both actions take the symbol, so an invalid symbol fails this builder as a whole.
   */
  @Throws(NotificationActionBuilder.ParameterNotValidException::class)
  private fun buildMarketAlertNotification(data: Bundle, builder: NotificationCompat.Builder): Notification {
    val symbol = NotificationDataMarshaller.readSymbol(data)
    val viewSymbol = notificationActionBuilder.buildViewSymbolNotificationAction(symbol)
    val trade = notificationActionBuilder.buildTradeNotificationAction(symbol)

    return builder
      .setSmallIcon(R.drawable.ic_notification_alert_w)
      .setColor(ContextCompat.getColor(context, R.color.alert_notification))
      .addAction(viewSymbol)
      .addAction(trade)
      .setChannelId("ALL_NOTIFICATIONS_CHANNEL")
      .build()
  }

  /**
   * The order id goes to the positions action and the symbol to the view action.
   */
  @Throws(NotificationActionBuilder.ParameterNotValidException::class)
  private fun buildOrderFilledNotification(data: Bundle, builder: NotificationCompat.Builder): Notification {
    val symbol = NotificationDataMarshaller.readSymbol(data)
    val orderId = NotificationDataMarshaller.readOrderId(data)
    val viewSymbol = notificationActionBuilder.buildViewSymbolNotificationAction(symbol)
    val viewPositions = notificationActionBuilder.buildViewPositionsNotificationAction(orderId)

    return builder
      .setSmallIcon(R.drawable.ic_notification_order_filled_w)
      .setColor(context.resources.getColor(R.color.green_notification))
      .addAction(viewSymbol)
      .addAction(viewPositions)
      .setChannelId("ALL_NOTIFICATIONS_CHANNEL")
      .build()
  }

  /**
   * The order action is added first, so it shows before the symbol action.
   */
  @Throws(NotificationActionBuilder.ParameterNotValidException::class)
  private fun buildOrderRejectedNotification(data: Bundle, builder: NotificationCompat.Builder): Notification {
    val symbol = NotificationDataMarshaller.readSymbol(data)
    val orderId = NotificationDataMarshaller.readOrderId(data)
    val viewOrder = notificationActionBuilder.buildViewOrderNotificationAction(orderId)
    val viewSymbol = notificationActionBuilder.buildViewSymbolNotificationAction(symbol)

    return builder
      .setSmallIcon(R.drawable.ic_notification_order_rejected_w)
      .setColor(ContextCompat.getColor(context, R.color.rejected_order_notification))
      .addAction(viewOrder)
      .addAction(viewSymbol)
      .setChannelId("ALL_NOTIFICATIONS_CHANNEL")
      .build()
  }

  @Throws(NotificationActionBuilder.ParameterNotValidException::class)
  private fun buildPortfolioAlertNotification(data: Bundle, builder: NotificationCompat.Builder): Notification {
    // The order id field is read here and passed on as the tracking id for the balances action.
    val trackingId = NotificationDataMarshaller.readOrderId(data)
    val viewBalance = notificationActionBuilder.buildViewBalancesNotificationAction(trackingId)

    return builder
      .setSmallIcon(R.drawable.ic_notification_alert_w)
      .setColor(ContextCompat.getColor(context, R.color.alert_notification))
      .addAction(viewBalance)
      .setChannelId("ALL_NOTIFICATIONS_CHANNEL")
      .build()
  }

  /**
   * Chooses where a tap on the media notification leads. Chat channels are checked first, so a
   * channel that is both chat and tools opens the chat.
   */
  private fun buildMediaChannelIntent(mediaChannel: MediaChannel): PendingIntent {
    return when {
      mediaChannel.isChatsChannel -> {
        // The cast assumes a chat channel always carries ChatChannelInfo; any other type throws
        // ClassCastException.
        val chatChannelInfo = mediaChannel.channelInfo as ChatChannelInfo
        val chatRoomId = chatChannelInfo.chatRoom.chatId.toString()
        notificationActionBuilder.buildNotificationActionIntent("VIEW_CHAT", chatRoomId)
      }

      mediaChannel.isInvestToolsChannel -> {
        notificationActionBuilder.buildNotificationActionIntent("VIEW_EDUCATION_MEDIA_CHANNELS", mediaChannel.channelName)
      }

      else -> {
        notificationActionBuilder.buildNotificationActionIntent("VIEW_MEDIA_CHANNELS")
      }
    }
  }

  /**
   * The notification is ongoing, so it cannot be swiped away while the player service runs in the
   * foreground. Its small icon follows the buffering flag, and its color follows the theme active
   * when it is built.
   */
  private fun buildMediaNotification(mediaChannel: MediaChannel, isBuffering: Boolean): Notification {
    val mediaChannelName = mediaChannel.channelName
    val channelDescription = mediaChannel.description
    val contentIntent = buildMediaChannelIntent(mediaChannel)

    return NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL")
      .setContentTitle(mediaChannelName)
      .setContentText(channelDescription)
      .setTicker(mediaChannelName)

      // hide the timestamp
      .setShowWhen(false)
      .setWhen(0)

      .setLargeIcon(BitmapFactory.decodeResource(context.resources, getLogoIconResource()))
      .setSmallIcon(if (isBuffering) R.drawable.ic_notification_buffering_w else R.drawable.notification_player_w)
      .setColor(getNotificationColor(context))
      .setOngoing(true)
      .setContentIntent(contentIntent)
      .build()
  }

  /**
   * A new notification is built on every call. Tapping it sends the STOP_SCREEN_SHARING action.
   */
  fun buildStopScreenSharingNotification(): Notification {
    val intent = notificationActionBuilder.buildNotificationActionIntent("STOP_SCREEN_SHARING")
    return NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL")
      .setContentIntent(intent)
      .setContentTitle(context.getString(R.string.stop_screen_sharing_title))
      .setContentText(context.getString(R.string.stop_screen_sharing_text))
      .setShowWhen(false)
      .setWhen(0)
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, getLogoIconResource()))
      .setSmallIcon(R.drawable.notification_stop_screensharing_w)
      .setColor(getNotificationColor(context))
      .setAutoCancel(true)
      .setOngoing(true)
      .build()
  }

  /**
   * Text comes from the push data map; the title is always the fixed support chat string, and a
   * tap opens the chat with the given id.
   */
  internal fun buildSupportChatNotification(notificationData: Map<String?, String?>, supportChatId: Long): Notification {
    val intent = notificationActionBuilder.buildNotificationActionIntent("VIEW_SUPPORT_CHAT", supportChatId.toString())
    val text = NotificationDataMarshaller.readText(notificationData)
    return NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL")
      .setContentTitle(context.getString(R.string.support_chat))
      .setContentText(text)
      .setAutoCancel(true)
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, getLogoIconResource()))
      .setSmallIcon(R.drawable.notification_stop_screensharing_w)
      .setColor(getNotificationColor(context))
      .setContentIntent(intent)
      .build()
  }

  /**
   * The base builder is created outside the try, so the fallback reuses the same text, sound and
   * tap intent.
   */
  private fun buildNotification(notificationData: Bundle, alertsInCache: Int, messageCategory: MessageCategory): Notification {
    val baseNotificationBuilder = createBaseBuilder(notificationData, alertsInCache)
    return try {
      when (messageCategory) {
        MessageCategory.MARKET_ALERT -> buildMarketAlertNotification(notificationData, baseNotificationBuilder)
        MessageCategory.PORTFOLIO_ALERT -> buildPortfolioAlertNotification(notificationData, baseNotificationBuilder)
        MessageCategory.ORDER_FILLED -> buildOrderFilledNotification(notificationData, baseNotificationBuilder)
        MessageCategory.ACCOUNT_UPDATE -> buildAccountUpdateNotification(notificationData, baseNotificationBuilder)
        MessageCategory.ORDER_REJECTED -> buildOrderRejectedNotification(notificationData, baseNotificationBuilder)
        // This category ignores the base builder and builds its own notification with a different
        // sound, priority and actions.
        MessageCategory.MOBILE_APPROVE -> buildMobileApproveNotification(notificationData)
        else -> buildGeneralNotification(baseNotificationBuilder)
      }
    } catch (e: NotificationActionBuilder.ParameterNotValidException) {
      // fall back to a notification without actions
      Log.e("NOTIFICATIONS", "Failed to build actionable notification. Reason ", e)
      // Example: a market alert whose symbol the action builder rejects is still posted, with the
      // general icon, color and no buttons.
      buildGeneralNotification(baseNotificationBuilder)
    }
  }

  /**
   * Common part of trade notifications: the app name as title, a tap opening the messages view,
   * system defaults, and a sound chosen from the message category.
   */
  private fun createBaseBuilder(notificationData: Bundle, alertsInCache: Int): NotificationCompat.Builder {

    val intent = notificationActionBuilder.buildNotificationActionIntent("VIEW_MESSAGES")
    val text = NotificationDataMarshaller.readText(notificationData)

    return NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL")
      .setContentIntent(intent)
      .setContentTitle(context.getString(R.string.app_name))
      .setDefaults(Notification.DEFAULT_ALL)
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, getLogoIconResource()))
      .setContentText(text)
      .setStyle(buildMessageStyle(text!!, alertsInCache))
      .setSound(getSoundUri(NotificationDataMarshaller.readMessageCategory(notificationData)))
      .setAutoCancel(true)
  }

  /**
   * alertsInCache counts the current message. For example, 3 gives moreAlerts 2 and a summary
   * formatted with 2, while 1 or 0 adds no summary.
   */
  private fun buildMessageStyle(text: String, alertsInCache: Int): NotificationCompat.Style {
    val bigTextStyle = NotificationCompat.BigTextStyle().bigText(text)
    val moreAlerts = alertsInCache - 1
    if (moreAlerts > 0) {
      val morePattern = context.getString(R.string.messages_more_pattern, moreAlerts)
      bigTextStyle.setSummaryText(morePattern)
    }
    return bigTextStyle
  }

  private fun getLogoIconResource(): Int {
    return R.drawable.ic_notification_blue_logo
  }

  /**
   * Checked on every build, so a theme change affects only notifications built afterwards.
   */
  private fun getNotificationColor(context: Context): Int {
    return if (ThemeManager.isLightThemeEnabled(context)) context.getColor(R.color.schwab_primary_light)
    else context.getColor(R.color.schwab_blue_dark)
  }

  /**
   * Filled orders get ding, rejected orders get reject, and every other category, including null,
   * gets bell.
   */
  private fun getSoundUri(messageCategory: MessageCategory): Uri {
    return when (messageCategory) {
      MessageCategory.ORDER_FILLED -> buildResourceUri(R.raw.ding)
      MessageCategory.ORDER_REJECTED -> buildResourceUri(R.raw.reject)
      else -> buildResourceUri(R.raw.bell)
    }
  }

  private fun buildResourceUri(soundId: Int): Uri {
    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + soundId)
  }

  /**
   * Entry point for Firebase push messages; the foreground flag only matters for support chat
   * messages.
   */
  fun postNotification(context: Context, remoteMessage: RemoteMessage, foreground: Boolean) {
    val data = remoteMessage.data
    // mobile approve messages are not posted from here
    if (TextUtils.isEmpty(NotificationDataMarshaller.readApprovalId(data))) {
      val supportChatId = NotificationDataMarshaller.readSupportChatId(data)
      // A valid support chat id is posted directly only in the background; in the foreground
      // neither branch runs, so nothing is posted.
      if (SupportChatListModel.isValidSupportChatId(supportChatId.toInt()) && !foreground) {
        postSupportChatNotification(data, supportChatId)
      } else if (!SupportChatListModel.isValidSupportChatId(supportChatId.toInt())) {
        val bundle = Bundle()
        for ((key, value) in data) {
          bundle.putString(key, value)
        }
        // Written after the loop, so it overwrites any data field that uses the same key.
        bundle.putString(KEY_MSG_ID, remoteMessage.messageId)
        val intent = Intent()
        intent.putExtras(bundle)
        // The Intent only carries extras; TradesNotificationService decides what happens to it.
        TradesNotificationService.enqueueNotification(context, intent)
      }
    }
  }

  /**
   * An approval request in the foreground, with no pending approval check, opens the approval
   * screen instead of a notification. Every other case posts a notification only when the app is
   * in the background.
   */
  fun postTradeNotification(notificationData: Bundle, notificationsCount: Int) {
    val category = NotificationDataMarshaller.readMessageCategory(notificationData)
    if (category === MessageCategory.MOBILE_APPROVE) {
      val applicationState = (context as TDApplication).applicationState

      // A null application state skips this branch. The later check then also fails, so no
      // notification is posted.
      if (applicationState != null && applicationState.isForeground && !SharedLoginHelper.isCheckPendingMobileApprove) {
        val intent = AuthActivity.getMobileApproveIntent(
          context, NotificationDataMarshaller.readMobileApproveID(notificationData), null,
          com.fenratia.mobile.design.R.style.ToS, false, false
        )
        val currentForegroundActivity = (context as TDApplication).getLifecycleListener().currentForegroundActivity

        val page = SharedLoginHelper.authPage
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        SharedLoginHelper.isMobileApprove = true

        // Closes the auth-related screen on top and records in SharedLoginHelper where the
        // approval flow came from, before the new screen starts.
        when (currentForegroundActivity) {
          is AuthActivity -> {
            currentForegroundActivity.finish()
            // The page was read before the finish call, so the recorded state reflects the page
            // that was open.
            if (page === AuthActivity.InitialPage.AUTH_VERIFY) {
              SharedLoginHelper.authState = SharedLoginHelper.AuthState.Foreground.AuthVerifyScreen
            } else {
              SharedLoginHelper.authState = SharedLoginHelper.AuthState.Foreground.AuthActivityScreen
            }
          }

          is AuthConfigurationActivity -> {
            (context as TDApplication).getHandler().post { finishConfigActivity(currentForegroundActivity) }

            SharedLoginHelper.authState = SharedLoginHelper.AuthState.Foreground.SessionTypeScreenToMobileApprove
          }

          is AuthDeviceManagementActivity -> {
            currentForegroundActivity.finish()
            SharedLoginHelper.authState = SharedLoginHelper.AuthState.Foreground.SessionTypeScreenToMobileApprove
          }

          else -> {
            SharedLoginHelper.authState = SharedLoginHelper.AuthState.Foreground.OtherScreenToMobileApprove
          }
        }

        context.startActivity(intent)
        // Skips the notification path below.
        return
      }
    }

    // Example: an approval in the foreground while a pending check is set reaches here, finds the
    // app in the foreground, and posts nothing.
    val applicationState = (context as TDApplication).applicationState
    if (applicationState != null && !applicationState.isForeground) {
      // A null category throws NullPointerException here.
      postNotificationById(MARKET_NOTIFICATION_ID, buildNotification(notificationData, notificationsCount, category!!))
    }
  }

  /**
   * Carries the approval id under "sym"; this intent backs both the accept and the reject action.
   */
  private fun buildMobileApproveIntent(mobileApproveBundle: Bundle): Intent {
    val mobileApproveID = NotificationDataMarshaller.readMobileApproveID(mobileApproveBundle)
    val intent = Intent()
    intent.putExtra("sym", mobileApproveID)
    return intent
  }

  /**
   * Uses the default notification ringtone with lights, vibration and high priority. A tap opens
   * AuthInterstitialActivity, and both actions receive the id under which this notification is
   * posted.
   */
  private fun buildMobileApproveNotification(notificationData: Bundle): Notification {
    val mobileApproveIntent = buildMobileApproveIntent(notificationData)
    return with(MobileApproveNotificationUtil) {
          NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL").setMobileApproveColoredIcon(
            context
          )
            .setContentTitle(context.getString(R.string.ma_alert_title))
            .setContentText(context.getString(R.string.ma_alert_subtitle))
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setPriority(NotificationCompat.PRIORITY_HIGH).setMobileApproveContentIntent(
          context, Intent(
            context,
            AuthInterstitialActivity::class.java
          ).putExtra("sym", NotificationDataMarshaller.readMobileApproveID(notificationData))
        ).addMobileApproveAcceptAction(
        context, mobileApproveIntent, MARKET_NOTIFICATION_ID
      ).addMobileApproveRejectAction(
      context, mobileApproveIntent, MARKET_NOTIFICATION_ID
    ).build()
    }
  }

  fun postMediaServiceForegroundNotification(service: MediaPlayerService, channel: MediaChannel, isBuffering: Boolean) {
    val notification = buildMediaNotification(channel, isBuffering)
    // Calling this again with the same id updates the existing foreground notification, for
    // example when buffering ends.
    service.startForeground(mediaNotificationId, notification)
  }

  fun postStopScreenSharingNotification() {
    postNotificationById(stopScreenSharingNotificationId, buildStopScreenSharingNotification())
  }

  /**
   * Posting with an id already in use replaces that notification; if no manager is returned,
   * nothing happens.
   */
  private fun postNotificationById(notificationId: Int, notification: Notification) {
    getNotificationManager()?.notify(notificationId, notification)
  }

  internal fun postSupportChatNotification(notificationData: Map<String?, String?>, supportChatId: Long) {
    val notification = buildSupportChatNotification(notificationData, supportChatId)
    postNotificationById(supportChatNotificationId, notification)
  }

  private fun getNotificationManager() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

  fun cancelStopScreenSharingNotification() {
    cancelNotification(stopScreenSharingNotificationId)
  }

  /**
   * Removes whatever trade or approval notification was posted last, since they all share one id.
   */
  fun cancelTradeNotification() {
    cancelNotification(MARKET_NOTIFICATION_ID)
  }

  private fun cancelNotification(id: Int) {
    getNotificationManager()?.cancel(id)
  }
}
