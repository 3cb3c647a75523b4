/*
 * Global holder for the platform model; setPlatformDependentModel must run first, since
 * getInstance throws NullPointerException while the public field is null.
 */
package com.fenvetro.tdmobile.model;

public class PlatformDependentModelFactory {
    public static PlatformDependentModel model;

    public static PlatformDependentModel getInstance() {
        if (model == null) {
            throw new NullPointerException("PlatformDependentModelFactory is not initialized");
        }
        return model;
    }

    public static void setPlatformDependentModel(PlatformDependentModel model) {
        PlatformDependentModelFactory.model = model;
    }
}
