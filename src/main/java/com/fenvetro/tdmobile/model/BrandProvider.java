/*
 * Keeps a lazily created shared instance whose brand must be set exactly once, to TDA or TOS,
 * through initializeBrand before getBrand is used. getBrand throws until then, and a second
 * initialization or any other brand string throws.
 */
package com.fenvetro.tdmobile.model;

public class BrandProvider {
    public static BrandProvider instance;

    public static final String TDA_BRAND = "TDA";
    public static final String TOS_BRAND = "TOS";

    public static BrandProvider getInstance() {
        if (instance == null)
            instance = new BrandProvider();
        return instance;
    }

    public String brand;

    public String getBrand() {
        if (brand == null)
            throw new IllegalStateException("Brand should be already initialized");
        return brand;
    }

    public void initializeBrand(String brand) {
        if (this.brand != null)
            throw new IllegalStateException("brand is already initialized");
        // The brand argument is dereferenced here, so a null brand throws NullPointerException
        // rather than IllegalArgumentException.
        if(brand.equals(TOS_BRAND) || brand.equals(TDA_BRAND))
            this.brand = brand;
        else
            throw new IllegalArgumentException("Unsupported brand");
    }
}
