/*
 * Resolves a URL's host to an IP address and caches results as semicolon-separated pairs of source
 * and resolved URL. A cached source returns its stored URL without a lookup; otherwise the host
 * goes through InetAddress, its text is replaced in the URL and the new pair is appended.
 */
package com.fenvetro.tdmobile.platform.android;

import com.fenvetro.tdmobile.net.AddressReslover;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.util.StringTokenizer;

public class AndroidAddressResolver extends AddressReslover{
	

    public AndroidAddressResolver() {
    }

    public String resolveUrl(final String url) throws IOException {
        String cacheValue = getCacheValue();
        StringTokenizer tokenizer = new StringTokenizer(cacheValue, ";");
        while (tokenizer.hasMoreTokens()) {
            String sourceUrl = tokenizer.nextToken();
            // An odd token count leaves a source without its pair; the whole cache is then dropped
            // and rebuilt from this entry.
            if (tokenizer.hasMoreTokens()) {
                String destUrl = tokenizer.nextToken();
                if (sourceUrl.equals(url))
                    return destUrl;
            } else {
                cacheValue = "";
                break;
            }
        }
        URL javaUrl = new URL(url);
        String host = javaUrl.getHost();
        InetAddress inetAddress = InetAddress.getByName(host);
        String ip = inetAddress.getHostAddress();
        // Replaces only the host part of the URL's authority; IPv6 addresses are bracketed.
        String hostText = ip.indexOf(':') >= 0 ? "[" + ip + "]" : ip;
        String userInfo = javaUrl.getUserInfo();
        int hostStart = url.indexOf("//") + 2 + (userInfo != null ? userInfo.length() + 1 : 0);
        String updatedUrl = url.substring(0, hostStart) + hostText + url.substring(hostStart + host.length());
        if (cacheValue.length() == 0)
            cacheValue = url + ";" + updatedUrl;
        else
            cacheValue = cacheValue + ";" + url + ";" + updatedUrl;
        setCacheValue(cacheValue);
        return updatedUrl;
    }
}
