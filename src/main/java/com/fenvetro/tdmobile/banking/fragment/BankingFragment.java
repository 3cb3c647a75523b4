/*
 * Shows a WebView banking page as the view half of an MVP pair with BankingFragmentPresenter.
 * WebView callbacks, the three JavaScript bridges, activity results and permission results are all
 * forwarded to the presenter. The presenter calls back through the contract's View methods to post
 * URLs, toggle progress and errors, request permissions, start the camera or gallery, and open
 * PDFs. setupWebView runs from onCreateView only after super.onCreateView has returned, because it
 * reads webView. A PDF arrives as a base64 string, is written to a temp file on the io scheduler,
 * and is opened through a FileProvider chooser on the main thread, with failures reported to the
 * presenter.
 */
package com.fenvetro.tdmobile.banking.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowAlertDialogEvent;
import com.fenvetro.tdmobile.android.ui.generic.ICustomHomeIconFragment;
import com.fenvetro.tdmobile.android.ui.generic.mvp.fragment.PresenterFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.banking.BankingActivity;
import com.fenvetro.tdmobile.utils.IntentUtils;
import com.fenvetro.tdmobile.utils.PermissionsHelper;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tdmobile.utils.camera.CameraHelper;
import com.fenvetro.tdmobile.utils.camera.FileProviderHelper;
import com.fenvetro.tdmobile.utils.camera.RandomNameGenerator;
import com.fenvetro.tdmobile.utils.media.MediaHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("NullableProblems")
public class BankingFragment
    extends PresenterFragment<BankingFragmentPresenter>
    implements BankingFragmentContract.View, ICustomHomeIconFragment {

  /**
   * The public bound views stay null until ButterKnife binds the inflated layout, so view methods
   * called before onCreateView would fail on them.
   */
  @BindView(R.id.bottom_sheet_container)
  public ViewGroup bottomSheetContainer;
  /**
   * The WebView id is resolved from another package's R class, unlike the other views.
   */
  @BindView(com.fenratia.mobile.auth.R.id.web_view)
  public WebView webView;
  @BindView(R.id.progress_bar)
  public View progressBar;
  @BindView(R.id.error)
  public View error;

  @Override
  public String getActionBarTitle() {
    return getString(R.string.transfers);
  }

  @Override
  public int getHomeIconId(@NonNull Activity activity) {
    return getUsualIconId(activity);
  }

  @Override
  public int getLayoutId() {
    return R.layout.banking_fragment;
  }

  @Override
  public String getScreenName() {
    return "Banking";
  }

  @Override
  public boolean onBackPressed() {
    // The presenter gets the WebView so it can base its decision on the page state. The return
    // value tells the host whether back was consumed.
    return presenter.onBackPressed(webView);
  }

  @OnClick(R.id.reload)
  public void onReloadClick() {
    presenter.onReloadClicked();
  }

  @Override
  public void requestCameraExternalStoragePermission() {
    PermissionsHelper.INSTANCE.requestCameraWriteExternalStorage(this);
  }

  @Override
  public void requestExternalStoragePermission() {
    PermissionsHelper.INSTANCE.requestWriteExternalStorage(this);
  }

  @Override
  public void selectPhoto(boolean useHeif) {
    MediaHelper.INSTANCE.selectPhoto(this, useHeif);
  }

  @Override
  public void setupCameraGalleryBottomSheetController(@NonNull CameraGalleryBottomSheetController controller) {
    controller.setup(bottomSheetContainer);
  }

  @Override
  public void showError(boolean shown) {
    error.setVisibility(shown ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showPermissionReasonDialog(@NonNull List<String> permissions) {
    PermissionsHelper.INSTANCE.showPermissionReasonDialog(getActivity(), permissions);
  }

  @Override
  public void takePhoto() {
    CameraHelper.INSTANCE.takePhoto(this);
  }

  @Override
  public void updateHomeButton() {
    // The presenter decides from the WebView whether a back arrow is needed, and updateHomeIcon
    // applies that choice.
    final boolean showBack = presenter.isShowBackButton(webView);
    updateHomeIcon(showBack);
  }

  public final void updateHomeIcon(boolean showBack) {
    // Inside a BankingActivity the back icon always shows, whatever showBack is. In any other
    // host, showBack alone decides: for example, showBack false outside BankingActivity gives the
    // usual icon.
    if (getActivity() instanceof BankingActivity || showBack) {
      setHomeIcon(getBackIconId(getActivity()));
    } else {
      setHomeIcon(getUsualIconId(getActivity()));
    }
  }

  @NonNull
  @Override
  public BankingFragmentPresenter createPresenter() {
    return new BankingFragmentPresenter();
  }

  @SuppressLint("SetJavaScriptEnabled")
  public final void setupWebView() {
    final WebSettings settings = webView.getSettings();
    // JavaScript and DOM storage must be on for the page scripts and the bridges below to work.
    // Zoom controls are hidden, and overview mode fits the page to the screen width.
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setBuiltInZoomControls(false);
    settings.setAllowFileAccess(true);
    settings.setAllowContentAccess(true);
    settings.setDomStorageEnabled(true);
    // Bridges the page's JavaScript messages to the presenter
    webView.addJavascriptInterface(new BankingFragment.WebAppInterface(), "logoutHandler");
    // Each bridge is an inner class so it can reach this fragment's presenter. The page calls them
    // as window.logoutHandler, window.pdfHandler and window.redirectHandler, each through
    // postMessage.
    webView.addJavascriptInterface(new BankingFragment.WebAppPdfInterface(), "pdfHandler");
    webView.addJavascriptInterface(new BankingFragment.WebAppRedirectInterface(), "redirectHandler");

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // The presenter sees each history change before the default handling runs.
        presenter.doUpdateVisitedHistory(view, url, isReload);
        super.doUpdateVisitedHistory(view, url, isReload);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // The instrumentation hook is called first, then the default behaviour runs, and only then
        // is the presenter told that the page finished.
        InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
        super.onPageFinished(view, url);
        presenter.pageFinished(url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        presenter.pageStarted(url);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        presenter.loadError(request, error);
      }

      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        presenter.loadHttpError(request, errorResponse);
      }

      @Nullable
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The presenter only observes the request. Returning the superclass result lets the
        // WebView load the request normally.
        presenter.shouldInterceptRequest(request);
        return super.shouldInterceptRequest(view, request);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the URL itself, so the presenter fully
        // decides which navigations stay in the page.
        return presenter.processUrl(request.getUrl().toString());
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(WebView webView,
                                       ValueCallback<Uri[]> filePathCallback,
                                       FileChooserParams fileChooserParams) {
        presenter.onShowFileChooser(filePathCallback, fileChooserParams);
        // Returning true claims the file chooser. Under the WebChromeClient contract, the
        // presenter must then complete filePathCallback, passing null on cancel, or later file
        // inputs on the page stop responding.
        return true;
      }
    });
  }

  // Decodes the base64 content into a temporary .pdf file in the documents directory
  private File createPdfFile(String string) throws Exception {
    Context context = getContext();
    File dir = FileProviderHelper.INSTANCE.getDocumentsDir(context);
    // createTempFile adds random characters between the generated prefix and ".pdf", so repeated
    // PDFs do not overwrite each other. It throws if the prefix is shorter than three characters.
    File file = File.createTempFile(
        new RandomNameGenerator().generate(),
        ".pdf",
        dir
    );
    BufferedOutputStream stream = null;
    try {
      stream = new BufferedOutputStream(new FileOutputStream(file));
      // Malformed base64 throws IllegalArgumentException. Through openPdfString's Single, that
      // exception reaches handlePdfError.
      byte[] bytes = Base64.decode(string.getBytes(), Base64.DEFAULT);
      stream.write(bytes);
      stream.flush();
      stream.close();
      stream.flush();
      stream.close();
    } finally {
      // The finally block also covers a write that fails partway. A failure while closing is only
      // printed, so the original exception is the one that propagates.
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return file;
  }

  private void handlePdfError(Throwable throwable) throws Exception {
    // Errors from creating the file take the same presenter path as errors from opening it.
    presenter.openPdfFileThrowable(throwable);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every activity result is offered first to the camera helper, then to the gallery helper, and
    // finally to the superclass. Each outcome is relayed to the matching presenter callback.
    CameraHelper.INSTANCE.resultPhoto(requestCode, resultCode, data, new CameraHelper.ResultListener() {
      @Override
      public void failed() {
        presenter.takePhotoFailed();
      }

      @Override
      public void success(@NonNull Uri uri) {
        presenter.takePhotoSuccess(uri);
      }
    });
    MediaHelper.INSTANCE.resultPhoto(requestCode, resultCode, data, new MediaHelper.ResultListener() {
      @Override
      public void canceled() {
        presenter.selectPhotoCanceled();
      }

      @Override
      public void failed() {
        presenter.selectPhotoFailed();
      }

      @Override
      public void success(@NonNull List<? extends Uri> uris) {
        // The cast changes only the static type; the same list object is handed on.
        presenter.selectPhotoSuccess((List<Uri>) uris);
      }
    });
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home: {
        // The toolbar home button uses the same back handling as the hardware back key.
        return onBackPressed();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    PermissionsHelper permissionsHelper = PermissionsHelper.INSTANCE;
    // Every permission result is offered to both permission helpers in turn, and their granted or
    // denied outcomes go to separate presenter callbacks.
    permissionsHelper.resultCameraWriteExternalStorage(requestCode, permissions, grantResults, new PermissionsHelper.Listener() {
      @Override
      public void denied(@NonNull List<String> deniedPermissions) {
        presenter.onPermissionDeniedCameraWriteExternalStorage(deniedPermissions);
      }

      @Override
      public void granted() {
        presenter.onPermissionGrantedCameraWriteExternalStorage();
      }
    });
    permissionsHelper.resultWriteExternalStorage(requestCode, permissions, grantResults, new PermissionsHelper.Listener() {
      @Override
      public void denied(@NonNull List<String> deniedPermissions) {
        presenter.onPermissionDeniedWriteExternalStorage(deniedPermissions);
      }

      @Override
      public void granted() {
        presenter.onPermissionGrantedWriteExternalStorage();
      }
    });
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @SuppressLint("CheckResult")
  @Override
  public void openPdfString(@NonNull String string) {
    // File creation runs on the io scheduler, and the result is observed on the main thread so
    // that startActivity and the presenter calls happen there. The returned Disposable is not
    // kept, so leaving the screen does not cancel the work.
    Single.fromCallable(() -> createPdfFile(string))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(file -> openPdfFile(file), throwable -> handlePdfError(throwable));
  }

  private void openPdfFile(File file) throws Exception {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The authority is the package name plus ".provider", and it has to match the FileProvider
      // declared for the app. getUriForFile throws for a file outside that provider's configured
      // paths, which the catch below reports.
      Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);
      intent.setDataAndType(uri, "application/pdf");
      // The read grant lets whichever viewer the user picks open the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // If no installed app handles application/pdf, the presenter is told instead of starting the
      // chooser.
      if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
        startActivity(Intent.createChooser(intent, getString(R.string.select_app)));
      } else {
        presenter.openPdfFileNoApps();
      }
    } catch (Throwable e) {
      presenter.openPdfFileThrowable(e);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // This must follow super.onCreateView, which produces the view this setup reads webView from.
    setupWebView();
    return view;
  }

  @Override
  public void postUrl(@NonNull String url, @NonNull BankingPostUrlData data) {
    // The request body comes from data.toPostData(). The presenter is then told that a load has
    // started.
    webView.postUrl(url, data.toPostData());
    presenter.loadStarted();
  }

  @Override
  public void showOpenPdfErrorDialog() {
    // The dialog is not shown here; it is published as an event on the application's UI event bus.
    ShowAlertDialogEvent event = new ShowAlertDialogEvent(
        getString(R.string.open_pdf_error_title),
        getString(R.string.open_pdf_error_description)
    );
    TDApplication.get(getContext()).getUiEventBus().publishEvent(event);
  }

  @Override
  public void showOpenPdfNoAppsDialog() {
    ShowAlertDialogEvent event = new ShowAlertDialogEvent(getString(R.string.open_pdf_no_apps_title),
        getString(R.string.open_pdf_no_apps_description));
    TDApplication.get(getContext()).getUiEventBus().publishEvent(event);
  }

  @Override
  public void showProgressBar(boolean visible, boolean animated) {
    // animated is passed through to UiUtils, so the caller controls whether the change fades.
    if (visible) {
      UiUtils.show(progressBar, animated);
    } else {
      UiUtils.hide(progressBar, animated);
    }
  }

  /**
   * JavaScript interface methods are called on a WebView background thread, so each bridge hops to
   * the UI thread before touching the presenter. When the fragment is detached, getActivity is
   * null and the message is dropped.
   */
  public class WebAppPdfInterface {
    @JavascriptInterface
    public void postMessage(@Nullable String data) {
      Activity activity = getActivity();
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(() -> handlePdfMessage(data));
    }

    private void handlePdfMessage(String data) {
      presenter.pdfHandler(data);
    }
  }

  public class WebAppInterface {
    @JavascriptInterface
    public void postMessage(@Nullable String message) {
      Activity activity = getActivity();
      if (activity == null) {
        return;
      }
      // The message content is ignored, and any call from the page is treated as a logout.
      activity.runOnUiThread(() -> handleLogoutMessage());
    }

    private void handleLogoutMessage() {
      presenter.logoutHandler();
    }
  }

  public class WebAppRedirectInterface {
    @JavascriptInterface
    public void postMessage(@Nullable String data) {
      Activity activity = getActivity();
      if (activity == null) {
        return;
      }

      // A null or empty URL is dropped before the UI thread hop, so IntentUtils.openUrl only ever
      // receives a non-empty string.
      if (TextUtils.isEmpty(data)) {
        return;
      }

      activity.runOnUiThread(() -> openUrlInActivity(activity, data));
    }

    private void openUrlInActivity(Activity activity, String url) {
      IntentUtils.openUrl(activity, url);
    }
  }
}
