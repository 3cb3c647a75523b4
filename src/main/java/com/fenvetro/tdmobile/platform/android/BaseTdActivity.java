/*
 * Base Android activity that wires the shared UI root, platform factories and network layer, and
 * starts platform setup in the background; subclasses supply the layout and surface view ids.
 * onCreate installs platform pieces, attaches the surface view to the UI root and calls
 * NetworkHelper.initialize. That thread later calls back initialize and afterInitialized.
 * initialize builds the marshaller, display utilities, session factory, HTTP loader and calendar
 * helper; afterInitialized registers a message-center listener that onDestroy removes. Menu calls
 * go to the root's native menu 0.
 */
package com.fenvetro.tdmobile.platform.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toast;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.model.CacheStorerFactory;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.MemoryCacheStorer;
import com.fenvetro.mobtr.model.TransferObjectMarshaller;
import com.fenvetro.mobtr.ppc.net.http.MultiSessionFriendlySessionFactory;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.GlobalFocusManager;
import com.fenvetro.mobui.RootContainer;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.android.AndroidGlobalMenu;
import com.fenvetro.mobui.android.AndroidUIRoot;
import com.fenvetro.mobui.android.MobuiSurfaceView;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.platform.PlatformDependentModelImpl;
import com.fenvetro.tdmobile.model.util.CalendarHelperFactory;
import com.fenvetro.tdmobile.net.AddressReslover;
import com.fenvetro.tdmobile.net.DomainsController;
import com.fenvetro.tdmobile.net.NetworkHelper;
import com.fenvetro.tdmobile.net.PlatformInitializer;
import com.fenvetro.tdmobile.platform.android.utils.AndroidPDU;
import com.fenvetro.tdmobile.platform.se.SECalendarHelper;
import com.fenvetro.tdmobile.platform.se.SEHTTPLoader;
import com.fenvetro.tdmobile.ui.LoadProgressPage;
import com.fenvetro.tdmobile.ui.PageHolder;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tdmobile.ui.utils.DataStorageFactoryImpl;
import com.fenvetro.tdmobile.ui.utils.PlatformDependentUtilsFactory;
import com.fenvetro.tosmobile.api.MessageTO;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

abstract public class BaseTdActivity extends Activity implements PlatformInitializer {
    private AndroidUIRoot uiRoot;
    private MessageCenterListener mcl;

    protected abstract int rLayoutMain();

    protected abstract int rIdSurfaceView();

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Ameritrade", "onCreate()");
        super.onCreate(savedInstanceState);
        // Only fatal log4j messages are logged.
        Category.getRoot().setPriority(Priority.FATAL);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rLayoutMain());
        MobuiSurfaceView view = (MobuiSurfaceView) findViewById(rIdSurfaceView());
        view.requestFocus();
        DataStorageFactoryImpl.initialize();
        AddressReslover.setInstance(new AndroidAddressResolver());
        LiveObject.setStoreEachResponse(false);
        PlatformDependentModelFactory.setPlatformDependentModel(new PlatformDependentModelImpl());
        uiRoot = null;
        // If a default root already exists, the view is attached to it and its menus are rebuilt;
        // otherwise the catch below builds a new root.
        try {
            uiRoot = (AndroidUIRoot) UIRoot.getDefaultRoot();
            uiRoot.setView(view);
            doInitialize();
            PageHolder.getInstance().reInitMenu();
            UIRoot.getDefaultRoot().getAppNavigationManager().onGlobalMenuChanged();
        } catch (IllegalStateException e) {
            // Acts only when uiRoot is still null, meaning getDefaultRoot itself threw.
            if (uiRoot == null) {
                uiRoot = new AndroidUIRoot(view);
                try {
                    UIController.getInstance().init(uiRoot);
                } catch (Throwable t) {
                    String m = t.getMessage();
                    Log.e("Ameritrade Error", "message", t);
                    // A failed controller init shows a fatal alert with the message, or toString
                    // when the message is empty, and setup still continues.
                    uiRoot.alert("Fatal error", m != null && m.length() != 0 ? m : t.toString(), true);
                }
                doInitialize();
            }
        }
        // Runs on both paths, so the view gets the root that was found or created.
        view.init(uiRoot);
    }

    private void doInitialize() {
        NetworkHelper.initialize(this);
    }

    @Override
    protected void onDestroy() {
        Log.d("Ameritrade", "onDestroy()");
        super.onDestroy();
        ((AndroidUIRoot) UIRoot.getDefaultRoot()).onDestroy();
        // The listener exists only after afterInitialized, which runs before the flag is set, so
        // removal is tied to the flag.
        if (NetworkHelper.isInitialized()) {
            MessageCenterModel.getInstance().removeMessageCenterListener(mcl);
        }
    }

    @Override
    protected void onResume() {
        Log.d("Ameritrade", "onResume()");
        super.onResume();
        // Relayout and repaint are queued on the UI root rather than done here; then the focused
        // component is told it has focus again and held-back dialogs are checked.
        UIRoot.getDefaultRoot().invokeLater(new Runnable() {
            public void run() {
                RootContainer rootContainer = UIRoot.getDefaultRoot().getRootContainer();
                rootContainer.invalidateLayout();
                rootContainer.invalidateAndRepaint();
            }
        });
        Component c = GlobalFocusManager.getInstance().getFocusedComponent();
        if (c != null)
            c.focusGained();
        ((AndroidUIRoot) UIRoot.getDefaultRoot()).checkUnshownDialogs();
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning true keeps the options menu shown after the global menu updates it.
        AndroidGlobalMenu globalMenu = (AndroidGlobalMenu) uiRoot.getNativeMenu(0);
        globalMenu.onUpdateMenu(menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        AndroidGlobalMenu globalMenu = (AndroidGlobalMenu) uiRoot.getNativeMenu(0);
        // Returning true reports the item as handled after the global menu acts on it.
        globalMenu.onMenuItemSelected(item.getItemId());
        return true;
    }

    /**
     * Called from NetworkHelper.doInitialize on its background thread, before brand data and image
     * preloading.
     */
    public void initialize() {
        MarshallerParams mp = new MarshallerParams();
        // Messages use no encryption and CUSTOM serialization at NetworkHelper's version.
        mp.setEncryption("NONE");
        mp.setSerialization("CUSTOM", NetworkHelper.SERIALIZATION_VERSION, null);
        Marshaller marshaller;
        try {
            marshaller = MarshallerFactory.getInstance().createMarshaller(mp);
        } catch (UnsupportedMarshallerParamsException e) {
            // Returns early, skipping every setup step below.
            LoadProgressPage.getInstance().showFail("UnsupportedMarshallerParamsException: " + e.getMessage());
            return;
        }
        CacheStorerFactory.setCacheStorerImpl(new MemoryCacheStorer());
        new TransferObjectMarshaller(marshaller);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        PlatformDependentUtilsFactory.init(new AndroidPDU(dm));
        NetworkHelper.getInstance().setSessionFactory(new MultiSessionFriendlySessionFactory());
        DomainsController.setHTTPLoader(new SEHTTPLoader());
        CalendarHelperFactory.init(new SECalendarHelper());
    }

    public void afterInitialized() {
        mcl = new MessageCenterListener() {

            // Shows the first message as a long toast whenever the message center appears; a
            // disappearance is ignored.
            public void onMessageCenterChanged(boolean isAppeared) {
                MessageCenterModel mc = MessageCenterModel.getInstance();
                if (isAppeared) {
                    MessageTO msg = mc.getMessage(0);
                    Toast.makeText(getApplicationContext(), msg.getText(), Toast.LENGTH_LONG).show();
                }
            }

        };
        MessageCenterModel.getInstance().addMessageCenterListener(mcl);
    }
}
