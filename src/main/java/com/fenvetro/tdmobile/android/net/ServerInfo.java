/*
 * Holds server-side configuration: the selected domain, the platform list, meta params fetched by
 * ServerParamsLoader, and domain images. loadParameters publishes a ParamsLoadedEvent at once when
 * params and a domain are present; otherwise it starts a load guarded by the loading flag. When
 * the load ends, the inner listener validates the selected domain, then fetches images on success
 * or publishes a failed event. The flag clears only in publishParamsLoaded, so after a successful
 * load it stays set until something such as graphicsUpdated publishes.
 */
package com.fenvetro.tdmobile.android.net;

import android.graphics.Bitmap;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.net.domain.BlueDomainSelection;
import com.fenvetro.tdmobile.android.net.domain.DomainSelection;
import com.fenvetro.tdmobile.android.net.domain.Platforms;
import com.fenvetro.tdmobile.android.net.images.DomainImageManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tosmobile.meta.ServerMetaParams;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import javax.inject.Inject;

public class ServerInfo {

    @Inject
    public ClickstreamReporter clickStreamReporter;

    public final TDApplication application;

	public final DomainImageManager imageManager;
    public final Platforms platforms;
    public final ServerParamsLoader paramsLoader;

	public final DomainSelection selection;
	public final boolean blue;

    public volatile boolean loading;

    public ServerInfo(TDApplication app, boolean blue) {
        // Injection runs first so clickStreamReporter is set before the rest of the constructor.
        DI.getAppComponent().inject(this);
        this.application = app;
        this.blue = blue;
        platforms = new Platforms();
        selection = new BlueDomainSelection(app, this.platforms);
		// The platform type is read from the selection just built, so this must follow its
		// creation.
		SecurityModel.getInstance().setPlatformType(getSelection().getServerType());
		paramsLoader = new ServerParamsLoader(app, this);
		imageManager = new DomainImageManager(app);
	}

    public void forceLoadServerParameters() {
        // if we're already loading then leave
        if (loading) return;
        // The flag is set before the load starts so a second call during the load returns early;
        // volatile makes the value visible to other threads.
        loading = true;
        paramsLoader.loadParams(new ParamsLoadingListener());
    }

    public ParamsLoadedEvent getEvent() {
        // Always reports status false with the current blue flag, regardless of whether params are
        // loaded.
        return new ParamsLoadedEvent(false, isBlue());
    }

    public Bitmap getImage(String imageName, boolean asCard) {
        return imageManager.getImage(imageName, asCard);
    }

    public ServerMetaParams getParams() {
        return paramsLoader.getParams();
    }

    public Platforms getPlatforms() {
        return platforms;
    }

    public DomainSelection getSelection() {
        return this.selection;
    }

    public void loadParameters() {
        if (!isLoaded()) {
            forceLoadServerParameters();
        }
        else {
            publishParamsLoaded(Boolean.TRUE);
        }
    }

    public void graphicsUpdated() {
        // Requires loaded params, since getParams() is dereferenced; storing the server's images
        // version marks the graphics as current for isGraphicsOutdated.
        long currentGraphicsVersion = getParams().getImagesVersion();
        application.getConfiguration().setLoadedGraphicsVersion(currentGraphicsVersion);
        publishParamsLoaded(Boolean.TRUE);
    }

    public boolean isBlue() {
        return blue;
    }

    public boolean isGraphicsOutdated() {
        long loadedVersion = application.getConfiguration().getLoadedGraphicsVersion();
        // E.g. a server version of 12 against a stored 11 is outdated; equal versions are not.
        return getParams().getImagesVersion() > loadedVersion;
    }

    public boolean isLoaded() {
		return paramsLoader.getParams() != null && paramsLoader.getServerInfo().getSelection().hasTosDomain();
    }

    public final void publishParamsLoaded(Boolean status) {
        application.getUiEventBus().publishEvent(new ParamsLoadedEvent(status, blue));
        loading = false;
    }

    public final void validateDomain() {
        // check that currently selected domain is a valid domain from server
        String domain = getSelection().getDomain();

        updatePlatforms();

        // A domain is replaced only while the debug settings activity is in the foreground;
        // otherwise an invalid domain is kept.
        if (!platforms.isValidDomain(domain) && application.getLifecycleListener().isForegroundDebugSettingsActivity()) {
            if (platforms.getDomainCount() == 0) {
                // no domains received - reset the domain list URL
                getSelection().resetDomainListUrl();
            }
            else {
                // Takes whichever domain the collection's iterator yields first.
                String nextDmn = (String) platforms.getDomains().iterator().next();
                getSelection().setDomain(nextDmn);
            }
        }
    }

    public void updatePlatforms() {
        platforms.rebuildPlatforms(getParams());
    }

    public final void fetchImages() {
        imageManager.fetchImages(ServerInfo.this);
    }

    /**
     * Class implementing the {@link OnLoadingCompletedListener} that ServerInfo uses to subscribe
     * to params loading process started in ServerInfo.forceLoadServerParameters()
     */
    public final class ParamsLoadingListener implements OnLoadingCompletedListener {

        @Override
        public void onLoadingCompleted() {
            validateDomain();
            fetchImages();
        }

        @Override
        public void onLoadingFailed() {
            validateDomain();
            // Publishing the failure also clears the loading flag, so a later call can retry.
            publishParamsLoaded(Boolean.FALSE);
        }
    }

}
