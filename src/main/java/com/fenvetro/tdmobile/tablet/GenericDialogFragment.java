package com.fenvetro.tdmobile.tablet;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.ScreenshotableDialogFragment;
import androidx.appcompat.widget.Toolbar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.net.ServerInfo;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivityHelper;
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all dialog fragments. Simplifies access to application and activity services
 */
public abstract class GenericDialogFragment extends ScreenshotableDialogFragment {
    private static final int PERMISSION_REQUEST_CODE = 1111;

    private ToolbarHolder dialogToolbarHolder;
    private View progressView;
    private View contentView;
    @Nullable
    private DismissListener dismissListener;

    /**
     * Callback for dismissal of the dialog
     */
    public interface DismissListener {
        /**
         * Invoked when dialog is being dismissed
         */
        void onDismiss(GenericDialogFragment dialog);
    }


    /**
     * Event bus that forwards to the application bus, but dismisses this dialog when it publishes
     * an event that should close it.
     */
    private final UiEventBus proxy = new UiEventBus() {
        public final UiEventBus getApplicationEventBus() {
            return getApplication().getUiEventBus();
        }

        @Override
        public UiEventBus subscribe(UiEventType type, UiEventListener listener) {
            getApplicationEventBus().subscribe(type, listener);
            return this;
        }

        @Override
        public UiEventBus unsubscribe(UiEventType type, UiEventListener listener) {
            getApplicationEventBus().unsubscribe(type, listener);
            return this;
        }

        @Override
        public UiEventBus publishEvent(UiEvent event) {
            getApplicationEventBus().publishEvent(event);
            if (matchesDismissEvent(GenericDialogFragment.this, event)) {
                dismiss();
            }
            return this;
        }

        @Override
        public boolean hasPostponedEvents(int groupId) {
            return getApplicationEventBus().hasPostponedEvents(groupId);
        }

        @Override
        public UiEventBus postponeEvent(int groupId, UiEvent event) {
            getApplicationEventBus().postponeEvent(groupId, event);
            return this;
        }

        @Override
        public void publishPostponedEvents(int groupId) {
            getApplicationEventBus().publishPostponedEvents(groupId);
        }

        @Override
        public boolean removePostponedEvents(int groupId) {
            return getApplicationEventBus().removePostponedEvents(groupId);
        }
    };

    /**
     * Always returns false from the handler, so the event keeps going to the other listeners after
     * this dialog reacts to it.
     */
    private final UiEventListener listener = event -> handleShowFragmentEvent(event);

    public static boolean matchesDismissEvent(GenericDialogFragment dialog, UiEvent event) {
        return dialog.shouldDismissForEvent(event);
    }

    private boolean handleShowFragmentEvent(UiEvent event) {
        if (shouldDismissForEvent(event)) {
            dismiss();
        }
        return false;
    }

    /**
     * Subclasses return true to stay open when another dialog is shown.
     */
    public boolean allowMultipleDialogs() {
        return false;
    }

    /**
     * Closes this fragment
     */
    public void close() {
        // Shown as a dialog it is dismissed; embedded it is popped off the back stack. A detached
        // fragment does nothing.
        if (isShownAsDialog()) {
            dismiss();
        } else if (getActivity() != null) {
            getFragmentManager().popBackStack();
        }

    }

    /**
     * Returns subtitle for this fragment
     * @return Charsequence
     */
    @Nullable
    public CharSequence getActionBarSubtitle() {
        return null;
    }

    /**
     * Returns title for this fragment
     * @return Title for this fragment
     */
    @Nullable
    public CharSequence getActionBarTitle() {
        return getString(R.string.app_name);
    }

    /**
     * Returns current application instance
     * @return TD application instance
     */
    public TDApplication getApplication() {
        return getGenericActivity().getTDApplication();
    }

    /**
     * Returns application authentication manager
     * @return Authentication manager
     */
    @NonNull
    public AuthenticationManager getAuthenticationManager() {
        return getApplication().getAuthenticationManager();
    }

    /**
     * Returns application configuration
     * @return Application configuration
     */
    @NonNull
    public Configuration getConfiguration() {
        return getApplication().getConfiguration();
    }

    /**
     * Returns view with content of this dialog
     * @return Content view
     */
    @NonNull
    public View getContentView() {
        // Looked up once and cached; the cache is cleared in onDestroyView so a recreated view is
        // found again.
        if (contentView == null) {
            contentView = getView().findViewById(getContentViewId());
        }
        return contentView;
    }

    /**
     * Returns resource id for content view
     * @return Content view id
     */
    public int getContentViewId() {
        return R.id.generic_fragment_content;
    }

    /**
     * Returns resource id for dialog layout
     * @return Dialog layout id
     */
    @LayoutRes
    public  int getDialogLayoutId() {
        // Zero means no layout: only the generic frame with its toolbar, content and progress
        // views is inflated.
        return 0;
    }

    /**
     * Returns current parent activity of this fragment
     * @return Generic activity parent
     */
    @NonNull
    public GenericActivity getGenericActivity() {
        return (GenericActivity) getActivity();
    }

    /**
     * Returns view with progressbar
     * @return Progress view
     */
    @NonNull
    public View getProgressView() {
        if (progressView == null) {
            progressView = getView().findViewById(getProgressViewId());
        }
        return progressView;
    }

    /**
     * Returns resource id for progressbar view
     * @return Progressbar view id
     */
    public int getProgressViewId() {
        return R.id.generic_fragment_progress;
    }

    /**
     * Returns providers cache from application
     * @return Providers cache
     */
    @NonNull
    public ProvidersCache getProvidersCache() {
        return getApplication().getProvidersCache();
    }

    /**
     * Returns name of this screen in analytics
     * @return Name of this screen
     */
    @NonNull
    public abstract String getScreenName();

    /**
     * Returns server info mediator from application
     * @return Server info mediator
     */
    @NonNull
    public ServerInfo getServerInfo() {
        return getApplication().getServerInfo();
    }

    /**
     * Returns toolbar
     * @return Toolbar for this fragment
     */
    @Nullable
    public Toolbar getToolbar() {
        return getToolbarHolder().getToolbar();
    }

    /**
     * Returns toolbar state
     * @return Toolbar state for this fragment
     */
    @Nullable
    public ToolbarHolder getToolbarHolder() {
        // As a dialog the fragment owns its toolbar; embedded it uses the host activity's, which
        // may be null.
        if (isShownAsDialog()) {
            return this.dialogToolbarHolder;
        } else {
            return getGenericActivity().getToolbarHolder();
        }
    }

    /**
     * Returns event bus
     * @return Event bus
     */
    @NonNull
    public UiEventBus getUiEventBus() {
        return proxy;
    }

    /**
     * Hides progressbar
     */
    public void hideProgress() {
        UiUtils.showAnimated(getContentView());
        UiUtils.hideAnimated(getProgressView());
    }

    public void hideProgress(@Nullable UiUtils.ViewVisibilityListener onShowCb, @Nullable UiUtils.ViewVisibilityListener onHideCb) {
        UiUtils.showAnimated(getContentView(),onShowCb);
        UiUtils.hideAnimated(getProgressView(), onHideCb);
    }

    /**
     * Hides progressbar immediately
     */
    public void hideProgressImmediate() {
        UiUtils.show(getContentView());
        UiUtils.hide(getProgressView());
    }

    /**
     * Returns whether indicators should be shown for this fragment
     * @return True, when indicators would be shown
     */
    public boolean isShowIndicators() {
        return false;
    }

    /**
     * Returns true, when fragment is shown as dialog
     * @return True, when fragment is shown as dialog
     */
    public boolean isShownAsDialog() {
        // Needs isAdded() because getShowsDialog() alone can be true before the fragment is
        // attached.
        return isAdded() && getShowsDialog();
    }

    /**
     * Returns whether view of the fragment is created
     * @return True, when view has been created
     */
    public boolean isViewCreated() {
        return getView() != null;
    }

    /**
     * Returns when this fragment doesn't have provided permission
     * @param permission Permission identifier
     * @return True, if this fragment doesn't have this permission
     */
    public boolean lacksPermission(@NonNull String permission) {
        return getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        GenericActivityHelper activityHelper = getGenericActivity().getActivityHelper();
        if (activityHelper != null) {
            activityHelper.onFragmentActivityCreated(this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen();
        // Paired with onHideDialogFragment in onDestroy so the activity's open dialog count stays
        // in balance.
        if (getShowsDialog()) {
            getGenericActivity().onShowDialogFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.generic_dialog_fragment, container, false);
        int dialogLayoutId = getDialogLayoutId();
        if (dialogLayoutId != 0) {
            inflater.inflate(dialogLayoutId, viewGroup, true);
        }
        this.dialogToolbarHolder = new ToolbarHolder(viewGroup);
        // The inflated toolbar only shows in dialog mode; embedded pages use the activity toolbar
        // instead.
        if (!isShownAsDialog()) {
            dialogToolbarHolder.hideToolbar();
        }
        if (isShownAsDialog()) {
            int padding = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.border);
            viewGroup.setPadding(padding, padding, padding, padding);
            viewGroup.setBackground(UiUtils.getDrawable(requireContext(), ThemeManager.getRes(requireContext(), R.attr.popupDialogBorder)));
        }

        dialogToolbarHolder.getToolbar().setNavigationIcon(null);

        return viewGroup;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getShowsDialog()) {
            getGenericActivity().onHideDialogFragment();
        }
    }

    @Override
    public void onDestroyView() {
        // The cached views are cleared before super so they do not keep a destroyed view hierarchy
        // alive.
        contentView = null;
        progressView = null;
        super.onDestroyView();
        // The listener runs on every view teardown, including configuration changes, not only on a
        // real dismiss.
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
        this.dialogToolbarHolder = null;
    }

    @Override @CallSuper
    public void onPause() {
        // Subscribed only while resumed, so SHOW_FRAGMENT events never dismiss a dialog that is in
        // the background.
        getUiEventBus().unsubscribe(UiEventType.SHOW_FRAGMENT, listener);
        super.onPause();
    }

    public void onPermissionDenied() {
    }

    public void onPermissionGranted() {
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if(getGenericActivity() instanceof GenericSideMenuActivity) {
            menu.setGroupVisible(0, !((GenericSideMenuActivity) getGenericActivity()).isMenuVisible());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked; an empty result, as from a cancelled request,
            // counts as denied.
            if ((grantResults.length == 0) || (grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                onPermissionDenied();
            } else {
                onPermissionGranted();
            }
        }
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.SHOW_FRAGMENT, listener);
    }

    @Override @CallSuper
    public void onStart() {
        super.onStart();
        setActionBarState();
    }

    /**
     * Embedded fragments never dismiss. A dialog closes for a non-dialog fragment, and for another
     * dialog unless multiple dialogs are allowed.
     */
    public final boolean shouldDismissForEvent(UiEvent event) {
        if (isShownAsDialog() && (event instanceof ShowFragmentEvent)) {
            if (((ShowFragmentEvent) event).showAsDialog()) {
                return !allowMultipleDialogs();
            } else {
                return true;
            }
        }
        return false;

    }

    public void requestPermission(@NonNull String permission) {
        requestPermissions(new String[] { permission });
    }

    /**
     * Only permissions still missing are requested; if none are missing, onPermissionGranted runs
     * at once without a system prompt.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions) {
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                missingPermissions.add(permission);
            }
        }

        if (!missingPermissions.isEmpty()) {
            requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), PERMISSION_REQUEST_CODE);
        } else {
            // All permissions already granted
            onPermissionGranted();
        }
    }


    public void setActionBarState() {
        setTitle(getActionBarTitle());
        setSubtitle(getActionBarSubtitle());
        getActivity().invalidateOptionsMenu();
        // Like setTitle and setSubtitle, this line checks the toolbar holder for null.
        ToolbarHolder toolbarHolder = getToolbarHolder();
        if (toolbarHolder != null) {
            toolbarHolder.changeIndicatorsVisibility(isShowIndicators());
        }
    }

    public void setOnDismissListener(@Nullable DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void setSubtitle(CharSequence subtitle) {
        ToolbarHolder toolbarHolder = getToolbarHolder();
        if (toolbarHolder != null) {
            toolbarHolder.setSubtitle(subtitle);
        }
    }

    public void setTitle(CharSequence title) {
        ToolbarHolder toolbarHolder = getToolbarHolder();
        if (toolbarHolder != null) {
            toolbarHolder.setTitle(title);
        }
    }

    /**
     * Shows toast with the specified resource id
     * @param resId Resource id of toast text
     */
    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    /**
     * Shows toast with the specified message
     * @param message Text of toast
     */
    public void showToast(@Nullable String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows progressbar
     */
    public void showProgress() {
        UiUtils.showAnimated(getProgressView());
        UiUtils.hideAnimated(getContentView());
    }

    public void trackScreen() {
        DI.getAppComponent().getClickstreamReporter().trackPage(getActivity(), getScreenName());
    }

}
