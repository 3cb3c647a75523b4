/*
 * Phone chart page of the quote details screen. It owns a ChartHolder that is built in
 * onCreateView and destroyed in onDestroyView, shows load progress through a chart model listener,
 * and opens a fullscreen chart activity when the device turns to landscape. Result codes from that
 * activity are turned into a pendingEvent in onActivityResult. The next onPageSelected publishes
 * that event on the UI event bus instead of reopening fullscreen. Share requests, whether from the
 * bus or from the fullscreen result, pass through a storage permission step before the chart
 * bitmap is shared. The bus subscription and the orientation listener are added in onPageResume
 * and removed in onPagePause.
 */
package com.fenvetro.tdmobile.quotes.phone;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.OrientationHelper;
import com.fenvetro.tdmobile.android.ui.chart.ChartHolder;
import com.fenvetro.tdmobile.android.ui.chart.ShareChartRequestEvent;
import com.fenvetro.tdmobile.android.ui.chart.ShareImageSize;
import com.fenvetro.tdmobile.android.ui.chart.drawings.RemoveDrawingsDialog;
import com.fenvetro.tdmobile.android.ui.chart.fullscreen.FullScreenChartActivity;
import com.fenvetro.tdmobile.android.ui.dialogs.PermissionReasonDialogFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionsListEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsDialog;
import com.fenvetro.tdmobile.chart.drawings.ShowNewDrawingsEvent;
import com.fenvetro.tdmobile.chart.events.ShowChartEditorEvent;
import com.fenvetro.tdmobile.chart.events.ShowDrawingSetEditorEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.quotes.DataEditorsController;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment;
import com.fenvetro.tdmobile.quotes.details.QuoteDetailsChartFragment;
import com.fenvetro.tdmobile.share.ShareManager;
import com.fenvetro.tdmobile.utils.BarsHeightHelper;
import com.fenvetro.tdmobile.utils.DeviceScreenHelper;
import com.fenvetro.tdmobile.utils.IntentUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class PhoneQuoteDetailsChartFragment extends QuoteDetailsPageFragment
    implements UiEventListener<ShareChartRequestEvent>, QuoteDetailsChartFragment {
  /**
   * Request code used when the parent fragment starts the fullscreen activity; onActivityResult
   * below switches only on resultCode.
   */
  private static final int RC_FULL_SCREEN_CHART = 0;

  public ChartStyleModel chartStyleModel;
  public ChartHolder chartHolder;
  /**
   * Result code 1 and the share result clear this flag. onPageSelected sets it back to true only
   * after its landscape check, so a cleared flag suppresses exactly one automatic reopen.
   */
  public boolean fullScreenAllowed;
  /**
   * Built from a fullscreen result and published once by the next onPageSelected, then cleared. A
   * later result overwrites an event that has not yet been published.
   */
  public UiEvent pendingEvent;

  @Override
  public boolean onEvent(ShareChartRequestEvent event) {
    requestStoragePermission();
    return true;
  }

  /**
   * The listener is kept as one final reference because removeListener in onPagePause must receive
   * the same object that addListener got in onPageResume; a fresh method reference would not
   * match.
   */
  public final OrientationHelper.OnOrientationChangedListener orientationListener = this::onOrientationChanged;

  @Override
  public String getScreenName() {
    return "Chart Page";
  }

  /**
   * Only a turn to landscape acts; turning back to portrait does nothing here.
   */
  private void onOrientationChanged(boolean toLandscape) {
    if (toLandscape) {
      openFullscreenChart();
    }
  }

  public final ChartModelListener chartModelListener =
      new ChartModelListener() {

        @Override
        public void chartModelChanged() {
          // A stale chart starts the LOAD_CHART trace and shows progress. An up-to-date chart
          // stops the trace and hides progress.
          if (chartHolder.isChartUpToDate()) {
            DI.getAppComponent().getFirebase().stopTimer(Firebase.TraceName.LOAD_CHART);
            hideProgress();
          } else {
            DI.getAppComponent().getFirebase().startTimer(Firebase.TraceName.LOAD_CHART);
            showProgress();
          }
        }

        @Override
        public void chartIsIrrelevant() {
          // An irrelevant chart shows progress but starts no trace.
          showProgress();
        }
      };

  @Nullable
  private DataEditorsController getParentEditorsController() {
    Fragment parent = getParentFragment();
    if (parent instanceof DataEditorsController) {
      return (DataEditorsController) parent;
    }
    return null;
  }

  public final void showFullscreenIfLandscape() {
    boolean hasOtherEvents = getUiEventBus().hasPostponedEvents(-1);
    // Fullscreen opens only when it is allowed, the activity is in landscape, and the bus reports
    // no postponed events for the -1 argument.
    if (fullScreenAllowed && OrientationHelper.isInLandscape(requireActivity()) && !hasOtherEvents) {
      openFullscreenChart();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // This switches on resultCode, not requestCode. No event is published here: each case either
    // clears fullScreenAllowed, stores pendingEvent, or starts a share, and onPageSelected
    // publishes the stored event later.
    switch (resultCode) {
      case 1:
        fullScreenAllowed = false;
        break;

      case FullScreenChartActivity.RESULT_CHART_PREFERENCES:
        pendingEvent = ShowChartEditorEvent.showChartStyleEditorEvent(chartStyleModel.getActiveChartStyleIndex(), getSymbol());
        break;

      case FullScreenChartActivity.RESULT_CHART_STYLES:
        pendingEvent = ShowChartEditorEvent.showChartStyleListEvent(getSymbol());
        break;

      case FullScreenChartActivity.RESULT_TRADE:
        openOrderEditorFromIntent(data);
        break;

      case FullScreenChartActivity.RESULT_CREATE_ALERT:
        pendingEvent = ShowEditorEvent.newAlertEditorEvent(getActiveSymbol(), getApplication());
        break;

      case FullScreenChartActivity.RESULT_SHOW_POSITIONS:
        if (data != null && data.hasExtra("symbol")) {
          String[] accounts = data.getStringArrayExtra("account");
          String[] cusips = data.getStringArrayExtra("positions");
          long[] prices = data.getLongArrayExtra("price");
          boolean[] isAggregated = data.getBooleanArrayExtra("aggregated");
          // One cusip opens details built from index 0 of the parallel arrays. More than one cusip
          // opens a list. An empty array leaves pendingEvent unchanged.
          if (cusips != null && accounts != null && isAggregated != null) {
            String symbol = data.getStringExtra("symbol");
            if (cusips.length == 1) {
              pendingEvent = new ShowPositionDetailsEvent(cusips[0], symbol, accounts[0], isAggregated[0]);
            } else if (cusips.length > 1) {
              pendingEvent = ShowPositionsListEvent.newDetailsFullscreenEvent(symbol, cusips, accounts, prices);
            }
          }
        }
        break;

      case FullScreenChartActivity.RESULT_SHOW_ORDER:
        if (data != null && data.hasExtra("eventId")) {
          OrderEventTO event = (OrderEventTO) data.getSerializableExtra("eventId");
          boolean isAlert = data.getBooleanExtra("isAlert", false);
          if (event != null) {
            pendingEvent = ShowOrderDetailsEvent.newDetailsFullscreenEvent(event, isAlert, false);
          }
        }
        break;

      case FullScreenChartActivity.RESULT_SHOW_ORDERS:
        if (data != null && data.hasExtra("eventIds")) {
          OrderEventTO[] events = IntentUtils.getSerializableArrayExtra(data, "eventIds", OrderEventTO.class);
          boolean isAlert = data.getBooleanExtra("isAlert", false);
          if (events != null) {
            // Tablets get a details dialog; phones get fullscreen details.
            if (UiUtils.isTablet(getActivity()))
              pendingEvent = ShowOrderDetailsEvent.newDetailsDialogEvent(events, isAlert, false);
            else
              pendingEvent = ShowOrderDetailsEvent.newDetailsFullscreenEvent(events, isAlert, false);
          }
        }
        break;

      case FullScreenChartActivity.RESULT_SHARE_CHART_REQUEST:
        // Fullscreen is blocked so that returning to the page does not relaunch the chart over the
        // share flow.
        fullScreenAllowed = false;
        requestStoragePermission();
        break;

      case FullScreenChartActivity.RESULT_ADD_STYLE:
        pendingEvent = ShowChartEditorEvent.showChartStyleListEvent(getSymbol());
        break;

      case FullScreenChartActivity.RESULT_ADD_DRAWING:
        pendingEvent = new ShowNewDrawingsEvent();
        break;

      case FullScreenChartActivity.RESULT_REMOVE_DRAWINGS:
        pendingEvent = new RemoveDrawingsDialog.ShowRemoveDrawingsDialogEvent();
        break;

      case FullScreenChartActivity.RESULT_SHOW_EVENTS_DIALOG:
        // Both extras must be present; otherwise no event is queued.
        if (data != null && data.hasExtra("symbol") && data.hasExtra("calendar_events")) {
          pendingEvent = CalendarEventsDialog.getEvent(data.getStringExtra("symbol"),
            data.getParcelableArrayListExtra("calendar_events"));
        }
        break;

      case FullScreenChartActivity.RESULT_DRAWING_SETS:
        pendingEvent = ShowDrawingSetEditorEvent.showDrawingSetsEvent(getSymbol());
        break;

      case FullScreenChartActivity.RESULT_ORDER_EDITOR_BUY:
        pendingEvent = ShowEditorEvent.newBuyEvent(getSymbol(), getContext());
        break;

      case FullScreenChartActivity.RESULT_ORDER_EDITOR_SELL:
        pendingEvent = ShowEditorEvent.newSellEvent(getSymbol(), getContext());
        break;

      default:
        break;
    }
  }

  @Override
  public boolean onBackPressed() {
    // Back handling is decided entirely by the chart holder's return value.
    return chartHolder.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Supplies the active style index used by the chart preferences result.
    chartStyleModel = getApplication().getChartStyleModel();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Hides the add-alert item that the superclass menu may contain; the null check covers menus
    // without it.
    if (menu.findItem(R.id.menu_add_alert) != null) {
      menu.findItem(R.id.menu_add_alert).setVisible(false);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.quote_details_chart, container, false);
    // The holder lives from here until onDestroyView. Lifecycle methods such as onPageSelected
    // dereference it without a null check, while the help-view and menu methods below do check.
    chartHolder = new ChartHolder(view, chartModelListener, getParentEditorsController());
    chartHolder.setInitialChartHeight(computeChartHeight());
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // if not cached
    if (!isRetained())
      chartHolder.closeChartForSymbol();

    chartHolder.onDestroy();
    chartHolder = null;
  }

  @Override
  public void onInstrumentLoaded(InstrumentTO instrument) {
    super.onInstrumentLoaded(instrument);
    // Pushes the symbol again once the instrument arrives, since onPageSelected may have run with
    // an earlier symbol.
    chartHolder.setSymbol(getSymbol());
  }

  @Override
  public void onPageDeselected() {
    super.onPageDeselected();
    chartHolder.onPause();
  }

  @Override
  public void onPagePause() {
    super.onPagePause();
    // Mirrors onPageResume so the bus and orientation callbacks fire only while the page is
    // active.
    getUiEventBus().unsubscribe(UiEventType.SHARE_CHART_REQUEST, this);
    getApplication().getOrientationHelper().removeListener(orientationListener);
  }

  @Override
  public void onPageResume() {
    super.onPageResume();
    getUiEventBus().subscribe(UiEventType.SHARE_CHART_REQUEST, this);
    getApplication().getOrientationHelper().addListener(orientationListener);
  }

  @Override
  public void onPageSelected() {
    super.onPageSelected();
    // A queued result event takes priority: it is published and cleared, and in that case no
    // fullscreen launch is attempted.
    chartHolder.setSymbol(getSymbol());
    chartHolder.onResume();
    if (pendingEvent != null) {
      getUiEventBus().publishEvent(pendingEvent);
      pendingEvent = null;
    } else {
      showFullscreenIfLandscape();
    }
    fullScreenAllowed = true;
  }

  @Override
  public void onPermissionDenied() {
    PermissionReasonDialogFragment.showDialog(getGenericActivity(), R.string.storage_permission_reason);
  }

  @Override
  public void onPermissionGranted() {
    shareChart();
  }

  @Override
  public void onStart() {
    super.onStart();
    // While started, the window resizes for the keyboard; onStop switches back to pan mode.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override
  public void onStop() {
    super.onStop();
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  public final int computeChartHeight() {
    // Device height minus the action bar and six dimension resources. For example, with a device
    // height of 1920, an action bar of 168 and dimensions summing to 600, the result is 1920 − 168
    // − 600 = 1152 pixels.
    return DeviceScreenHelper.getDeviceHeight(getActivity())
        - BarsHeightHelper.getActionBarHeight(getActivity())
        - getActivity().getResources().getDimensionPixelSize(R.dimen.quote_summary_brief_expanded_height)
        - getActivity().getResources().getDimensionPixelSize(R.dimen.headline_text_size_dp)
        - getActivity().getResources().getDimensionPixelSize(R.dimen.button_bar_height)
        - getActivity().getResources().getDimensionPixelSize(R.dimen.quote_summary_tabs_height)
        - getActivity().getResources().getDimensionPixelSize(R.dimen.page_border_and_element_gap)
        - getActivity().getResources().getDimensionPixelSize(R.dimen.chart_help_hud_button_size);
  }

  public final void openFullscreenChart() {
    // The activity is started through the parent fragment with the instrument marshalled into
    // extras. SINGLE_TOP keeps Android from stacking a second copy if the activity is already on
    // top.
    if (canShowFullscreen()) {
      Intent newIntent = new Intent();
      newIntent.setClass(getActivity(), FullScreenChartActivity.class);
      newIntent.putExtras(QuoteSymbolMarshaller.toBundle(getInstrument()));
      newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      getParentFragment().startActivityForResult(newIntent, RC_FULL_SCREEN_CHART);
    }
  }

  public final void openOrderEditorFromIntent(Intent intent) {
    DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.TRADE);
    // The price extra is read as an int; without it, the editor opens with no price.
    if (intent != null && intent.hasExtra("price")) {
      int value = intent.getIntExtra("price", 0);
      pendingEvent = ShowEditorEvent.newOrderEditorEvent(getActiveSymbol(), value, getApplication());
    } else {
      pendingEvent = ShowEditorEvent.newOrderEditorEvent(getActiveSymbol(), getApplication());
    }
  }

  public final void requestStoragePermission() {
    // On API 28 and below the storage permission is requested and the callbacks decide. On newer
    // versions the code goes straight to onPermissionGranted, which shares the chart.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
      requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    } else {
      onPermissionGranted();
    }
  }

  public final void shareChart() {
    // The image size comes from the singleton ShareChartRequestEvent instance, not from the event
    // that triggered the share.
    ShareImageSize size = ShareChartRequestEvent.INSTANCE.getShareImageSize();
    ShareManager.showShareChartChooser(getActivity(), chartHolder.getChartBitmap(size), getDisplaySymbol());
  }

  @Nullable
  @Override
  public View getChartMenuHelpView() {
    // The getters return null, and the commands do nothing, once onDestroyView has cleared
    // chartHolder.
    return chartHolder != null ? chartHolder.getChartMenuHelpView() : null;
  }

  @Nullable
  @Override
  public View getShareAlertHelpView() {
    return chartHolder != null ? chartHolder.getShareAlertHelpView() : null;
  }

  @Override
  public void showChartMenu(boolean addCloseButton) {
    if (chartHolder != null)
      chartHolder.showChartMenu(addCloseButton);
  }

  @Override
  public void hideChartMenu(boolean withAnimation) {
    if (chartHolder != null)
      chartHolder.hideChartMenu(withAnimation);
  }

  @Nullable
  @Override
  public View getTimeFrameView() {
    return chartHolder != null ? chartHolder.getTimeFrameView() : null;
  }

  @Override
  public void closeTimeFrameEditor() {
    if (chartHolder != null)
      chartHolder.closeTimeFrameEditor();
  }
}
