/*
 * Holds the app's single network session and runs one-time platform startup. initialize starts a
 * thread that, holding the class lock, loads the public key, runs the PlatformInitializer,
 * preloads images and reports the outcome to LoadProgressPage. The initialized flag is set only
 * when preloading ends in status 2. Networking needs setSessionFactory before startNetwork, which
 * builds a MultiplexedSession with one sub-session per DomainsController platform, activates the
 * key from setSessionKey and starts it; stopNetwork undoes this. In mock mode startNetwork does
 * nothing, so isStarted stays false.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobtr.api.crypto.AsymmetricCipherFactory;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.net.ISessionFactory;
import com.fenvetro.mobtr.net.MultiplexedSession;
import com.fenvetro.tdmobile.brand.BrandDataBuilder;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.ui.LoadProgressPage;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tosmobile.api.PlatformTO;

public class NetworkHelper {
    private static final NetworkHelper INSTANCE = new NetworkHelper();

    /**
     * Static and shared by every caller; set true only on the successful preload path of
     * doInitialize and never cleared here.
     */
    private static boolean initialized;
	
    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    private boolean mock = false;

    public void setMock(boolean mock) {
        this.mock = mock;
    }

    private ISessionFactory sessionFactory;

    public void setSessionFactory(ISessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    public void startNetwork(LoginManager loginManager) {
        if (!mock) {
            startNet(loginManager);
        }
    }

    public void stopNetwork() {
        // Clears the listener that startNet pointed at this session before the session stops;
        // nulling session lets startNetwork run again instead of throwing.
        LiveObjectRegistry.getInstance().setChangeRequestListener(null);
        if (session != null) {
            session.stop();
            session = null;
        }
    }

    private UIController controller;

    // Updates sessions of MultiplexedSession
    public void updateSessionsList() {
        // Does nothing before the network starts; afterwards it asks the session for one
        // sub-session per platform, keyed by DomainsController.getKey(domain, type) and built from
        // that platform's URL and socket.
        if (session != null) {
            DomainsController dc = DomainsController.getInstance();
            for (int i = 0; i < dc.getPlatformsCount(); i++) {
                PlatformTO pl = dc.getPlatform(i);
                session.createNewSession(DomainsController.getKey(pl.getDomain(), pl.getType()), new SessionParamProviderHelper(pl.getUrl(), pl.getSocket()));
            }

        }
    }

    private MultiplexedSession session;
    /**
     * Key of the sub-session to activate; it may be set before the network starts, and startNet
     * applies it then. It stays null until setSessionKey is called.
     */
    private String currentSession;

    private NetworkHelper() {
    }

    public boolean isStarted() {
        return session != null;
    }

    private void startNet(LoginManager loginManager) {
        if (session != null)
            throw new IllegalStateException("network already started");
        if (sessionFactory == null)
            throw new IllegalArgumentException("session factory is not set");
        session = new MultiplexedSession(sessionFactory);
        // Must follow the assignment above, because updateSessionsList does nothing while session
        // is null.
        updateSessionsList();
        session.setActiveSession(currentSession);
        session.setUISynchronizer(UISynchronizerFactory.getUISynchronizer());
        session.setListener(new SessionListenerImpl(controller, loginManager));
        LiveObjectRegistry.getInstance().setChangeRequestListener(session);
        session.start();
    }

    public void setSessionKey(String key) {
        // key must not be null, since equals is called on it; an unchanged key returns without
        // touching the session.
        if (key.equals(currentSession))
            return;
        currentSession = key;
        if (session != null) {
            session.setActiveSession(key);
        }
    }

    public void setController(UIController controller) {
        this.controller = controller;
    }

    /**
     * Initializes platform components asynchronously.
     *
     * @param initializer passed to interface methods
     */
    public static void initialize(final PlatformInitializer initializer) {
        // Each call starts a new thread, so the caller returns at once and both initializer
        // callbacks run off the calling thread.
        new Thread(new Runnable() {
            public void run() {
                doInitialize(initializer);
            }
        }).start();
    }

    /**
     * Static synchronized, so concurrent initialize threads run one after another; a later thread
     * finds the flag set and only calls afterInitialized.
     */
    private synchronized static void doInitialize(final PlatformInitializer initializer) {
        if (NetworkHelper.isInitialized()) {
            initializer.afterInitialized();
            return;
        }
        int preloadStatus;
        try {
            AsymmetricCipherFactory.dropRSAKey();
            String RSAKey = RSA_KEY;
            AsymmetricCipherFactory.loadRSAKey(RSAKey);
            initializer.initialize();
            BrandDataBuilder.getInstance();
            // without a remembered login the address resolver is reset
            if (!SecurityModel.getInstance().isRememberMe())
                AddressReslover.getInstance().onConnectionFailure();
            // Preloading is skipped once status 2 is reached; any other status resets the
            // preloader and preloads again.
            if (2 != ImagePreloader.getPreloadStatus()) {
                ImagePreloader.reset();
                ImagePreloader.preloadImages();
            }
            preloadStatus = ImagePreloader.getPreloadStatus();
            // Status 4 returns at once, and the finally block also skips onApplicationReady for
            // it.
            if (4 == preloadStatus)
                return;
            if (3 == preloadStatus)
                LoadProgressPage.getInstance().showFail(ImagePreloader.getPreloadError());
            else {
                if (2 == ImagePreloader.getPreloadStatus()) {
                    initializer.afterInitialized();
                    initialized = true;
                }
            }
        } catch (Throwable t) {
            String message = t.getMessage();
            if (message == null)
                message = t.toString();
            // Falls back to toString when the throwable has no message; the finally block still
            // runs after this return.
            LoadProgressPage.getInstance().showFail("Exception: " + message);
            return;
        } finally {
            // Runs after normal completion, the early return and the catch; onApplicationReady
            // gets true for every status except 0, and nothing is reported for 4.
            preloadStatus = ImagePreloader.getPreloadStatus();
            if (preloadStatus != 4)
                LoadProgressPage.getInstance().onApplicationReady(preloadStatus != 0);
        }

    }

    public static final String SERIALIZATION_VERSION = "19";
    public static final String RSA_KEY = "-----BEGIN PUBLIC KEY-----\n" +
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuQwgUQLN9T0vfmq5St/b\n" +
            "QZ4PIQxwrSh2d/XmCBIi6JEQrG3zxHV0alaJq5nGY9VwhL+els7rAmhWvpSM3pXd\n" +
            "AyQtgUr7whFvcaSeqYObzHIde9XYh9xmZeldHFPaaIFjRPlERgEgJIvyp5TMWs1g\n" +
            "FbU2cZ0Jmh/zp+BihTw03VhxS64VzXG2iPQZPJaMgSENgj/9EFNXBFyXLKoSPdqx\n" +
            "sVdKdbi0XcWZ02HH1U4r3s+sXOqJ/IqK00ZDSdzPB4J/w7RElb1+/kDMx3KMdgR8\n" +
            "J7pRoy+ZdaxJWJA9MFrB30lIgOmJOzIvA5y96Q2DGRFrlwz+5jYmsaiQY9fgzFT+\n" +
            "1wIDAQAB\n" +
            "-----END PUBLIC KEY-----";

    public static boolean isInitialized() {
        return initialized;
    }
	
}
