/*
 * Drives an embedded banking web page. Each load fetches a move-money access token and the banking
 * base URL in parallel, then has the view POST them to that URL together with the callback handler
 * names. URLs reported through doUpdateVisitedHistory then move the loading, errorShown and
 * reloadPending flags: a URL ending in /transfers ends the load, /login shows the error screen,
 * and /logout starts a fresh authenticated load. A 30-second authentication timeout and a 500 ms
 * poll that refreshes the home button run alongside, and showing the error state stops both. It
 * also routes the WebView's file chooser through a camera/gallery bottom sheet and the permission
 * results, answering the stored callback with the picked URIs or with null.
 */
package com.fenvetro.tdmobile.banking.fragment;

import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType;
import com.fenvetro.tdmobile.android.model.LiveDataProviderExtensionsKt;
import com.fenvetro.tdmobile.android.ui.generic.mvp.BasePresenter;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO;
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum;
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class BankingFragmentPresenter extends BankingFragmentContract.Presenter {

    /**
     * These handler names go into the POST body built by postAuthenticatedUrl, so the page learns
     * which names to call back on.
     */
    public static final String LOGOUT_HANDLER_NAME = "logoutHandler";
    public static final String PDF_HANDLER_NAME = "pdfHandler";
    public static final String REDIRECT_HANDLER_NAME = "redirectHandler";
    /**
     * This is matched as a suffix of currentUrl; a page ending with it makes
     * doUpdateVisitedHistory start a new authenticated load.
     */
    public static final String LOGOUT_URL = "/logout";

    @Inject
    public TDApplication application;

    /**
     * This is the last URL reported by doUpdateVisitedHistory. It is reset to null at the start of
     * each load, which makes every is*Url check false and keeps the back button hidden.
     */
    @Nullable
    public String currentUrl;

    /**
     * This holds the subscription to the zipped token and URL request, which cancelAuthentication
     * disposes.
     */
    @Nullable
    public Disposable authDisposable;

    /**
     * The timer is non-null only while polling runs, and loadAuthenticationData starts polling
     * only when it is null.
     */
    @Nullable
    public Timer pollTimer;

    /**
     * Both handlers are bound to the looper of the thread that builds the presenter. The poll
     * timer posts through pollHandler so that home-button updates leave the timer thread.
     */
    public final Handler pollHandler = new Handler();
    /**
     * Only the authentication timeout is posted here, so cancelTimeout can clear every message on
     * this handler.
     */
    public final Handler timeoutHandler = new Handler();

    /**
     * The flag is true from the start of loadAuthenticationData until the transfers page, an
     * error, the timeout or view destruction. While it is set, further load requests return at
     * once.
     */
    public boolean loading;
    /**
     * The flag outlives the view, so onCreateView restores the error screen instead of starting a
     * new load.
     */
    public boolean errorShown;
    /**
     * It starts as true, matching a progress bar that is visible at first; setProgressVisible
     * calls the view only when this value changes.
     */
    public boolean progressVisible = true;

    /**
     * This is the WebView's pending chooser callback. deliverFileChooserResult and
     * clearFileChooserCallback both null it after answering, so it is answered at most once.
     */
    @Nullable
    public ValueCallback<Uri[]> filePathCallback;

    @Nullable
    public WebChromeClient.FileChooserParams fileChooserParams;

    /**
     * It is set by pdfHandler while storage permission is requested. When it is non-null, a
     * granted permission opens the PDF instead of the photo picker; picking camera or gallery, or
     * a denied permission, clears it.
     */
    @Nullable
    public String pendingPdfUrl;

    /**
     * A logout sets this flag. bindView reloads while it is set, and the first /login page that
     * follows clears it.
     */
    public boolean reloadPending;

    // dependency injection
    public BankingFragmentPresenter() {
        // The application must be injected here, before any load, because both data Singles read
        // its providers cache.
        DI.getAppComponent().inject(this);
    }

    /**
     * Camera and gallery each clear any pending PDF, so a storage grant leads to the photo flow,
     * and each hides the sheet before asking for permission. Camera asks for camera plus storage,
     * gallery asks only for storage, and cancel answers the chooser with null.
     */
    @NonNull
    public final CameraGalleryBottomSheetController cameraGalleryController =
        new CameraGalleryBottomSheetController(
            new CameraGalleryBottomSheetController.Listener() {
                @Override
                public void onCameraSelected() {
                    pendingPdfUrl = null;
                    cameraGalleryController.hide();
                    executeBounded(BankingFragmentContract.View::requestCameraExternalStoragePermission);
                }

                @Override
                public void onGallerySelected() {
                    pendingPdfUrl = null;
                    cameraGalleryController.hide();
                    executeBounded(BankingFragmentContract.View::requestExternalStoragePermission);
                }

                @Override
                public void cancel() {
                    clearFileChooserCallback();
                }
            });

    /**
     * The result is the BANKING service's base URL, or an empty string when the response has no
     * such entry, so a missing service does not fail the zip.
     */
    public static String extractBankingUrl(ExternalServicesResponseTO response) throws Exception {

        ExternalServiceTO banking = response.getService(ExternalServiceTypeEnum.BANKING);

        return banking != null ? banking.getBaseUrl() : "";
    }

    /**
     * This runs 30 s after the auth data arrived if the transfers page was not reached. It drops
     * the subscription and shows the error screen, which also stops polling.
     */
    private void onAuthenticationTimeout() {
        cancelAuthentication();
        loading = false;
        updateErrorState(true);
    }

    /**
     * The zip result carries the token first and the URL second, in the order the Singles are
     * given to Single.zip.
     */
    private void onAuthenticationDataLoaded(Pair<AccessToken, String> data) throws Exception {

        AccessToken moveMoneyAccessToken = data.first;
        String bankingUrl = data.second;

        String.format("loadAuthenticationData: url=%s, token=%s",
            bankingUrl,
            moveMoneyAccessToken.toShortString());
        // The timeout is cancelled only by onTransfersReached, an error state, a new load or the
        // view's destruction. Any other final page still times out.
        timeoutHandler.postDelayed(
            this::onAuthenticationTimeout,
            30000L);
        // The URL and token go to the view through executeBounded, with the POST body built by
        // postAuthenticatedUrl.
        executeBounded(view -> postAuthenticatedUrl(bankingUrl, moveMoneyAccessToken, view));
    }

    /**
     * A failure of either the token or the URL request ends the load and shows the error screen.
     */
    private void onAuthenticationError(Throwable err) throws Exception {
        loading = false;
        updateErrorState(true);
    }

    private void setupBottomSheet(BankingFragmentContract.View view) {
        view.setupCameraGalleryBottomSheetController(cameraGalleryController);
        cameraGalleryController.onCreateView();
    }

    /**
     * If the error screen was showing before the view was recreated, it is shown again and no load
     * starts. Otherwise a load begins, unless one is already running.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        executeBounded(this::setupBottomSheet);
        updateErrorState(errorShown);
        if (!errorShown) {
            loadAuthenticationData();
        }
    }

    /**
     * The load flag is reset here so the next onCreateView can start a fresh load; polling is
     * stopped separately in unbindView.
     */
    @Override
    public void onDestroyView() {
        cancelAuthentication();
        cancelTimeout();
        loading = false;
        cameraGalleryController.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void unbindView() {
        stopPolling();
        super.unbindView();
    }

    /**
     * A reload asked for by a logout that arrived while no view was bound runs here. Polling
     * restarts unless the error screen is showing.
     */
    @Override
    public void bindView(@NonNull BankingFragmentContract.View view) {
        super.bindView(view);

        if (reloadPending)
        {
            loadAuthenticationData();
        }
        if (!errorShown) startPolling();
    }

    /**
     * These are exact suffix checks on the whole URL. For example, ".../transfers" matches, but
     * ".../transfers?id=1" and ".../transfers/" do not, and a null URL gives false.
     */
    public final boolean isLogoutUrl() {
        return currentUrl != null && currentUrl.endsWith(LOGOUT_URL);
    }

    public final boolean isLoginUrl() {
        return currentUrl != null && currentUrl.endsWith("/login");
    }

    public final boolean isTransfersUrl() {
        return currentUrl != null && currentUrl.endsWith("/transfers");
    }

    /**
     * Back goes to web history only when the back button would be shown. Otherwise the method
     * returns false so the caller handles the key.
     */
    @Override
    public boolean onBackPressed(@NonNull WebView webView) {
        if (isShowBackButton(webView)) {
            webView.goBack();
            updateHomeButton2();
            return true;
        }

        return false;
    }

    /**
     * The home button is refreshed on each navigation, back press, error and poll tick.
     */
    public final void updateHomeButton2() {
        execute(BankingFragmentContract.View::updateHomeButton);
    }

    @Override
    public boolean isShowBackButton(@Nullable WebView webView) {
        return isNavigableUrl() && null != webView && webView.canGoBack();
    }

    /**
     * Back navigation is offered only on ordinary pages: not during a load or while the error
     * screen shows, and not on the transfers page that the POST navigates to, the login page or
     * the logout page.
     */
    public final boolean isNavigableUrl() {
        return !loading && !errorShown && currentUrl != null
            && !currentUrl.endsWith("/transfers")
            && !currentUrl.endsWith("/login")
            && !currentUrl.endsWith(LOGOUT_URL);
    }

    /**
     * The callback and params are kept until a result or a cancel arrives; the params later decide
     * whether the gallery allows several photos.
     */
    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> callback,
        WebChromeClient.FileChooserParams params) {
        this.filePathCallback = callback;
        this.fileChooserParams = params;
        cameraGalleryController.show(true);
    }

    /**
     * The storage grant serves both the PDF path and the gallery path, and openPendingPdfOrPhoto
     * picks between them.
     */
    @Override
    public void onPermissionGrantedWriteExternalStorage() {
        executeBounded(this::openPendingPdfOrPhoto);
    }

    /**
     * The order of the branches matters. After a logout, reloadPending is set, so the first /login
     * page only clears the flag and does not show the error screen. A /login page reached without
     * a pending reload shows the error screen, and a /transfers page ends the load.
     */
    @Override
    public void doUpdateVisitedHistory(@Nullable WebView webView,
                                       @Nullable String url, boolean isReload) {
        String.format("doUpdateVisitedHistory %s isReload %s", url, isReload);

        currentUrl = url;
        updateHomeButton2();

        if (reloadPending && isLoginUrl()) {
            reloadPending = false;
        } else if (isLogoutUrl()) {
            reloadPending = true;
            // With no view bound, reloadPending stays set and bindView performs the load later.
            if (isBounded()) {
                loadAuthenticationData();
            }
        } else if (isLoginUrl()) {
            loading = false;
            updateErrorState(true);
            setProgressVisible(false, true);
        } else if (isTransfersUrl()) {
            onTransfersReached();
        }
    }

    @Override
    public void pageStarted(@Nullable String url) {
        String.format("pageStarted %s", url);
    }

    @Override
    public void pageFinished(@Nullable String url) {
        String.format("pageFinished %s", url);
    }

    /**
     * Only a failure of the main-frame request switches to the error state; a failed subresource
     * leaves the page as it is.
     */
    @Override
    public void loadError(@Nullable WebResourceRequest request, @Nullable WebResourceError error) {
        String url = null == request ? null : String.valueOf(request.getUrl());
        if (null == error) {
            String.format("loadError url %s null", url);
        } else {
            String.format("loadError url %s, code %d, description %s",
                url, error.getErrorCode(), error.getDescription());
        }

        if (null != request && request.isForMainFrame()) {
            onMainFrameLoadError();
        }
    }

    /**
     * HTTP error responses never change any state here.
     */
    @Override
    public void loadHttpError(@Nullable WebResourceRequest request,
                              @Nullable WebResourceResponse error) {
        String url = null == request ? null : String.valueOf(request.getUrl());
        if (null == error) {
            String.format("loadError url %s null", url);
        } else {
            String.format("loadError url %s, statusCode %d, reasonPhrase %s",
                url, error.getStatusCode(), error.getReasonPhrase());
        }
    }

    public final void onMainFrameLoadError() {
        loading = false;
        updateErrorState(true);
    }

    /**
     * A reload click while a load is running has no effect, because loadAuthenticationData returns
     * early.
     */
    @Override
    public void onReloadClicked() {
      loadAuthenticationData();
    }

    @Override
    public void loadStarted() {
    }

    /**
     * This is the success end of a load: the timeout is cancelled, and the progress bar hides with
     * animation.
     */
    public final void onTransfersReached() {
        loading = false;
        cancelTimeout();
        setProgressVisible(false, true);
    }

    @Override
    public void shouldInterceptRequest(@Nullable WebResourceRequest request) {
        String url = null == request ? null : String.valueOf(request.getUrl());
        String.format("shouldInterceptRequest %s isForMainFrame %s",
            url, null == request ? null : request.isForMainFrame());
    }

    /**
     * It returns false for every URL.
     */
    @Override
    public boolean processUrl(@Nullable String url) {
        String.format("processUrl %s", url);
        return false;
    }

    /**
     * This follows the same reload path as a /logout URL seen in doUpdateVisitedHistory.
     */
    @Override
    public void logoutHandler() {
        reloadPending = true;
        if (isBounded()) {
            loadAuthenticationData();
        }
    }

    /**
     * A null URL shows the error dialog. Otherwise the URL is kept and storage permission is
     * requested, and the grant opens it through openPendingPdfOrPhoto.
     */
    @Override
    public void pdfHandler(@Nullable String pdfUrl) {
        if (null == pdfUrl) {
            executeBounded(BankingFragmentContract.View::showOpenPdfErrorDialog);
        } else {
            pendingPdfUrl = pdfUrl;
            executeBounded(BankingFragmentContract.View::requestExternalStoragePermission);
        }
    }

    @Override
    public void takePhotoSuccess(@NonNull Uri photoUri) {
        deliverFileChooserResult(new Uri[] { photoUri });
    }

    @Override
    public void takePhotoFailed() {
        clearFileChooserCallback();
    }

    @Override
    public void selectPhotoSuccess(@NonNull List<Uri> photoUris) {
        // The list is copied into an array of the same size, so an empty selection is delivered as
        // an empty array, not as null.
        deliverFileChooserResult(photoUris.toArray(new Uri[photoUris.size()]));
    }

    @Override
    public void selectPhotoCanceled() {
        clearFileChooserCallback();
    }

    @Override
    public void selectPhotoFailed() {
        clearFileChooserCallback();
    }

    @Override
    public void openPdfFileNoApps() {
        executeBounded(BankingFragmentContract.View::showOpenPdfNoAppsDialog);
    }

    @Override
    public void openPdfFileThrowable(@NonNull Throwable th) {
        executeBounded(BankingFragmentContract.View::showOpenPdfErrorDialog);
    }

    /**
     * A denied storage permission abandons both the file chooser, which is answered with null, and
     * any pending PDF, then the rationale dialog lists the denied permissions.
     */
    @Override
    public void onPermissionDeniedWriteExternalStorage(@NonNull List<String> deniedPermissions) {
        clearFileChooserCallback();
        pendingPdfUrl = null;
        executeBounded(showStoragePermissionRationale(deniedPermissions));
    }

    private static BasePresenter.ViewAction< BankingFragmentContract.View>
        showStoragePermissionRationale(final List<String> deniedPermissions) {
        return view -> view.showPermissionReasonDialog(deniedPermissions);
    }

    @Override
    public void onPermissionGrantedCameraWriteExternalStorage() {
        executeBounded(BankingFragmentContract.View::takePhoto);
    }

    @Override
    public void onPermissionDeniedCameraWriteExternalStorage(@NonNull List<String> deniedPermissions) {
        clearFileChooserCallback();
        pendingPdfUrl = null;
        executeBounded(showCameraPermissionRationale(deniedPermissions));
    }

    private static BasePresenter.ViewAction< BankingFragmentContract.View>
        showCameraPermissionRationale(final List<String> deniedPermissions) {
        return view -> view.showPermissionReasonDialog(deniedPermissions);
    }

    /**
     * The loading flag makes overlapping calls return early. Each load resets the URL and the
     * error state and shows progress without animation. It then zips the token and URL Singles,
     * working on the io scheduler and delivering on the main thread; if either Single fails,
     * onAuthenticationError runs.
     */
    public final void loadAuthenticationData() {

        String.format("loadAuthenticationData: isLoading=%s", loading);
        if (loading) return;

        cancelTimeout();

        loading = true;
        currentUrl = null;

        updateErrorState(false);
        // Polling starts here only if a view is bound and no timer exists, so it resumes after an
        // error stopped it.
        if (isBounded() && pollTimer == null) {
            startPolling();
        }
        updateHomeButton2();
        setProgressVisible(true, false);

        authDisposable = Single.zip(
            getMoveMoneyTokenSingle(),
            getBankingUrlSingle(),
            Pair::new)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onAuthenticationDataLoaded, this::onAuthenticationError);
    }

    /**
     * Only a subscription that is still live is disposed and cleared; one that has already been
     * disposed stays in the field.
     */
    public final void cancelAuthentication() {
        if (authDisposable != null && !authDisposable.isDisposed()) {
            authDisposable.dispose();
            authDisposable = null;
        }
    }

    /**
     * With no pending callback this does nothing. Otherwise the picked URIs are delivered, and the
     * callback and params are cleared so no second answer is sent.
     */
    public final void deliverFileChooserResult(@NonNull Uri[] result) {
        if (null != filePathCallback) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
            fileChooserParams = null;
        }
    }

    /**
     * Answering null tells the WebView that the selection was cancelled, and it releases the
     * callback and params.
     */
    public final void clearFileChooserCallback() {
        if (null != filePathCallback) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            fileChooserParams = null;
        }
    }

    public final void cancelTimeout() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The token comes from the cached AccessTokenProvider for the MOVE_MONEY type.
     */
    public final Single<AccessToken> getMoveMoneyTokenSingle() {
        return application
            .getProvidersCache()
            .get(AccessTokenProvider.class)
            .getAccessTokenSingle(AccessTokenType.MOVE_MONEY);
    }

    /**
     * The cached ExternalServicesProvider is wrapped as a Single with a new request builder and
     * the flag true, then mapped to the banking base URL.
     */
    public final Single<String> getBankingUrlSingle() {
        return LiveDataProviderExtensionsKt.asSingle((ExternalServicesProvider) application
            .getProvidersCache()
            .get(ExternalServicesProvider.class),
            new ExternalServicesProvider.ExternalServicesRequestBuilder(), true)
            .map(BankingFragmentPresenter::extractBankingUrl);
    }

    /**
     * The flag is recorded first, then the progress bar hides with animation. Showing the error
     * also stops polling, cancels the timeout and refreshes the home button.
     */
    public final void updateErrorState(boolean shouldShowError) {
        errorShown = shouldShowError;
        setProgressVisible(false, true);
        executeBounded(view -> showErrorState(shouldShowError, view));
    }

    private void showErrorState(boolean isError, BankingFragmentContract.View view) {
        view.showError(isError);
        if (isError) {
            stopPolling();
            cancelTimeout();
            updateHomeButton2();
        }
    }

    /**
     * The view is called only on a change. For example, setProgressVisible(true, false) twice in a
     * row reaches the view once.
     */
    public final void setProgressVisible(boolean isVisible, boolean isAnimation) {
        if (progressVisible != isVisible) {
            progressVisible = isVisible;
            executeBounded(view -> showProgressBar(isAnimation, view));
        }
    }

    /**
     * The visibility is read from the field when the action runs, not from the value passed at the
     * time of the call.
     */
    private void showProgressBar(boolean isAnimation, BankingFragmentContract.View view) {
        view.showProgressBar(progressVisible, isAnimation);
    }

    /**
     * The POST body carries the access token, the refresh token from SecurityModel, the navigation
     * target "transfers", the three handler names and the embedded flag set to true.
     */
    public static void postAuthenticatedUrl(String bankingUrl, AccessToken moveMoneyAccessToken,
        BankingFragmentContract.View view) {

        BankingPostUrlData postUrlData = new BankingPostUrlData(
            moveMoneyAccessToken.getToken(),
            SecurityModel.getInstance().getRefreshToken(),
            "transfers",
            LOGOUT_HANDLER_NAME,
            PDF_HANDLER_NAME,
            REDIRECT_HANDLER_NAME,
            true);

        view.postUrl(bankingUrl, postUrlData);
    }

    /**
     * Any existing timer is stopped first, so at most one runs. The timer ticks at once and then
     * every 500 ms, and each tick posts a home-button refresh to pollHandler.
     */
    public final void startPolling() {
        stopPolling();

        pollTimer = new Timer();
        pollTimer.schedule(new TimerTask() {
            public void run() {
                pollHandler.post(() -> updateHomeButton2());
            }
        }, 0, 500);
    }

    /**
     * Queued tick posts are removed too, so no refresh runs after polling stops.
     */
    public final void stopPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
            pollHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A pending PDF takes priority. Otherwise the gallery opens, allowing several photos only when
     * the chooser params ask for MODE_OPEN_MULTIPLE; null params give single selection.
     */
    private void openPendingPdfOrPhoto(BankingFragmentContract.View view) {

        String pdfUrl = pendingPdfUrl;

        if (pdfUrl != null) {
            openPdfFromUrl(pdfUrl);
        } else {
            WebChromeClient.FileChooserParams params = fileChooserParams;
            view.selectPhoto(null != params && WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE == params.getMode());
        }
    }

    public final void openPdfFromUrl(@NonNull final String pdfUrl) {
        executeBounded(view -> openPdfString2(pdfUrl, view));
    }

    public static void openPdfString2(String pdfUrl, BankingFragmentContract.View view) {
        view.openPdfString(pdfUrl);
    }

}
