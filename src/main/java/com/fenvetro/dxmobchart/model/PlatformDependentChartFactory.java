/*
 * Static holder for one PlatformDependentChart: setPlatformDependentModel must run before
 * getInstance, which throws NullPointerException while nothing is set. The public field can also
 * be replaced or cleared directly.
 */
package com.fenvetro.dxmobchart.model;

public class PlatformDependentChartFactory {

    public static PlatformDependentChart platformDependentModel;

    public static PlatformDependentChart getInstance() {
        if (platformDependentModel == null)
            throw new NullPointerException("PlatformDependentChartFactory is not initialized");
        return platformDependentModel;
    }

    public static void setPlatformDependentModel(PlatformDependentChart platformDependentModel) {
        PlatformDependentChartFactory.platformDependentModel = platformDependentModel;
    }
}
