/*
 * Loads the UI images into the shared ImageHolder cache before the app continues, and tracks the
 * outcome in a static status that moves from pristine to loading and then to finished, failed or
 * interrupted. preloadImages compares the locally stored graphics version, the server's version
 * and a minimum required version, then picks a local bundle name or sends the user to a base-URL
 * selection page. doPreloadImages makes repeated passes over the same image list through
 * ImageProcessor implementations: CacheFiller reads from the local bundle, BundleLoader requests
 * all still-missing images in one HTTP bundle, SingleLoader fetches the rest one URL at a time,
 * and a final CacheFiller pass decides success. Every pass stops as soon as failed() sees a failed
 * or interrupted status. The progress images load first so the lock screen can show progress while
 * the rest loads.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobtr.api.BundleEntry;
import com.fenvetro.mobtr.api.BundleInputStream;
import com.fenvetro.mobtr.api.BundleOutputStream;
import com.fenvetro.mobtr.api.ByteBuffer;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Resources;
import com.fenvetro.mobui.ResourcesBuilder;
import com.fenvetro.mobui.RootContainer;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.LoadProgressPage;
import com.fenvetro.tdmobile.ui.login.LoginPage;
import com.fenvetro.tdmobile.ui.utils.LockScreenHelper;
import com.fenvetro.tdmobile.ui.utils.SelectBaseDomainsURLPage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import static com.fenvetro.tdmobile.ui.HeightMetric.*;

/**
 * All state here is static and process-wide, so only one preload can run at a time; the status is
 * read and written through synchronized methods, while preloadError is a plain static field.
 */
public class ImagePreloader {
    /**
     * Status values for preloadStatus. failed() treats FAILED and INTERRUPTED alike as a signal to
     * stop. Only preloadImages moves PRISTINE to LOADING, and only reset() or the version-too-old
     * branch return it to PRISTINE.
     */
    public static final int STATUS_PRISTINE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISHED_OK = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_INTERRUPTED = 4;
    /**
     * The same key carries the height in both the single-image URL query and the parameters of
     * each bundle request entry.
     */
    private static final String HEIGHT_PARAM = "h"; // image height parameter

    /**
     * Used as the minimum graphics version when the "min.graphics.version" system property is not
     * set.
     */
    private static final String DEFAULT_GRAPHICS_VERSION = "2";
    /**
     * Returned by convertVersion for a null or non-numeric version, so it compares lower than
     * every valid non-negative version.
     */
    private static final int UNDEFINED = -1;
    private static int preloadStatus = STATUS_PRISTINE;
    /**
     * Default message for callers; it is replaced only when the server is judged unreachable, and
     * reset() does not restore it.
     */
    private static String preloadError = "Can't load images";

    /**
     * Suffix row for VariableImageInfo; the empty string yields the plain image, e.g.
     * "ActionButton" + "Blue" + "" gives "ActionButtonBlue".
     */
    private static final String[] PRESSABLE_OVERABLE = {"", "Pressed", "PressedOver", "Over"};
    private static final String[] ALL_COLORS = {"", "Blue", "Orange", "Red"};
    /**
     * Each entry expands to one or more (name, height) requests. A CommonImageInfo with both flags
     * true gives four images. A VariableImageInfo gives the cross product of its rows:
     * ActionButton with 4 colors × 4 states gives 16 names. The same name at different metrics is
     * cached separately under each height.
     */
    private static final ImageInfo[] preloadedImages = {

            new CommonImageInfo("ButtonViolet", METRIC15, true, true),
            new CommonImageInfo("ActionButton", METRIC10, true, true),
            new VariableImageInfo(new String[][] {{"ActionButton"}, ALL_COLORS, PRESSABLE_OVERABLE}, METRIC17),
            new CommonImageInfo("Button", METRIC15, true, true),
            new VariableImageInfo(new String[][] {{"HeaderButton"}, ALL_COLORS, PRESSABLE_OVERABLE}, METRIC15),
            new CommonImageInfo("Button", METRIC10, true, false),
            new CommonImageInfo("ColumnLayoutButton", METRIC10, true, true),
            new CommonImageInfo("ColumnLayoutButton", METRIC15, true, true),
            new CommonImageInfo("Dropdown", METRIC15, true, true),
            new CommonImageInfo("Dropdown", METRIC17, true, true),
            new CommonImageInfo("DropdownRight", METRIC17, true, true),
            new CommonImageInfo("DropdownRight", METRIC15, true, true),
            new CommonImageInfo("ArrowDown", METRIC15),
            new CommonImageInfo("ArrowDownDisabled", METRIC15),
            new CommonImageInfo("ArrowUp", METRIC15),
            new CommonImageInfo("Checkbox", METRIC15, true, true),
            new CommonImageInfo("MarkWhite", METRIC15, false, false),
            new VariableImageInfo(new String[][] {{"ControlsBkg"}, {"Bottom", "Central", "Top", "Alone"}}, METRIC15),
            new CommonImageInfo("ControlsBkgCentral", METRIC17),
            new CommonImageInfo("StatusTouchButton", METRIC12_5, true, true),
            new CommonImageInfo("ImageButton", METRIC20, true, true),
            new CommonImageInfo("Input", METRIC15, false, true),
            new CommonImageInfo("MarkYellow", METRIC15),
            new CommonImageInfo("MarkYellowDomains", METRIC20),
            new CommonImageInfo("MarkYellowDomains", METRIC15),
            new CommonImageInfo("MNTouchButton", METRIC17),
            new CommonImageInfo("MNTouchScale", METRIC17),
            new CommonImageInfo("MNTouchMark", METRIC17),
            new CommonImageInfo("MNTouchOutLeft", METRIC17),
            new CommonImageInfo("MNTouchOutRight", METRIC17),
            new CommonImageInfo("MNNonTouchScale", METRIC15),
            new CommonImageInfo("MNNonTouchMark", METRIC15),
            new CommonImageInfo("MNNonTouchOutLeft", METRIC15),
            new CommonImageInfo("MNNonTouchOutRight", METRIC15),
            new CommonImageInfo("Segment", METRIC17, true, true),
            new CommonImageInfo("SegmentLeft", METRIC17, true, true),
            new CommonImageInfo("SegmentRight", METRIC17, true, true),
            new CommonImageInfo("TbAlerts", METRIC15, true, false),
            new CommonImageInfo("TbOrders", METRIC15, true, false),
            new CommonImageInfo("TbPositions", METRIC15, true, false),
            new CommonImageInfo("TbQuotes", METRIC15, true, false),
            new CommonImageInfo("TbBorder", METRIC15),
            new CommonImageInfo("PositionITM", METRIC15),
            new CommonImageInfo("PositionAggregate", METRIC15),
            new CommonImageInfo("PositionPositive", METRIC15),
            new CommonImageInfo("PositionNegative", METRIC15),
            new CommonImageInfo("PositionNeutral", METRIC15),
            new CommonImageInfo("OrderDetailsGreen", METRIC15),
            new CommonImageInfo("OrderDetailsRed", METRIC15),
            new CommonImageInfo("OrderDetailsOver", METRIC15),
            new CommonImageInfo("UnderlyingDetails", METRIC15),
            new CommonImageInfo("UnderlyingDetails", METRIC17, false, true),
            new CommonImageInfo("HeaderButtonUp", METRIC15, true, true),
            new CommonImageInfo("HeaderButtonDown", METRIC15, true, true),
            new CommonImageInfo("HeaderButtonUp", METRIC10, true, true),
            new CommonImageInfo("HeaderButtonDown", METRIC10, true, true),
            new CommonImageInfo("OrderSubmit", METRIC07),
            new CommonImageInfo("OrderCancel", METRIC07),
            new CommonImageInfo("OrderWhen", METRIC07),
            new CommonImageInfo("SearchIcon", METRIC15),
            new CommonImageInfo("DeleteButton", METRIC15, true, true),
            new CommonImageInfo("Delay", METRIC07),
            new CommonImageInfo("FavouritesStarYellow", METRIC07),
            new CommonImageInfo("FavouritesStarYellow", METRIC10),
            new CommonImageInfo("Tab", METRIC17, true, true),
            new CommonImageInfo("DropdownDomains", METRIC20, true, true),
            new CommonImageInfo("ShieldIcon", METRIC15),
            new CommonImageInfo("MessageAlert", METRIC10),
            new CommonImageInfo("MessageOrderFilled", METRIC10),
            new CommonImageInfo("MessageOrderFinalized", METRIC10),
            new CommonImageInfo("MessageSystem", METRIC10),
            new CommonImageInfo("NewMessageIcon", METRIC12_5),
            new CommonImageInfo("TouchMove", METRIC15),
            new CommonImageInfo("UpDownIcon", METRIC15),
            new CommonImageInfo("TabLine", METRIC17),
            new CommonImageInfo("HeaderBack", METRIC15),
            new CommonImageInfo("UnderlaingDetailsLegsOpened", METRIC15, false, true),
            new CommonImageInfo("UnderlyingDetailsRed", METRIC17, false, true),
            new VariableImageInfo(new String[][] {{"Price"}, {"Locked", "Unlocked"}, {"Icon"}, {"","Over","PressedOver"}}, METRIC15)
    };

    /**
     * Built from the current base domains URL on each call, so a change of base URL takes effect
     * on the next request.
     */
    private static String getUrlPrefix() {
        return (DomainsController.getBaseDomainsListURL() + "/Mobile/images/");
    }

    /**
     * Key inside the local bundle, e.g. ("Button", 30) gives "Button30.png"; CacheFiller,
     * SingleLoader and BundleLoader all use this form, so images stored by the loaders are found
     * by the next CacheFiller pass.
     */
    public static String buildResourceName(String name, int heightVal) {
        return name + heightVal + ".png";
    }

    /**
     * E.g. ("Button", 30) gives prefix + "Button.png?h=30"; the height travels as a query
     * parameter, not in the file name.
     */
    public static String buildResourceUrl(String imageName, int imageHeight) {
        return (getUrlPrefix() + imageName + ".png?" + HEIGHT_PARAM + '=' + imageHeight);
    }


    /**
     * preloadImages throws unless the status is PRISTINE, so this must be called before a second
     * preload.
     */
    public static synchronized void reset() {
        preloadStatus = STATUS_PRISTINE;
    }

    /**
     * Fixed order: one logo per configured domain at METRIC20 height, then the six progress images
     * at METRIC07 height, then the preloadedImages table. A failure returns at once, so later
     * images are never handed to the processor.
     */
    private static void iteratePreloadedImages(ImageProcessor imgProcessor) throws IOException {
        DomainsController domains = DomainsController.getInstance();
        final int domainsQty = domains.getDomainsCount();
        
        for (int i = 0; i < domainsQty; i++) {
            String domain = domains.getDomain(i);
            String fileName = LoginPage.domainImageName(domain);
            imgProcessor.process(fileName, METRIC20.getHeight());
            if (failed()) {
                return;
            }
        }
        iterateProgressImages(imgProcessor, METRIC07.getHeight());

        if (failed()) {
            return;
        }

        for (int i = 0, n = preloadedImages.length; i < n; i++) {
            ImageInfo pi = preloadedImages[i];
            pi.pushImages(imgProcessor);
            if (failed()) {
                return;
            }
        }
    }

    /**
     * Precondition: status LOADING, set by preloadImages. Each pass that follows skips images
     * already in ImageHolder, so later passes handle only what earlier ones could not supply.
     */
    private static void doPreloadImages(final String bundleName) {
        if (getPreloadStatus() != STATUS_LOADING) {
            throw new IllegalStateException("doPreloadImages on illegal state");
        }

        // Progress images come first, at METRIC10 height, so the lock screen has its animation
        // frames before any network loading of the main set.
        doPreloadProgressImages(bundleName);
        // Gracefully handle severe conditions.
        if (failed()) {
            return;
        }

        try {
            // The first pass loads whatever the local bundle already holds and counts what is
            // missing.
            CacheFiller checker = new CacheFiller(bundleName);
            iteratePreloadedImages(checker);

            // Gracefully handle severe conditions.
            if (failed()) {
                return;
            }

            // Everything came from the local bundle, so no network request is made.
            if (checker.isAllOk()) {
                return;
            }

            // The count of missing images from the first pass is the progress total. The first
            // callback sets the progress state to (total, 1) and each later callback advances it
            // by one. Both network loaders share this callback, so the count carries on across
            // them.
            final int imagesAbsent = checker.imagesAbsent;
            ImageLoadedCallBack progressCallback = new ImageLoadedCallBack() {
                boolean fresh = true;

                public void imageLoaded() {
                    if (fresh) {
                        LockScreenHelper.getInstance().setProgressState(imagesAbsent, 1);
                        fresh = false;
                    } else {
                        LockScreenHelper.getInstance().progress(1);
                    }
                }
            };
            BundleLoader bundleLoader = new BundleLoader(bundleName, progressCallback);
            // This pass only collects entries for the missing images; nothing is sent until
            // load().
            iteratePreloadedImages(bundleLoader);

            // Gracefully handle severe conditions.
            if (failed()) {
                return;
            }

            // Errors from the bundle request are swallowed on purpose. Any image it did not
            // deliver is found missing by the next CacheFiller pass and fetched singly.
            try {
                bundleLoader.load();
            } catch (IOException e) {
                // fine, just load images individually then.
            } catch (Throwable e) {
                // likewise, fall back to individual loading.
            }

            // BundleLoader has already put the received images into the holder and the bundle, so
            // this pass sees only what is still absent.
            checker = new CacheFiller(bundleName);
            iteratePreloadedImages(checker);

            // Gracefully handle severe conditions.
            if (failed()) {
                return;
            }

            if (checker.isAllOk()) {
                return;
            }

            // SingleLoader calls fail() itself for any image it cannot fetch or decode, which
            // stops the pass at the next failed() check.
            SingleLoader singleLoader = new SingleLoader(bundleName, progressCallback);
            iteratePreloadedImages(singleLoader);

            // Gracefully handle severe conditions.
            if (failed()) {
                return;
            }

            checker = new CacheFiller(bundleName);
            iteratePreloadedImages(checker);

            // Gracefully handle severe conditions.
            if (failed()) {
                return;
            }

            // Still missing after both network strategies means the preload has failed.
            if (!checker.isAllOk()) {
                fail();
            }
        } catch (IOException e) {
            // Any error from the passes becomes a FAILED status rather than propagating to the
            // caller.
            fail();
        } catch (Throwable e) {
            fail();
        } finally {
            // Runs on every path, including the early returns, so the lock screen's progress state
            // is always cleared to (0, 0).
            LockScreenHelper.getInstance().setProgressState(0, 0);
        }
    }

    /**
     * Loops notice this at their next failed() check; SingleLoader also calls it when its retry
     * sleep is interrupted.
     */
    public static void interrupt() {
        setPreloadStatus(STATUS_INTERRUPTED);
    }

    /**
     * Clears the base domains URL as well as setting FAILED.
     */
    public static void fail() {
        DomainsController.setBaseDomainsListURL(null);
        setPreloadStatus(STATUS_FAILED);
    }

    /**
     * E.g. "2" gives "gfx.2"; the bundle name ties the locally stored images to one graphics
     * version.
     */
    public static String buildBundleName(String graphicsVersion) {
        return "gfx." + graphicsVersion;
    }

    /**
     * Version string as reported by DomainsController; convertVersion treats null or non-numeric
     * as UNDEFINED.
     */
    public static String getRemoteGfxVersion() {
        return DomainsController.getInstance().getGraphicsVersion();
    }

    private static String getMinRequiredGraphicsVersion() {
        String ret = System.getProperty("min.graphics.version");
        return (ret == null) ? DEFAULT_GRAPHICS_VERSION : ret;
    }

    /**
     * "3" gives 3; null or "abc" gives -1 (UNDEFINED), and a bad format also prints a message.
     */
    private static int convertVersion(String ver) {
        try {
            return (ver == null) ? UNDEFINED : Integer.parseInt(ver);
        } catch (NumberFormatException e) {
            System.out.println("Graphics version has wrong format!");
            return UNDEFINED;
        }
    }

    /**
     * Throws unless the status is PRISTINE, then sets LOADING. Every exception inside is caught
     * and turned into fail(), so the outcome is reported only through the status. Example with min
     * 2: stored "2" and server "3" deletes bundle gfx.2, stores "3" and loads gfx.3; server
     * unknown but last load successful with stored "2" loads gfx.2 locally; server "1" and stored
     * unknown are both below 2, so the status returns to PRISTINE and the URL page is shown.
     */
    public static void preloadImages() {
        if (getPreloadStatus() != STATUS_PRISTINE) {
            throw new IllegalStateException("Invalid ImagePreloaderStatus");
        }
        setPreloadStatus(STATUS_LOADING);

        try {
            generateDebugImages();

            DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage("ui-params");
            String graphVer = storage.getString("graphics-version");
            String servGraphVer = getRemoteGfxVersion();
            int minExpectedVersion = convertVersion(getMinRequiredGraphicsVersion());
            int servVersion = convertVersion(servGraphVer);
            int graphVersion = convertVersion(graphVer);
            // A non-numeric or negative minimum makes every comparison meaningless, so it is
            // treated as a failure through the catch below.
            if (minExpectedVersion <= UNDEFINED) {
                throw new IllegalStateException("Minimal expected graphics version has invalid value!");
            }
            // Down only when the server gave no usable version and the last domains load also
            // failed; a missing version alone still lets the local bundle be used.
            boolean logicallyDown = (servVersion == UNDEFINED) && (!DomainsController.getInstance().isLastLoadSuccessful());

            if (logicallyDown) {
                preloadError = "Failed to connect to server";
                fail();
                return;
            } else if ((servVersion < minExpectedVersion) && (graphVersion < minExpectedVersion)) {
                // Back to PRISTINE so preloadImages can run again once the user picks another base
                // URL.
                setPreloadStatus(STATUS_PRISTINE);
                selectBaseURL();
                return;
            } else {
                // A newer server version replaces the local one: the old bundle is deleted and the
                // stored version updated before loading, so the new bundle starts empty and is
                // filled from the network.
                if (servVersion > graphVersion) {
                    ResourcesBuilder.getResources().deleteBundle(buildBundleName(graphVer));
                    storage.setString("graphics-version", servGraphVer);
                    doPreloadImages(buildBundleName(servGraphVer));
                } else {
                    doPreloadImages(buildBundleName(graphVer));
                }
            }
        } catch (RuntimeException e) {
            fail();
        } catch (Exception e) {
            fail();
        } catch (Throwable e) {
            fail();
        }

        // Reached only when the loading branches ran; a status already set to FAILED or
        // INTERRUPTED is left as is.
        if (STATUS_LOADING == getPreloadStatus()) {
            setPreloadStatus(STATUS_FINISHED_OK);
        }
    }

    /**
     * Stops the progress animation, then swaps the root container's content for the URL selection
     * page. focusLost comes before removal and focusGained after the new page is added, so focus
     * moves to the new content.
     */
    private static void selectBaseURL() {
        SelectBaseDomainsURLPage p = new SelectBaseDomainsURLPage();
        RootContainer rootContainer = UIRoot.getDefaultRoot().getRootContainer();

        LockScreenHelper.getInstance().stopAnimation(LoadProgressPage.getInstance());


        rootContainer.focusLost();
        rootContainer.removeAll();
        rootContainer.add(p, "CENTER");
        rootContainer.focusGained();
        p.showMenu();

    }

    /**
     * For each debug domain, registers a broken-image entry for its logo name at the METRIC20
     * height used by iteratePreloadedImages.
     */
    private static void generateDebugImages() {
        String[] domains =  DomainsController.getDebugDomains();
        final ImageHolder imageHolder = ImageHolder.getInstance();
        for (int i = 0; i < domains.length; i++) {
            String domain =  domains[i];
            String fileName = LoginPage.domainImageName(domain);
            imageHolder.registerBrokenImage(fileName, METRIC20.getHeight());
        }
    }

    private static synchronized void setPreloadStatus(int status) {
        preloadStatus = status;
    }

    public static synchronized int getPreloadStatus() {
        return preloadStatus;
    }

    /**
     * Fills the six progress frames from the local bundle, then fetches any still missing with no
     * progress callback. Only the SingleLoader's result decides failure; on success the frames go
     * to the lock screen.
     */
    private static void doPreloadProgressImages(String bundleName) {
        try {
            final int height = METRIC10.getHeight();
            iterateProgressImages(new CacheFiller(bundleName), height);
            SingleLoader singleLoader = new SingleLoader(bundleName, null);
            iterateProgressImages(singleLoader, height);
            if (!singleLoader.isAllOk()) {
                fail();
            } else {
                ImageData[] progress = getProgressImages(height);
                LockScreenHelper.getInstance().setImages(progress);
            }
        } catch (RuntimeException e) {
            fail();
        } catch (Exception e) {
            fail();
        } catch (Throwable e) {
            fail();
        }
    }


    /**
     * Returns frames loader1..loader6 for the given height, taken through
     * GraphicsUtil.getStateImage with both state flags false.
     */
    public static ImageData[] getProgressImages(int height) {
        ImageData[] images = new ImageData[6];
        for (int i = 0; i < images.length; i++)
            images[i] = GraphicsUtil.getStateImage(getProgressImageName(i), false, false, height);
        return images;
    }

    /**
     * Index 0 gives "loader1", index 5 gives "loader6".
     */
    private static String getProgressImageName(int i) {
        return "loader" + (i + 1);
    }

    /**
     * Six frames, matching the array size in getProgressImages.
     */
    private static void iterateProgressImages(ImageProcessor imgProcessor, int height) throws IOException {
        for (int i = 0; i < 6; i++) {
            imgProcessor.process(getProgressImageName(i), height);
            if (failed()) {
                break;
            }
        }
    }

    /**
     * Stop condition checked after every processed image.
     */
    private static boolean failed() {
        int status = getPreloadStatus();
        return (STATUS_FAILED == status) || (STATUS_INTERRUPTED == status);
    }

    public static String getPreloadError() {
        return preloadError;
    }

    /**
     * Local-only pass: for each image not yet cached it reads the resource from the bundle and
     * decodes it. A missing resource and an undecodable one both count as absent; it never touches
     * the network and never calls fail().
     */
    public static class CacheFiller implements ImageProcessor {
        private ImageHolder imageHolder;
        private Resources resources;
        private boolean allOk;
        /**
         * Read by doPreloadImages as the progress total after the first pass.
         */
        public int imagesAbsent;
        private final String bundleName;

        public CacheFiller(String bundleName) {
            this.imageHolder = ImageHolder.getInstance();
            this.resources = ResourcesBuilder.getResources();
            this.allOk = true;
            this.bundleName = bundleName;
        }

        public void process(String schemeImageName, int height) {
            if (!imageHolder.hasImage(schemeImageName, height)) {
                InputStream res = resources.getResource(bundleName, buildResourceName(schemeImageName, height));
                if (res == null) {
                    imagesAbsent++;
                    allOk = false;
                } else {
                    ImageData image = resources.createImageFromBinaryStream(res);
                    if (image == null) {
                        imagesAbsent++;
                        allOk = false;
                    } else {
                        imageHolder.putImage(schemeImageName, height, image);
                    }
                }
            }
        }

        public boolean isAllOk() {
            return allOk;
        }
    }

    /**
     * Network pass for images not yet cached: up to three HTTP attempts with 100 ms pauses, then
     * decode, cache, store into the bundle and notify the callback.
     */
    public static class SingleLoader implements ImageProcessor {
        private ImageHolder imageHolder;
        private Resources resources;
        private boolean allOk;
        private final String bundleName;
        private final ImageLoadedCallBack callback;

        public SingleLoader(String bundleName, ImageLoadedCallBack callback) {
            this.imageHolder = ImageHolder.getInstance();
            this.resources = ResourcesBuilder.getResources();
            this.allOk = true;
            this.bundleName = bundleName;
            this.callback = callback;
        }

        public void process(String schemeImageName, int height) {
            if (!imageHolder.hasImage(schemeImageName, height)) {
                String url = buildResourceUrl(schemeImageName, height);
                byte buf[] = null;
                // We'll try loading the resource several times since it's crucial to
                // load it successfully.
                for (int i = 0; (i < 3) && (buf == null); i++) {
                    if (i > 0) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            // Turns thread interruption into STATUS_INTERRUPTED and abandons this
                            // image.
                            interrupt();
                            return;
                        }
                    }
                    buf = DomainsController.getHttpLoader().loadData(url);
                }
                if (buf == null) {
                    allOk = false;
                    fail();
                } else {
                    // Decoding comes before storing, so bytes that cannot form an image are never
                    // written to the bundle.
                    ImageData image = resources.createImageFromBinaryStream(new ByteArrayInputStream(buf));
                    if (image == null) {
                        allOk = false;
                        fail();
                    } else {
                        imageHolder.putImage(schemeImageName, height, image);
                        // Stored under the same name-and-height key CacheFiller reads, so a later
                        // run finds the image locally.
                        resources.storeResource(bundleName, buildResourceName(schemeImageName, height), buf, 0, buf.length);
                        if (callback != null) {
                            callback.imageLoaded();
                        }
                    }
                }
            }
        }

        public boolean isAllOk() {
            return allOk;
        }

    }

    /**
     * Two phases: process() only queues a request entry for each uncached image; load() sends all
     * entries in one request to the prefix plus SUFFIX and caches each image in the response.
     */
    public static class BundleLoader implements ImageProcessor {
        public static final String SUFFIX = "bundle";
        private ImageHolder imageHolder;
        private Resources resources;
        private final Vector entries;
        private final String bundleName;
        private final ImageLoadedCallBack callback;

        public BundleLoader(String bundleName, ImageLoadedCallBack callback) {
            this.imageHolder = ImageHolder.getInstance();
            this.resources = ResourcesBuilder.getResources();
            this.bundleName = bundleName;
            this.callback = callback;
            entries = new Vector();
        }

        public void process(String schemeImageName, int height) {
            if (!imageHolder.hasImage(schemeImageName, height)) {
                BundleEntry be = new BundleEntry(schemeImageName + ".png");
                be.setParameter(HEIGHT_PARAM, Integer.toString(height));
                entries.addElement(be);
            }
        }

        public void load() throws IOException {
            // Nothing missing means no request at all.
            if (entries.size() == 0) {
                return;
            }
            // The request body is built in memory; each entry is started with no content and
            // carries only the name and height.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BundleOutputStream bOut = null;

            try {
                bOut = new BundleOutputStream(baos);
                Enumeration listIter = entries.elements();
                while (listIter.hasMoreElements()) {
                    BundleEntry be = (BundleEntry) listIter.nextElement();
                    bOut.startEntry(be);
                }
                bOut.flush();
                bOut.close();
            } catch (IOException e) {
                // If the request cannot be built, the stream is closed and load returns quietly,
                // leaving every image to SingleLoader.
                if (bOut != null) { try { bOut.close(); } catch (IOException ex) {}}
                return;
            }

            InputStream in;
            BundleInputStream bIn = null;
			in = null;
			ByteBuffer imageBuffer = new ByteBuffer();
            try {
	            HttpSession httpSession = DomainsController.getHttpLoader().openSession(getUrlPrefix() + SUFFIX, baos.toByteArray ());
	            in = httpSession.getInputStream();
                bIn = new BundleInputStream(in);
                // Reads response entries until nextEntry returns null.
                while (true) {
                    BundleEntry image = bIn.nextEntry();
                    if (image == null) {
                        break;
                    }
                    // Cleared per entry so bytes of the previous image do not mix into this one.
                    imageBuffer.reset();
                    imageBuffer.readFrom(bIn);
                    String imageName = image.getName();
                    // Requests carry "name.png"; stripping the extension restores the cache key
                    // used by process(), e.g. "Tab.png" gives "Tab".
                    if (imageName.endsWith(".png")) {
                        imageName = imageName.substring(0, imageName.length() - 4);
                    }
                    ImageData imgData = resources.createImage(imageBuffer.getByteArray(), 0, imageBuffer.size());
                    // An undecodable entry ends the whole response read; entries after it stay
                    // missing and are fetched singly later.
                    if (imgData == null) {
                        return;
                    } else {
                        // The height comes from the decoded image, not from the request, so the
                        // cache key matches the requested one only when the returned image has
                        // that height.
                        int height = imgData.getHeight();
                        imageHolder.putImage(imageName, height, imgData);
                        resources.storeResource(bundleName,
                                buildResourceName(imageName, height),
                                imageBuffer.getByteArray(),
                                0,
                                imageBuffer.size());
                        if (callback != null) {
                            callback.imageLoaded();
                        }
                    }
                }

            } finally {
                // Closes the bundle stream, then the raw input, ignoring close errors so cleanup
                // cannot mask the outcome.
                if (bIn != null) {
                    try {
                        bIn.close();
                    } catch (IOException e) {
                        // Ignore.
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // Ignore.
                    }
                }
            }
        }
    }

    /**
     * Called once for each image a network loader has successfully decoded and cached.
     */
    private interface ImageLoadedCallBack {
        void imageLoaded();
    }

    private static interface ImageInfo {
        void pushImages(ImageProcessor proc);
    }

    /**
     * Base name plus optional state variants at one height. E.g. ("Checkbox", METRIC15, true,
     * true) gives Checkbox, CheckboxPressed, CheckboxOver and CheckboxPressedOver; ("Input",
     * METRIC15, false, true) gives Input and InputOver.
     */
    private static class CommonImageInfo implements ImageInfo {
        public final String name;
        public final HeightMetric size;
        public final boolean pressable;
        public final boolean overable;

        private CommonImageInfo(String name, HeightMetric size) {
            this(name, size, false, false);
        }

        private CommonImageInfo(String name, HeightMetric size, boolean pressable, boolean overable) {
            this.name = name;
            this.size = size;
            this.pressable = pressable;
            this.overable = overable;
        }

        /**
         * The failure check after each request stops the remaining variants once loading has
         * failed.
         */
        public void pushImages(ImageProcessor proc) {
            final int height = size.getHeight();
            proc.process(name, height);
            if (failed()) {
                return;
            }
            
            if (pressable) {
                proc.process(name + "Pressed", height);
                if (failed()) {
                    return;
                }
            }
            if (overable) {
                proc.process(name + "Over", height);
                if (failed()) {
                    return;
                }
            }
            
            if (pressable && overable) {
                proc.process(name + "PressedOver", height);
            }
        }
    }

    /**
     * Builds names by joining one item from each row in order, e.g. {{"ControlsBkg"},
     * {"Bottom","Central","Top","Alone"}} gives ControlsBkgBottom, ControlsBkgCentral,
     * ControlsBkgTop and ControlsBkgAlone, all at one height.
     */
    private static class VariableImageInfo implements ImageInfo {
        public final String[][] parts;
        public final HeightMetric size;

        private VariableImageInfo(String[][] parts, HeightMetric size) {
            // Fails at construction, during class initialization of the table, instead of later in
            // a pass.
            if (parts == null || size == null) {
                throw new NullPointerException("parts == null || size == null");
            }
            this.parts = parts;
            this.size = size;
        }

        public void pushImages(ImageProcessor proc) {
            pushImages(proc, "", 0);
        }

        /**
         * Depth-first recursion: itemIdx is the row being chosen and name the prefix so far. Once
         * every row is used the name is complete and is processed. A row with no items yields no
         * names for that branch.
         */
        private void pushImages(ImageProcessor proc, String name, int itemIdx) {
            if (itemIdx != parts.length) {
                String[] items = parts[itemIdx];
                for (int i = 0, n = items.length; i < n; i++) {
                    pushImages(proc, name + items[i], itemIdx + 1);
                    if (failed()) {
                        return;
                    }
                }
            } else {
                proc.process(name, size.getHeight());
            }
        }
    }

    /**
     * Receives a scheme image name without extension and a pixel height from
     * HeightMetric.getHeight(); the pair is the cache key in ImageHolder.
     */
    public static interface ImageProcessor {
        void process(String name, int height);
    }
}
