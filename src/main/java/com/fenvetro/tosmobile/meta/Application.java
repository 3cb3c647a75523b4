/*
 * Models a named, versioned application, built either from explicit parts or by parsing a
 * "name.version" string. The parsing constructor tries successive dots as the split point until
 * Version accepts the remainder. Equality, hashing and toString all combine the name with the
 * Version.
 */
package com.fenvetro.tosmobile.meta;

import java.util.List;

/**
 * Representation of an application with a name and a version.
 */
public class Application {
    public final String name;
    public final Version version;

    public Application(String name, Version version) {
        if (name == null)
            throw new NullPointerException("Name cannot be null");
        if (version == null)
            throw new NullPointerException("Version cannot be null");
        this.name = name;
        this.version = version;
    }

    /**
     * Constructs application from a notation of the following format: '&lt;appName&gt;.&lt;appVersion&gt;'.
     */
    public Application(String ass) {
        Version appVersion = null;
        String appName = null;
        int pos = 0;
        // The scan goes left to right, for example "my.app.2": the split at 2 fails on "app.2",
        // the split at 6 gives name "my.app" and version "2". A string with a leading dot or no
        // dot ends the loop at once.
        while ((pos = ass.indexOf('.', pos)) > 0) {
            appName = ass.substring(0, pos);
            try {
                appVersion = new Version(ass.substring(++pos));
                break;
            } catch (IllegalArgumentException e) {
                // simple retry
            }
        }
        if (appVersion == null) {
            throw new IllegalArgumentException("Not a valid notation: " + ass);
        }
        name = appName;
        version = appVersion;
    }

    /**
     * Linear exact-match search; an empty list or an unmatched name throws
     * IllegalArgumentException carrying the name.
     */
    public static void checkName(String name, List<String> knownNames) {
        boolean found = false;
        for (int i = 0; i < knownNames.size(); i++) {
            found = knownNames.get(i).equals(name);
            if (found)
                break;
        }
        if (!found)
            throw new IllegalArgumentException(name);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Application))
            return false;
        Application other = (Application)o;
        if (!other.name.equals(name))
            return false;
        if (!other.version.equals(version))
            return false;
        return true;
    }

    public String getName() {
        return name;
    }

    public Version getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields equals compares, so equal applications hash alike.
        return name.hashCode() * 31 + version.hashCode();
    }

    @Override
    public String toString() {
        return name + "." + version.toString();
    }

}
