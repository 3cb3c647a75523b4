/*
 * Defines the MVP contract for the banking WebView screen. View lists the UI actions the presenter
 * may request, such as posting URLs, showing progress, errors and PDF dialogs, and handling
 * permissions and photos. Presenter lists the callbacks the fragment forwards from the WebView,
 * the JavaScript bridges, the activity and permission results, and user clicks.
 */
package com.fenvetro.tdmobile.banking.fragment;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.mvp.fragment.BaseFragmentPresenter;
import com.fenvetro.tdmobile.android.ui.generic.mvp.fragment.FragmentView;

import java.util.List;

public interface BankingFragmentContract {

  interface View extends FragmentView {

    /**
     * string is base64 PDF content, which the view decodes into a file and opens.
     */
    void openPdfString(@NonNull String string);

    /**
     * Posts data to url in the page, and the view then reports the start of loading back through
     * loadStarted.
     */
    void postUrl(@NonNull String url, @NonNull BankingPostUrlData data);

    void requestCameraExternalStoragePermission();

    void requestExternalStoragePermission();

    void selectPhoto(boolean useHeif);

    void setupCameraGalleryBottomSheetController(@NonNull CameraGalleryBottomSheetController controller);

    void showError(boolean shown);

    void showOpenPdfErrorDialog();

    void showOpenPdfNoAppsDialog();

    void showPermissionReasonDialog(@NonNull List<String> permissions);

    void showProgressBar(boolean visible, boolean animated);

    void takePhoto();

    void updateHomeButton();
  }

  abstract class Presenter extends BaseFragmentPresenter<BankingFragmentContract.View> {

    public abstract void doUpdateVisitedHistory(@Nullable WebView view, @Nullable String url, boolean isReload);

    /**
     * The view uses the result to switch the home icon between back and usual.
     */
    public abstract boolean isShowBackButton(@Nullable WebView webView);

    public abstract void loadError(@Nullable WebResourceRequest request, @Nullable WebResourceError error);

    public abstract void loadHttpError(@Nullable WebResourceRequest request,
                                       @Nullable WebResourceResponse errorResponse);

    public abstract void loadStarted();

    public abstract void logoutHandler();

    /**
     * Returns whether back was handled, which the fragment passes straight to its host.
     */
    public abstract boolean onBackPressed(@NonNull WebView webView);

    public abstract void onPermissionDeniedCameraWriteExternalStorage(@NonNull List<String> permissions);

    public abstract void onPermissionDeniedWriteExternalStorage(@NonNull List<String> permissions);

    public abstract void onPermissionGrantedCameraWriteExternalStorage();

    public abstract void onPermissionGrantedWriteExternalStorage();

    public abstract void onReloadClicked();

    /**
     * Once this is called, the file chooser is already claimed, so the implementation has to
     * complete filePathCallback.
     */
    public abstract void onShowFileChooser(ValueCallback<Uri[]> filePathCallback,
                                           WebChromeClient.FileChooserParams fileChooserParams);

    public abstract void openPdfFileNoApps();

    public abstract void openPdfFileThrowable(@NonNull Throwable e);

    public abstract void pageFinished(@Nullable String url);

    public abstract void pageStarted(@Nullable String url);

    /**
     * Receives the raw message from the page's pdfHandler bridge, already moved to the UI thread,
     * and may be null.
     */
    public abstract void pdfHandler(@Nullable String string);

    /**
     * Returning true stops the WebView from loading url itself.
     */
    public abstract boolean processUrl(@Nullable String url);

    public abstract void selectPhotoCanceled();

    public abstract void selectPhotoFailed();

    public abstract void selectPhotoSuccess(@NonNull List<Uri> uris);

    /**
     * Called from the WebView's request thread for every resource. The result cannot replace the
     * response.
     */
    public abstract void shouldInterceptRequest(@Nullable WebResourceRequest request);

    public abstract void takePhotoFailed();

    public abstract void takePhotoSuccess(@NonNull Uri uri);
  }
}
