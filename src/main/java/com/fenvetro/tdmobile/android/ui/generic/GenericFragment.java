package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.net.domain.DomainSelection;
import com.fenvetro.tdmobile.android.ui.TestActivity;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.misc.AppAlertHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;

import java.util.List;

import javax.inject.Inject;

/**
 * Base fragment that provides access to useful methods and collects some common logic
 * shared between fragments.
 */
public abstract class GenericFragment extends Fragment implements FragmentNavigable, ProgressDialogHost,
        AppAlertHolder.AppAlertListener {

    /**
     * Request code shared by every permission request from this class; onRequestPermissionsResult
     * ignores results carrying any other code, so subclasses using their own codes are not routed
     * to onPermissionGranted or onPermissionDenied.
     */
    private static final int PERMISSION_REQUEST_CODE = 1111;
    @Inject
    @Nullable
    Encryption encryption;
    private boolean retained;
    private View contentView;
    private View progressView;
    private TextView emptyView;

    /**
     * Hides progress with animation.
     */
    public void hideProgress() {
        UiUtils.showAnimated(getContentView());
        UiUtils.hide(getEmptyView());
        UiUtils.hideAnimated(getProgressView());
    }

    /**
     * Shows toast with a message by its id.
     *
     * @param messageId resource id of the message
     */
    public void showToast(int messageId) {
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows toast with a given message.
     *
     * @param message message
     */
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hide progress with animation.
     * Use callbacks to process events from animation start and end
     *
     * @param contentListener  will be called when showing of content has ended
     * @param progressListener will be called when hiding of progress has ended
     */
    public void hideProgress(UiUtils.ViewVisibilityListener contentListener, UiUtils.ViewVisibilityListener progressListener) {
        UiUtils.showAnimated(getContentView(), contentListener);
        UiUtils.hide(getEmptyView());
        UiUtils.hideAnimated(getProgressView(), progressListener);
    }

    @Override
    public void dismissProgressDialog() {
        getGenericActivity().ensureProgressDialogDismissed();
    }

    public ActionBar getActionBar() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public CharSequence getActionBarSubtitle() {
        return null;
    }

    public CharSequence getActionBarTitle() {
        return getString(R.string.app_name);
    }

    @Nullable
    public AppAlertHolder getAppAlertHolder() {
        if (getActivity() instanceof GenericActivity) {
            return getGenericActivity().getAppAlertHolder();
        } else {
            return null;
        }
    }

    /**
     * Returns application object associated with this fragment.
     * It should always be used for cases when you need to access global state of application.
     *
     * @return instance of application
     */
    public TDApplication getApplication() {
        if (getActivity() instanceof GenericActivity) {
            return getGenericActivity().getTDApplication();
        } else {
            // Fallback for hosts that are not GenericActivity; assumes the application object is a
            // TDApplication, or the cast fails.
            return (TDApplication) getActivity().getApplication();
        }
    }

    public AuthenticationManager getAuthenticationManager() {
        return getApplication().getAuthenticationManager();
    }

    public Configuration getConfiguration() {
        return getApplication().getConfiguration();
    }

    /**
     * Returns root content view of the fragment. On first call it looks up the
     * view using {@link #getContentViewId()}, and caches it.
     *
     * @return root content view of the fragment
     */
    public View getContentView() {
        // Needs a created view: getView() is null before onCreateView and after onDestroyView, and
        // this call would then throw.
        if (contentView == null) {
            contentView = getView().findViewById(getContentViewId());
        }

        return contentView;
    }

    public int getContentViewId() {
        return R.id.generic_fragment_content;
    }

    public DomainSelection getDomainSelection() {
        return getApplication().getServerInfo().getSelection();
    }

    /**
     * Returns empty view. On first call it looks up the
     * view using {@link #getEmptyViewId()}, and caches it.
     *
     * @return empty view of the fragment
     */
    public TextView getEmptyView() {
        if (emptyView == null) {
            emptyView = (TextView) getView().findViewById(getEmptyViewId());
        }

        return emptyView;
    }

    public int getEmptyViewId() {
        return R.id.generic_fragment_empty;
    }

    /**
     * Returns activity that contains this fragment.
     *
     * @return activity that contains this fragment.
     */
    public GenericActivity getGenericActivity() {
        return (GenericActivity) getActivity();
    }

    /**
     * Returns root progress view of the fragment. On first call it looks up the
     * view using {@link #getProgressViewId()}, and caches it.
     *
     * @return root progress view of the fragment
     */
    public View getProgressView() {
        if (progressView == null) {
            progressView = getView().findViewById(getProgressViewId());
        }

        return progressView;
    }

    public int getProgressViewId() {
        return R.id.generic_fragment_progress;
    }

    /**
     * Returns the application's providers cache.
     *
     * @return providers cache
     */
    public ProvidersCache getProvidersCache() {
        return getApplication().getProvidersCache();
    }

    public abstract String getScreenName();

    public String getSelectedSymbol() {
        return "";
    }

    public ServerInfo getServerInfo() {
        return getApplication().getServerInfo();
    }

    public int getStatusBarColor() {
        AppAlertHolder ah = getAppAlertHolder();
        if (ah != null && ah.isVisible()) {
            // A visible app alert takes over the status bar colour; otherwise the theme colour is
            // used.
            return getResources().getColor(R.color.tda_red_33_600);
        } else {
            return ThemeManager.getStatusBarColor(getActivity());
        }
    }

    public ToolbarHolder getToolbarHolder() {
        // TestActivity is not a GenericActivity, so it gets its own branch for the toolbar holder.
        if (getActivity() instanceof TestActivity) {
            return ((TestActivity) getActivity()).getToolbarHolder();
        } else {
            return getGenericActivity().getToolbarHolder();
        }
    }

    /**
     * Returns global ui event bus associated with this fragment.
     *
     * @return global ui event bus
     */
    public UiEventBus getUiEventBus() {
        return getApplication().getUiEventBus();
    }

    public void hideProgressImmediate() {
        UiUtils.show(getContentView());
        UiUtils.hide(getEmptyView());
        UiUtils.hide(getProgressView());
    }

    public void invalidateOptionsMenu() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    public boolean isRetained() {
        return retained;
    }

    public boolean isShowIndicators() {
        return false;
    }

    public boolean isUpNavigationShown() {
        return (getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /**
     * Returns true if fragment's view was created.
     *
     * @return true if fragment's view was created. False otherwise.
     */
    public boolean isViewCreated() {
        return getView() != null;
    }

    /**
     * Returns true only for an explicit denial of the named permission.
     */
    public boolean lacksPermission(String permission) {
        return getContext().
                checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED;
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof GenericActivity) {
            GenericActivityHelper activityHelper = getGenericActivity().getActivityHelper();
            if (activityHelper != null) {
                activityHelper.onFragmentActivityCreated(this);
            }
        }
    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to children, because a result for a request started from a nested
        // fragment may arrive at the parent; each child gets every result and must filter by
        // request code.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onAlertHide() {
        setStatusBarColor();
    }

    @Override
    public void onAlertShow() {
        setStatusBarColor();
    }

    /**
     * Handles the back press for this fragment.
     * <p>
     *
     * @return {@code true} if special backward handling is provided,
     * {@code false} otherwise(default behaviour).
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the encryption field is already set when
        // restored child fragments and lifecycle callbacks run.
        DI.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Tracks the screen on every onCreate, including re-creation after a configuration change,
        // so one visible screen can be reported more than once.
        trackScreen();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // The view lookups are cached, so they must be dropped with the view; otherwise a
        // re-created view would keep pointing at the old, detached widgets.
        contentView = null;
        progressView = null;
        emptyView = null;
        super.onDestroyView();
    }

    @Override
    public boolean onFragmentClosed() {
        return false;
    }

    @Override
    public boolean onOpenFragment(ShowFragmentEvent fragmentShow) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getAppAlertHolder() != null) {
            getAppAlertHolder().removeAlertListener(this);
        }
    }

    public void onPermissionDenied() {
    }

    public void onPermissionGranted() {
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array means the request was cancelled, which is treated as a denial;
            // only the first permission's result is checked because requestPermission always asks
            // for one permission.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                onPermissionDenied();
            } else {
                onPermissionGranted();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listener added in onResume and removed in onPause, so status bar colour follows alert
        // visibility only while the fragment is in the foreground.
        if (getAppAlertHolder() != null) {
            getAppAlertHolder().addAlertListener(this);
        }

        setStatusBarColor();
        // Postponed FRAGMENT_RESULT events are delivered only once a fragment is resumed, so
        // results sent while it was in the background reach it after it returns to the foreground.
        getUiEventBus().publishPostponedEvents(UiEventType.FRAGMENT_RESULT.ordinal());
        // Clears FLAG_SECURE on the shared activity window each time a fragment resumes, so any
        // fragment that sets the flag must set it again after this call.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Set once state is saved so isRetained reports that the fragment is past
        // onSaveInstanceState; onStart clears it again.
        retained = true;
    }

    /**
     * Handles a request to show a custom activity.
     * <p>
     *
     * @return {@code true} if the request is handled by this fragment,
     * {@code false} otherwise(default behaviour).
     */
    public boolean onShowActivity(ShowCustomActivityEvent event) {
        return false;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // Clearing here means the flag only stays true between onSaveInstanceState and the next
        // start.
        retained = false;
        setActionBarState();
    }

    public void requestPermission(String permission) {
        // Warns the lock manager before the system permission dialog can take focus, including the
        // case where the permission is already held.
        UiLockManager.getInstance().warnOfIntent();
        if (lacksPermission(permission)) {
            requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);
        } else {
            // Already-held permissions skip the system dialog and report the grant synchronously,
            // before requestPermission returns.
            onPermissionGranted();
        }
    }

    public void setActionBarState() {
        // Hosts without a support action bar skip all toolbar setup.
        if (getActionBar() == null) {
            return;
        }

        if (shouldShowActionBar()) {
            setTitle(getActionBarTitle());
            setSubtitle(getActionBarSubtitle());

            getToolbarHolder().showToolbar();
            getToolbarHolder().changeIndicatorsVisibility(isShowIndicators());
        } else {
            getToolbarHolder().hideToolbar();
        }
    }

    /**
     * Configures keyboard visibility while activity is shown.
     *
     * @param resizable indicates if activity should be resizable when keyboard is opened
     */
    public void setActivityResizableWhenKeyboardIsOpened(boolean resizable) {
        getActivity().getWindow().setSoftInputMode(resizable
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void setStatusBarColor() {
        UiUtils.setStatusBarColor(getActivity(), getStatusBarColor());
    }

    public void setSubtitle(CharSequence subTitle) {
        ToolbarHolder toolbarHolder = getToolbarHolder();
        if (toolbarHolder != null) {
            toolbarHolder.setSubtitle(subTitle);
        }
    }

    public void setTitle(CharSequence title) {
        ToolbarHolder toolbarHolder = getToolbarHolder();
        if (toolbarHolder != null) {
            toolbarHolder.setTitle(title);
        }
    }

    public void setUpNavigation(boolean enable) {
        getActionBar().setDisplayShowHomeEnabled(enable);
        getActionBar().setDisplayHomeAsUpEnabled(enable);
    }

    public boolean shouldShowActionBar() {
        return true;
    }

    /**
     * Shows empty view with animation.
     */
    public void showEmptyView() {
        UiUtils.hideAnimated(getProgressView());
        UiUtils.hide(getContentView());
        UiUtils.showAnimated(getEmptyView());
    }

    /**
     * Shows progress with animation.
     */
    public void showProgress() {
        UiUtils.showAnimated(getProgressView());
        UiUtils.hide(getContentView());
    }

    @Override
    public void showProgressDialog(int msgId) {
        getGenericActivity().showProgressDialog(msgId);
    }

    public void showProgressImmediate() {
        UiUtils.show(getProgressView());
        UiUtils.hide(getContentView());
    }

    /**
     * Tracks this screen with the clickstream reporter.
     */
    public void trackScreen() {
        DI.getAppComponent().getClickstreamReporter().trackPage(getActivity(), getScreenName());
    }

    /**
     * Sets fragment arguments
     *
     * @param key   argument key
     * @param value argument value
     * @return instance of current fragment
     */
    public GenericFragment withArgument(String key, String value) {
        Bundle bundle = getArguments();
        // Reuses existing arguments so calls can be chained to add several keys; setArguments must
        // run before the fragment is attached.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(key, value);
        setArguments(bundle);

        return this;
    }
}
