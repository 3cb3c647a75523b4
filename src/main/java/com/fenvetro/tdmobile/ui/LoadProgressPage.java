/*
 * Singleton splash page shown while the application loads. It paints a black background with the
 * lock-screen logo, registers itself as the menu data provider and waits for onApplicationReady.
 * When the app is reported ready and no failure has been shown, it uses invokeLater to replace the
 * root container's content with the PageHolder, check the EULA and stop the lock animation.
 * showFail posts at most one error alert, and after a failure is reported, later ready calls no
 * longer hand over to the PageHolder.
 */
package com.fenvetro.tdmobile.ui;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.RootContainer;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.AppNavigationManager;
import com.fenvetro.mobui.navigation.StandardMenuItemsHolder;
import com.fenvetro.mobui.navigation.menu.AppMenuDataProvider;
import com.fenvetro.tdmobile.components.Page;
import com.fenvetro.tdmobile.components.TitleBar;
import com.fenvetro.tdmobile.ui.login.EulaScreen;
import com.fenvetro.tdmobile.ui.navigation.StandardMenuSKItem;
import com.fenvetro.tdmobile.ui.utils.LockScreenHelper;

import java.util.Vector;

public class LoadProgressPage extends Page implements AppMenuDataProvider {

    /**
     * The instance is created eagerly during class initialization, so the default UIRoot and its
     * navigation manager must exist before this class is first used.
     */
    private static final LoadProgressPage INSTANCE = new LoadProgressPage();

    private boolean failReported;

    private boolean applicationReady;

    public static LoadProgressPage getInstance() {
        return INSTANCE;
    }

    private LoadProgressPage() {
        super(false, false);
        StandardMenuSKItem item = new StandardMenuSKItem();
        getCustomItemsHolder().addItem(item);
        AppNavigationManager nm = UIRoot.getDefaultRoot().getAppNavigationManager();
        nm.setAppMenuDataProvider(this);
        nm.onGlobalMenuChanged();
        LockScreenHelper.getInstance().startAnimation(this);
    }

    protected void setTitleCenter() {
    }

    public void paint(Graphics g) {
        g.setColor(0);
        g.fillRectWH(0, 0, width, height);
        LockScreenHelper instance = LockScreenHelper.getInstance();
        instance.loadLockImage(g);
        instance.drawLogo(g, width, height);
    }

    public synchronized void showFail(final String message) {
        if (!failReported) {
            // The flag is set inside the synchronized method before posting, so concurrent or
            // repeated calls post only one alert.
            failReported = true;
            UIRoot.getDefaultRoot().invokeLater(new Runnable() {
                public void run() {
                    UIRoot.getDefaultRoot().alert("Error", message, true);
                }
            });
        }
    }

    public TitleBar getTitleBar() {
        throw new IllegalStateException("loadScreen.getTitleBar");
    }

    public synchronized boolean isPageActive() {
        return isValidForIncomingEvents();
    }

    public synchronized void onApplicationReady(boolean startApp) {
        // A false argument clears readiness, which makes checkFinish do nothing.
        applicationReady = startApp;
        checkFinish();
    }

    private synchronized void checkFinish() {
        // Shares the monitor with showFail, so the ready flag and the fail flag are read together
        // consistently.
        if (applicationReady && !failReported) {
            UIRoot.getDefaultRoot().invokeLater(new Runnable() {
                public void run() {
                    UIRoot root = UIRoot.getDefaultRoot();
                    RootContainer rootContainer = root.getRootContainer();
                    rootContainer.removeAll();
                    rootContainer.add(PageHolder.getInstance(root.getDeviceConfiguration()), "CENTER");
                    EulaScreen.checkEula();
                    LockScreenHelper.getInstance().stopAnimation(LoadProgressPage.this);
                }
            });
        }
    }

    public Vector getGlobalMenuHolders() {
        Vector v = new Vector();
        v.addElement(StandardMenuItemsHolder.getInstance());
        v.addElement(getCustomItemsHolder());
        return v;
    }

    public Vector getContextMenuHolders(Component menuOwner) {
        // Every owner gets the same holders as the global menu.
        return getGlobalMenuHolders();
    }
}
