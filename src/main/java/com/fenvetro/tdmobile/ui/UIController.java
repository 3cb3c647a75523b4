/*
 * Singleton that wires the platform UI root at startup and then acts as the app's entry point for
 * switching the visible page stack, showing dialogs and opening order or alert editors. init must
 * run first: it stores uiRoot, which showStack, getDeviceConfiguration and isTouch read, and which
 * getPlatformName checks explicitly. An idle listener set up in init moves the DefaultSession
 * timeout between three polling intervals as the user goes idle or active. The static intervals
 * can be replaced through setPollingIntervals. When the platform stops the app, onApplicationStop
 * releases cached resources and stops networking.
 */
package com.fenvetro.tdmobile.ui;

import com.fenvetro.mobtr.net.DefaultSession;
import com.fenvetro.mobui.GlobalLayoutListener;
import com.fenvetro.mobui.RootContainer;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.layout.RootContainerLayout;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.mobui.listener.IdleStateListener;
import com.fenvetro.mobui.scalable.ScalableFactory;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.model.OrderTemplate;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.model.platform.DataStorageFactory;
import com.fenvetro.tdmobile.net.ImageHolder;
import com.fenvetro.tdmobile.net.LoginManager;
import com.fenvetro.tdmobile.net.NetworkHelper;
import com.fenvetro.tdmobile.ui.editor.BaseEditorPage;
import com.fenvetro.tdmobile.ui.stack.StacksManager;
import com.fenvetro.tdmobile.ui.utils.FontHelper;
import com.fenvetro.tdmobile.ui.utils.LockScreenHelper;
import com.fenvetro.tdmobile.ui.utils.StubAlertDelegate;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.model.LoginLO;

public class UIController implements UIRoot.ApplicationStopListener {
    public static final int DEFAULT_POLLING_INTERVAL = 3000;

    /**
     * Idle period in milliseconds passed to uiRoot; becomeIdle receives how many such periods have
     * passed without user action.
     */
    private static final int IDLE_TIMEOUT = 60000;

    // persistent keys
    public static final String PERSISTENTID = "ui-params";
    public static final String PREVIEW_MODE = "preview.mode";
    private static final UIController INSTANCE = new UIController();

    /**
     * Not final so setPollingIntervals can replace them; the idle listener reads them at each
     * callback, so new values apply from the next idle or active transition.
     */
    private static int FIRST_POLLING_INTERVAL = DEFAULT_POLLING_INTERVAL;
    private static int SECOND_POLLING_INTERVAL = 10000;
    private static int THIRD_POLLING_INTERVAL = 30000;

    public static final int DEFAULT_DETAILS_PANEL_IMAGE_HEIGHT = HeightMetric.METRIC17.getHeight();

    public static final String STACK_WATCHLISTS = "Watchlists";
    public static final String STACK_ALERTS = "Alerts";
    public static final String STACK_EULA = "EULA";
    public static final String STACK_QUOTES = "Quotes";
    public static final String STACK_POSITIONS = "Positions";
    public static final String STACK_ORDERS = "Orders";
    public static final String STACK_ORDER_EDITOR = "OrderEditor";
    public static final String STACK_ALERT_EDITOR = "AlertEditor";
    public static final String STACK_MESSAGES = "Messages";
    public static final String STACK_LOGIN = "Login";

    public static final String IMAGE_DEFAULT_DETAILS_PANEL_BG = "UnderlyingDetails";
    public static final String IMAGE_FAVOURITES_STAR = "FavouritesStarYellow";
    public static final String KEY_GRAPHICS_VERSION = "graphics-version";

    private UIRoot uiRoot;
    private LoginManager loginManager;
    private StacksManager stackManager;
    private static final String UNKNOWN_ERROR = "Unknown error";

    /**
     * The stack manager is captured once, so every stack operation here goes through the same
     * StacksManager singleton.
     */
    private UIController() {
        this.stackManager = StacksManager.getInstance();
    }

    public static UIController getInstance() {
        return INSTANCE;
    }

    /**
     * Order matters: the stop listener, font, idle handling, image factory, layout and loading
     * page are all set up before uiRoot.start(), which starts event processing and so must come
     * last.
     */
    public void init(UIRoot uiRoot) {
        Thread.currentThread();
        uiRoot.setStopListener(this);
        uiRoot.getMetrics().setDefaultFont(UIConstants.defaultFont());
        this.uiRoot = uiRoot;
        uiRoot.setIdleTimeout(IDLE_TIMEOUT);
        uiRoot.setIdleStateListener(new IdleStateListener() {
            @Override
            public void becomeIdle(int timeoutsCount) {
                // With a 60000 ms idle period, count 1 switches to SECOND_POLLING_INTERVAL and
                // counts 4 and up to THIRD_POLLING_INTERVAL; counts 2 and 3 leave the timeout
                // unchanged.
                if (timeoutsCount == 1) // 1 minute without actions
                    setSessionTimeoutIfNeeded(SECOND_POLLING_INTERVAL);
                else if (timeoutsCount > 3) // more than 3 minutes without actions
                    setSessionTimeoutIfNeeded(THIRD_POLLING_INTERVAL);
            }

            @Override
            public void becomeActive() {
                setSessionTimeoutIfNeeded(FIRST_POLLING_INTERVAL);
            }
        });
        ScalableFactory.getInstance().init(null, ImageHolder.getInstance());
        // pre initialize singleton
        LockScreenHelper.getInstance();

        // - set layout for the root container
        RootContainer rootContainer = uiRoot.getRootContainer();
        uiRoot.setOrientationListener(new UiGlobalLayoutListener(rootContainer));
        rootContainer.setLayout(new RootContainerLayout());


        rootContainer.setBgcolor(0x18181F);

        // The loading page fills the centre of the root container until a stack page replaces it
        // through showStack.
        Page mockPage = LoadProgressPage.getInstance();
        rootContainer.add(mockPage, "CENTER");

        rootContainer.focusGained();
        // and finally start UI(starts event processing thread from now)
        NetworkHelper.getInstance().setController(this);
        uiRoot.start();
    }

    public void setLoginManager(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    /**
     * Preview mode is on only when the stored integer is greater than zero.
     */
    public boolean isInPreviewMode() {
        return DataStorageFactory.getInstance().getStorage(PERSISTENTID).getInt(PREVIEW_MODE) > 0;
    }

    /**
     * Top view of this stack will be displayed on screen.
     */
    public void showStack(String stackName) {
        // Does nothing if the stack's top page is already shown; otherwise it marks that stack
        // active, installs the page, refreshes the global menu, repaints and lays out, and
        // restores the spot only after the layout has been done.
        PageHolder pageHolder = PageHolder.getInstance(uiRoot.getDeviceConfiguration());
        Page activeStackPage = stackManager.getStackTopPage(stackName);
        if (!isPageOnScreen(activeStackPage)) {
            stackManager.makePageStackActive(activeStackPage);
            pageHolder.setPage(activeStackPage);
            UIRoot.getDefaultRoot().getAppNavigationManager().onGlobalMenuChanged();
            uiRoot.repaint();
            uiRoot.getRootContainer().performLayout();
            pageHolder.restoreSpot();
        }

    }

    public boolean isPageOnScreen(Page p) {
        // Compares by identity, so only the exact page instance that PageHolder currently holds
        // counts as on screen.
        return p == PageHolder.getInstance().getCurrentPage();
    }

    public void showPreviousStackOrMainPage() {
        // With no previous stack recorded, the Quotes stack serves as the main page.
        String previousStackName = stackManager.getPreviousStackName();
        if (previousStackName != null)
            showStack(previousStackName);
        else
            showStack(STACK_QUOTES);
    }

    public void showAlert(String title, String message) {
        UIRoot uiRoot = UIRoot.getDefaultRoot();
        // Uses the platform's non-blocking alert when async dialogs are supported, and otherwise
        // the custom alert with a stub delegate.
        if (uiRoot.isAsyncDialogSupported())
            uiRoot.alert(title, message, false);
        else
            UIConstants.showCustomAlert(title, message, new StubAlertDelegate());
    }

    public void showFatalAlert(String title, String message) {
        UIRoot uiRoot = UIRoot.getDefaultRoot();
        // A null message is shown as "Unknown error"; unlike showAlert, this always goes through
        // uiRoot.alert and passes true as its final flag.
        uiRoot.alert(title, message != null ? message : UNKNOWN_ERROR, true);
    }

    public void askYesNo(String title, String message, DialogAnswerListener listener) {
        UIRoot uiRoot = UIRoot.getDefaultRoot();
        if (uiRoot.isAsyncDialogSupported())
            uiRoot.askYesNoAsync(title, message, listener);
        else
            UIConstants.askCustomYesNo(title, message, listener);
    }

    public String getPlatformName() {
        if (uiRoot == null)
            throw new IllegalStateException("UIController not initialized");
        return uiRoot.getDeviceConfiguration().getPlatformName();
    }

    public void showEditor(OrderTemplate template) {
        // Alert templates open in the alert editor stack and all other templates in the order
        // editor. The stack is first popped to its root so that the editor page, with a reset
        // title and the new template, ends up on top before it is shown.
        String editorName = template.isAlert() ? STACK_ALERT_EDITOR : STACK_ORDER_EDITOR;
        stackManager.popToRootPage(editorName);
        BaseEditorPage editorPage = (BaseEditorPage) stackManager.getRootPage(editorName);
        editorPage.resetTitle();
        editorPage.setOrderTemplate(template);
        showStack(editorName);
    }

    public UIRoot.DeviceConfiguration getDeviceConfiguration() {
        return uiRoot.getDeviceConfiguration();
    }

    /**
     * Static shortcut through the singleton; it reads the device configuration, so it needs init
     * to have run.
     */
    public static boolean isTouch() {
        return getInstance().getDeviceConfiguration().isTouch();
    }

    private void setSessionTimeoutIfNeeded(int timeout) {
        // Skips the write when the session already uses this timeout, so repeated idle callbacks
        // with the same interval do not change anything.
        if (timeout == DefaultSession.getTIMEOUT())
            return;
        DefaultSession.setTIMEOUT(timeout);
    }

    @Override
    public void onApplicationStop() {
        LoginLO loginLO = LoginLO.getInstance();
        // When the stored login equals LoginResponseTO.EMPTY, remember-me is cleared before
        // resources are freed and the network is stopped.
        if (LoginResponseTO.EMPTY.equals(loginLO.getLogin()))
            SecurityModel.getInstance().setRememberMe(false);
        ImageHolder.getInstance().freeResources();
        LockScreenHelper.getInstance().freeResources();
        FontHelper.freeResources();
        NetworkHelper.getInstance().stopNetwork();
    }

    /**
     * Values are stored as given, with no checks on range or order.
     */
    public static void setPollingIntervals(int firstTimeout, int secondTimeout, int thirdTimeout) {
        FIRST_POLLING_INTERVAL = firstTimeout;
        SECOND_POLLING_INTERVAL = secondTimeout;
        THIRD_POLLING_INTERVAL = thirdTimeout;
    }

    /**
     * Registered as the orientation listener; when the orientation changes it invalidates the
     * whole root layout and then repaints.
     */
    private class UiGlobalLayoutListener implements GlobalLayoutListener {
        private final RootContainer rootContainer;

        public UiGlobalLayoutListener(RootContainer rootContainer) {
            this.rootContainer = rootContainer;
        }

        @Override
        public void layoutChanged(int currentOrientation) {
            // re-layout and re-paint all UI components
            rootContainer.invalidateLayout();
            rootContainer.invalidateAndRepaint();
        }
    }
}
