/*
 * Holds one platform's connection and reporting settings as thirteen strings and gives them value
 * semantics: equals, hashCode and toString all use every field. The constructor only stores its
 * arguments, and the @NonNull annotations are not checked here, so a null field would make equals
 * throw NullPointerException once that field is reached.
 */
package com.fenvetro.tdmobile.android.net.domain;

import androidx.annotation.NonNull;

import java.util.Objects;

public class PlatformRecord {
    /**
     * Fields are protected and non-final, so subclasses can change them after construction, and
     * that would also change equals and hashCode.
     */
    protected String displayName;
    protected String domain;
    protected String type;
    protected String url;
    protected String socket;
    protected String aux;
    protected String compressionType;
    protected String compressionMode;
    protected String lmsUrl;
    protected String region;
    protected String clickstreamAuthUrl;
    protected String clickstreamUnauthUrl;
    protected String clickstreamChannel;

    /**
     * Arguments are stored as given, in the same order as the fields, with no copying or
     * validation.
     */
    public PlatformRecord(@NonNull String displayName,
                          @NonNull String domain,
                          @NonNull String type,
                          @NonNull String url,
                          @NonNull String socket,
                          @NonNull String aux,
                          @NonNull String compressionType,
                          @NonNull String compressionMode,
                          @NonNull String lmsUrl,
                          @NonNull String region,
                          @NonNull String clickstreamAuthUrl,
                          @NonNull String clickstreamUnauthUrl,
                          @NonNull String clickstreamChannel) {
        this.displayName = displayName;
        this.domain = domain;
        this.type = type;
        this.url = url;
        this.socket = socket;
        this.aux = aux;
        this.compressionType = compressionType;
        this.compressionMode = compressionMode;
        this.lmsUrl = lmsUrl;
        this.region = region;
        this.clickstreamAuthUrl = clickstreamAuthUrl;
        this.clickstreamUnauthUrl = clickstreamUnauthUrl;
        this.clickstreamChannel = clickstreamChannel;
    }

    /**
     * Identity, then null, then type are checked. Because the check uses instanceof, a subclass
     * instance can equal a PlatformRecord when all thirteen strings match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof PlatformRecord)) {
            return false;
        }

        PlatformRecord platformRecord = (PlatformRecord) obj;

        // Compares every field with String.equals and stops at the first difference. A null field
        // on this side throws NullPointerException, while a null on the other side gives false.
        return displayName.equals(platformRecord.displayName)
                &&
                domain.equals(platformRecord.domain)
                &&
                type.equals(platformRecord.type)
                &&
                url.equals(platformRecord.url)
                &&
                socket.equals(platformRecord.socket)
                &&
                aux.equals(platformRecord.aux)
                &&
                compressionType.equals(platformRecord.compressionType)
                &&
                compressionMode.equals(platformRecord.compressionMode)
                &&
                lmsUrl.equals(platformRecord.lmsUrl)
                &&
                region.equals(platformRecord.region)
                &&
                clickstreamChannel.equals(platformRecord.clickstreamChannel)
                &&
                clickstreamUnauthUrl.equals(platformRecord.clickstreamUnauthUrl)
                &&
                clickstreamAuthUrl.equals(platformRecord.clickstreamAuthUrl);
    }

    /**
     * Uses the same thirteen fields as equals, so equal records hash alike and can serve as
     * HashMap keys or HashSet members.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayName, domain, type, url, socket, aux,
                compressionType, compressionMode, lmsUrl, region, clickstreamAuthUrl,
                clickstreamUnauthUrl, clickstreamChannel);
    }

    @Override
    public String toString() {
        // The simple class name leads, so a subclass prints its own name. The three clickstream
        // values are single-quoted and separated by spaces rather than commas.
        return String.format("%s { displayName=%s, domain=%s, type=%s, url=%s, socket=%s, aux=%s, compressionType=%s, compressionMode=%s,"
                        + " lmsUrl=%s, region=%s, clickstreamAuthUrl='%s' clickstreamUnauthUrl='%s' clickstreamChannel='%s'}",
                getClass().getSimpleName(), displayName, domain, type, url, socket, aux, compressionType, compressionMode, lmsUrl, region,
                clickstreamAuthUrl, clickstreamUnauthUrl, clickstreamChannel);
    }
}
