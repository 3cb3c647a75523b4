/*
 * Placeholder response reporting a successful authentication, carrying the token string set
 * through setPlaceholderToken; the token is null until set.
 */
package com.ts.mobile.sdk;

public abstract class PlaceholderAuthSuccessResponse extends PlaceholderInputResponse {

    public static String __tarsusInterfaceName = "PlaceholderAuthSuccessResponse";

    private String mPlaceholderToken;

    public String getPlaceholderToken() {
        return mPlaceholderToken;
    }

    public void setPlaceholderToken(String pPlaceholderToken) {
        this.mPlaceholderToken = pPlaceholderToken;
    }

}
