package com.fenvetro.mobtr.api;

/**
 * Holds an id, the version since which it applies and an instance flag.
 */
public class VersionInfo {
    /**
     * Version since which this id applies.
     */
    public final int    versionSince;
    public final int    id;
    public final boolean instance;
    
    public VersionInfo(int id, int versionSince, boolean instance) {
        this.id = id;
        this.versionSince = versionSince;
        this.instance = instance;
    }
    
    @Override
    public String toString() {
        return "VersionInfo{" +
            "versionSince=" + versionSince +
            ", id=" + id +
            ", instance=" + instance +
            '}';
    }
}
