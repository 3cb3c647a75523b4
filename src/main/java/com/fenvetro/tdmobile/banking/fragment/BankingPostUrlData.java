/*
 * Holds the values posted to the banking page and encodes them as a form body. toPostData
 * URL-encodes each value as UTF-8 and joins the fixed keys in a fixed order with "&".
 */
package com.fenvetro.tdmobile.banking.fragment;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BankingPostUrlData {

    @NonNull
    public final String accessToken;

    @NonNull
    public final String refreshToken;

    @NonNull
    public final String navigateTo;

    @NonNull
    public final String logoutHandlerName;

    @NonNull
    public final String pdfHandlerName;

    @NonNull
    public final String redirectHandlerName;

    public final boolean isAppEmbedded;

    public BankingPostUrlData(@NonNull String accessToken, @NonNull String refreshToken,
                              @NonNull String navigateTo, @NonNull String logoutHandlerName,
                              @NonNull String pdfHandlerName,
                              @NonNull String redirectHandlerName, boolean isAppEmbedded) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.navigateTo = navigateTo;
        this.logoutHandlerName = logoutHandlerName;
        this.pdfHandlerName = pdfHandlerName;
        this.redirectHandlerName = redirectHandlerName;
        this.isAppEmbedded = isAppEmbedded;
    }

    /**
     * An example with the token "a b", refresh token "r", and the presenter's values:
     * "accessToken=a+b&refreshToken=r&navigateTo=transfers&logoutHandlerName=logoutHandler&pdfHandlerName=pdfHandler&redirectHandlerName=redirectHandler&isAppEmbedded=true".
     */
    @NonNull
    public byte[] toPostData() {

        try {

            StringBuilder builder = new StringBuilder();

            builder.append("accessToken=");
            builder.append(URLEncoder.encode(accessToken, "UTF-8"));
            builder.append("&refreshToken=");
            builder.append(URLEncoder.encode(refreshToken, "UTF-8"));
            builder.append("&navigateTo=");
            builder.append(URLEncoder.encode(navigateTo, "UTF-8"));
            builder.append("&logoutHandlerName=");
            builder.append(URLEncoder.encode(logoutHandlerName, "UTF-8"));
            builder.append("&pdfHandlerName=");
            builder.append(URLEncoder.encode(pdfHandlerName, "UTF-8"));
            builder.append("&redirectHandlerName=");
            builder.append(URLEncoder.encode(redirectHandlerName, "UTF-8"));
            builder.append("&isAppEmbedded=");
            builder.append(URLEncoder.encode((isAppEmbedded ? "true" : "false"), "UTF-8"));

            return builder.toString().getBytes();

        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so the empty-body fallback below is reached
            // only if encoding by that name fails.
            e.printStackTrace();
        }

        return "".getBytes();
    }
}
