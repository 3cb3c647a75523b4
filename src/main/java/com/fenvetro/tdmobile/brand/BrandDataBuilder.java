/*
 * Maps a brand key to its brand-data class, creates one instance of that class and tells the brand
 * provider which key was chosen. getInstance falls back to the TOS brand when initialize has not
 * been called.
 */
package com.fenvetro.tdmobile.brand;

import com.fenvetro.tdmobile.model.BrandProvider;

import java.util.Hashtable;

public class BrandDataBuilder {
    private static BrandData instance = null;
    private static final Hashtable knownBrands;

    static {
        knownBrands = new Hashtable();
        knownBrands.put("TOS", TosBrandData.class);
        knownBrands.put("TDA", TdaBrandData.class);
    }

    public static BrandData getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    private BrandDataBuilder() {
    }

    /**
     * An unknown key such as "XYZ" throws before anything changes; the instance is assigned before
     * the provider is told, so a failure there leaves the new instance in place.
     */
    public static void initialize(String brandName) {
        Class brandClass = (Class) knownBrands.get(brandName);
        if (brandClass == null) {
            throw new RuntimeException("Unknown brand name: " + brandName);
        }
        try {
            instance = (BrandData) brandClass.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("Can't instantiate brand-data");
        }
        BrandProvider.getInstance().initializeBrand(brandName);
    }

    public static String getVersion() {
        return "0.22";
    }

    private static void initialize() {
        String brand = "TOS";
        initialize(brand);
    }

}
