package com.fenvetro.tosmobile.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a firmware meta param.
 */

@Deprecated
public class MobileFirmware extends Application {

    /**
     * Filled by register during static initialisation, before UNKNOWN_V_0 is constructed.
     */
    public static final List knownNames = new ArrayList();

    private static String register(String name) {
        knownNames.add(name);
        return name;
    }

    public static void checkName(String name) {
        Application.checkName(name, knownNames);
    }

    public static final String
        UNKNOWN = register("unknown"),
        IOS = register("ios"),
        ANDROID = register("android");

    /**
     * The default MobileFirmware.
     */
    public static final MobileFirmware UNKNOWN_V_0 = new MobileFirmware(MobileFirmware.UNKNOWN, Version.ZERO);

    /**
     * Constructs firmware.
     *
     * @throws IllegalArgumentException when firmware name is unknown.
     */
    public MobileFirmware(String name, Version version) {
        // Lower-casing makes the name check case-insensitive for callers.
        super(name.toLowerCase(), version);
        Application.checkName(getName(), knownNames);
    }

    /**
     * Constructs firmware from a notation of the following format: '&lt;firmware name&gt;.&lt;version&gt;'.
     */
    public MobileFirmware(String ass) {
        // Parsed name must be one of the registered firmware names or this throws
        // IllegalArgumentException.
        super(ass.toLowerCase());
        Application.checkName(getName(), knownNames);
    }

}
