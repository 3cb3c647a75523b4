package com.fenvetro.tosmobile.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of a client build, which extends the Application class.
 */
public class ClientBuild extends Application {

    /**
     * Names registered by the static fields below; checkName consults this list.
     */
    public static final List knownNames = new ArrayList();

    public static final String register(String name) {
        knownNames.add(name);
        return name;
    }

    public static void checkName(String name) {
        Application.checkName(name, knownNames);
    }

    /**
     * These must be registered before UNKNOWN_V_0 is built, since its constructor checks the name
     * against knownNames.
     */
    public static final String
        UNKNOWN = register("unknown"),
        TOS_MOB_IOS = register("tos_mob_ios"),
        TOS_MOB_ANDROID = register("tos_mob_android"),
        TDA_MOB_ANDROID = register("tda_mob_android");

    /**
     * The default ClientBuild.
     */
    public static final ClientBuild UNKNOWN_V_0 = new ClientBuild(ClientBuild.UNKNOWN, Version.ZERO);

    /**
     * Constructs clientBuild.
     *
     * @throws IllegalArgumentException when clientBuild name is unknown.
     */
    public ClientBuild(String name, Version version) {
        // Names are lower-cased before the check, so "TOS_MOB_IOS" is accepted.
        super(name.toLowerCase(), version);
        checkName(getName());
    }

    /**
     * Constructs clientBuild from a notation of the following format: '&lt;build name&gt;.&lt;version&gt;'.
     */
    public ClientBuild(String ass) {
        // The whole notation is lower-cased; the version part is numeric and unaffected.
        super(ass.toLowerCase());
        checkName(getName());
    }

}
