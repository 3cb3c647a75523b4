/*
 * HTTPLoader that loads nothing: both methods return null whatever the URL.
 */
package com.fenvetro.tdmobile.net;

public class NullHTTPLoader implements HTTPLoader {

    public byte[] loadData(String url) {
        return null;
    }

    public HttpSession openSession(String url, byte[] postRequest) {
        return null;
    }

}
