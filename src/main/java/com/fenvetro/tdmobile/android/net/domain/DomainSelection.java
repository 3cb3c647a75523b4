package com.fenvetro.tdmobile.android.net.domain;

import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.brand.LegacyBrandData;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.net.domain.DomainSelectionValidatorImpl;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import unnamed.ResourcePlatformText;

public abstract class DomainSelection {

    public static final String PERSISTENT_ID = "DomainManager";
    public static final String SERVER_TYPE_KEY = "server.type";
    public static final String TOS_DOMAIN = "TOS";
    public static final String SCHWAB_DOMAIN = "SCHWAB";

    public static final DomainSelectionValidator validator = new DomainSelectionValidatorImpl();

    public final DataStorage storage;
    public final Platforms platforms;
    protected final LegacyBrandData brandData;
    public final Configuration configuration;

    public final PlatformText paperText;
    public final PlatformText liveText;

    public DomainSelection(TDApplication app, Platforms platforms) {
        this.platforms = platforms;
        storage = PlatformDependentModelFactory.getInstance().getStorage(PERSISTENT_ID);
        brandData = app.getBrandData();
        configuration = app.getConfiguration();

        paperText = new ResourcePlatformText(R.string.paper_trade, R.string.review_paper, R.string.send_paper, R.string.paper_confirmation);
        liveText = new ResourcePlatformText(R.string.live_trade, R.string.review, R.string.send_order, R.string.order_confirmation);
    }

    /**
     * Returns {@code true} if given domain is valid, {@code false} otherwise.
     */
    public static Boolean isValidDomain(String domain) {
        return validator.isValidDomain(domain);
    }

    public abstract String getBaseDomainUrl();

    /**
     * Production means the domain list url equals the base url, which holds when no valid custom
     * url is stored.
     */
    public Boolean isProductionServer() {
        return getBaseDomainUrl().equals(getDomainListUrl());
    }

    public boolean isLive() {
        // Guest sessions always report DEMO, so they are never live.
        return getServerType() == PlatformTypeEnum.PROD;
    }

    /**
     * Returns {@code true} if the application runs with a guest pass.
     */
    public final boolean isGuestSession() {
        return configuration.isGuestpass();
    }

    /*
     * Use the stored domain if it exists in platform list.
     * Otherwise use a default domain.
     */
    public String getDomain() {
        // A stored domain missing from the current platform list is replaced by the brand default,
        // so a stale choice survives a list reload only if still present.
        String result = storage.getString(getServerDomainKey());
        if (!platforms.isValidDomain(result)) result = brandData.getDefaultDomain();
        return result;
    }

    public abstract String getCustomDomainKey();

    /**
     * Use {@link Platforms#isValidDomain(String)} to check the availability of domain
     */
    public void setDomain(final String domain) {
        // Stored as given, with no check against the platform list.
        storage.setString(getServerDomainKey(), domain);
    }

    public abstract String getServerDomainKey();

    /**
     * We use online demo for guest pass
     */
    public PlatformTypeEnum getServerType() {
        if (isGuestSession()) return PlatformTypeEnum.DEMO;
        String result = storage.getString(SERVER_TYPE_KEY);
        // An empty or missing value means PROD; any other stored text must match an enum name or
        // valueOf throws IllegalArgumentException.
        if (TextUtils.isEmpty(result)) result = PlatformTypeEnum.PROD.name();
        return PlatformTypeEnum.valueOf(result);
    }

    public void setServerType(PlatformTypeEnum type) {
        // Do not save server type for guest pass
        if (!isGuestSession()) {
            storage.setString(SERVER_TYPE_KEY, type.name());
        }
    }

    /**
     * Throws UnrecoverableException when the domain or its server type is not in the platform
     * list.
     */
    public PlatformTO getPlatform() {
        return platforms.getPlatform(getDomain(), getServerType());
    }

    public String getDomainListUrl() {
        String domainListUrl = storage.getString(getDomainListUrlKey());

        // fall back to the base url when nothing is stored; invalid urls give null
        if (TextUtils.isEmpty(domainListUrl)) domainListUrl = getBaseDomainUrl();
        // Null here also covers an invalid base url, so callers must handle null.
        if (!isValidDomain(domainListUrl)) domainListUrl = null;
        return domainListUrl;
    }

    public abstract String getDomainListUrlKey();

    /**
     * Resets domain list url so that the base domain url is used
     */
    public void resetDomainListUrl() {
        // An empty string makes getDomainListUrl fall back to the base url.
        setDomainListUrl("");
    }

    /**
     * Sets domain list url, don't forget to call {@link #resetDomainListUrl()}
     * to set production url.
     */
    public void setDomainListUrl(String newurl) {
        storage.setString(getDomainListUrlKey(), newurl);
    }

    public PlatformText getPlatformText() {
        return isLive() ? liveText : paperText;
    }

    public boolean isCustomDomainList() {
        // Depends on the storage's default for a missing key.
        return storage.getBoolean(getCustomDomainKey());
    }

    public Boolean hasTosDomain() {
        return platforms.hasToSDomain(getDomain(), getServerType());
    }

    public void setIsCustomDomainList(boolean value) {
        storage.setBoolean(getCustomDomainKey(), value);
    }

}
