/*
 * Indexes server platforms from server metadata, first by domain name and then by platform type.
 * Records enter through addPlatform, which registers a domain only when its first record has a URL
 * that DomainSelection.isValidDomain accepts. DomainSelection reads the index through
 * isValidDomain, hasToSDomain and getPlatform to validate a stored domain and to pick the platform
 * for the current server type.
 */
package com.fenvetro.tdmobile.android.net.domain;

import android.text.TextUtils;

import com.fenvetro.tdmobile.android.UnrecoverableException;
import com.fenvetro.tdmobile.android.app.auth.InvalidPlatformsException;
import com.fenvetro.tosmobile.api.PlatformTO;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;
import com.fenvetro.tosmobile.meta.ServerMetaParams;
import com.fenratia.thinkorswim.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Platforms {
    public static final String BASE_GREEN_PRODUCTION_URL = "https://mobile.thinkorswim.com";
    public static final String BASE_BLUE_PRODUCTION_URL = "https://thinkorswim-mobile.fenratia.com";
    public static final String MOBILE_EXT = "/Mobile";

    /**
     * Insertion order is kept, so getDomains lists domains in the order they were first
     * registered. Each inner map holds one platform per type.
     */
    public final Map<String, Map<PlatformTypeEnum, PlatformTO>> platformsByDomain = new LinkedHashMap<String, Map<PlatformTypeEnum, PlatformTO>>();

    public Platforms() {
    }

    public final void addPlatforms(ServerMetaParams metaParams) {
        if (metaParams == null) return;

        // Records are added in order, so a later record with the same domain and type replaces an
        // earlier one.
        final int count = metaParams.getPlatformsCount();
        for (int i = 0; i < count; i++) {
            addPlatform(metaParams.getPlatform(i));
        }
    }

    public final void addPlatform(final PlatformTO platform) {
        Map<PlatformTypeEnum, PlatformTO> forDomain = platformsByDomain.get(platform.getDomain());
        if (forDomain == null) {
            forDomain = new HashMap<PlatformTypeEnum, PlatformTO>();

            String url = platform.getUrl();
            // The URL is checked only when a domain is first seen. On failure the new map is never
            // stored, so this record is dropped and the domain's next record is checked afresh.
            if (DomainSelection.isValidDomain(url)) {
                platformsByDomain.put(platform.getDomain(), forDomain);
            } else {
                // A null url is reported as empty.
                Log.crashlytics("Platforms", "Invalid domain url for domain " + platform.getDomain() + " & url is empty " + TextUtils.isEmpty(url));
            }
        }

        forDomain.put(platform.getType(), platform);
    }

    /**
     * An unknown domain is logged and gives false, which makes this the non-throwing counterpart
     * of getPlatform.
     */
    public Boolean hasToSDomain(String domain, PlatformTypeEnum serverType) {
        Map<PlatformTypeEnum, PlatformTO> types = platformsByDomain.get(domain);
        if (types == null) {
            Log.crashlytics("Platforms", "No platform for domain " + domain + " & platforms isEmpty " + platformsByDomain.isEmpty());
            return false;
        }
        final PlatformTO platform = types.get(serverType);
        return platform != null;
    }

    public PlatformTO getPlatform(String domain, PlatformTypeEnum type) {
        final Map<PlatformTypeEnum, PlatformTO> forDomain = platformsByDomain.get(domain);
        if (forDomain == null) {
            throw new UnrecoverableException("No platform for domain " + domain + " & platforms isEmpty " + platformsByDomain.isEmpty());
        }
        final PlatformTO platform = forDomain.get(type);
        if (platform == null) {
            throw new UnrecoverableException("No platform for type " + type + " in domain " + domain);
        }
        return platform;
    }

    public int getDomainCount() {
        return platformsByDomain.size();
    }

    /**
     * For example, "Debug Local" gives "TOS", while null, empty and other names come back
     * unchanged.
     */
    public static String fixDomain(String domain) {
        return isDebugDomain(domain) ? "TOS" : domain;
    }

    public static boolean isDebugDomain(String domain) {
        return !TextUtils.isEmpty(domain) && domain.startsWith("Debug ");
    }

    public boolean canEnableDebugMode(final byte[] data) throws InvalidPlatformsException {
        return true;
    }

    /**
     * Clearing first drops any domain missing from the new params, and a null params leaves the
     * index empty.
     */
    public void rebuildPlatforms(final ServerMetaParams params) {
        platformsByDomain.clear();
        addPlatforms(params);
    }

    /**
     * A read-only live view of the keys that reflects later adds and clears.
     */
    public Set<String> getDomains() {
        return Collections.unmodifiableSet(platformsByDomain.keySet());
    }

    /**
     * Check that given domain available in platform list
     */
    public boolean isValidDomain(final String domain) {
        return platformsByDomain.containsKey(domain);
    }


}
