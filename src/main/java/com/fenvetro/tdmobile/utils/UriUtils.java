/*
 * Builds a query string by encoding each non-null key and value with Uri.encode and joining the
 * pairs with &, in the map's key iteration order. A non-empty url is put in front, with ? added
 * only when at least one pair exists.
 */
package com.fenvetro.tdmobile.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public class UriUtils {
	public static String createEncodedString(String url, Map<String, ?> params) {
		StringBuilder encodedParams = new StringBuilder();

		for (String key : params.keySet()) {
			final Object param = params.get(key);
			if (param != null) {
				if (encodedParams.length() > 0) {
					encodedParams.append("&");
				}
				encodedParams.append(Uri.encode(key));
				encodedParams.append("=");
				encodedParams.append(Uri.encode(String.valueOf(param)));
			}
		}

		// A null or empty url returns just the joined pairs.
		if (!TextUtils.isEmpty(url)) {
			if (encodedParams.length() > 0) {
				encodedParams.insert(0, "?");
			}
			encodedParams.insert(0, url);
		}

		return encodedParams.toString();
	}

	public static String createEncodedString(Map<String, ?> params) {
		return createEncodedString(null, params);
	}
}
