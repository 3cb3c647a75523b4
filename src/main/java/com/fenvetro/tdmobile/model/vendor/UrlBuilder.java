/*
 * Builds a URL string from a base URL plus an optional replacement path, extra path segments,
 * extra query parameters and a fragment, set through chained calls before one call to build().
 * build() parses the base with java.net.URI and merges its path, query and fragment with the
 * collected parts. If any URI step throws URISyntaxException, it returns the base URL unchanged.
 * Query parameters are appended as already-formed name=value strings.
 */
package com.fenvetro.tdmobile.model.vendor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class UrlBuilder {
    public final List pathSegments = new ArrayList();
    public final List queryParams = new ArrayList();
    public final String baseUrl;
    public String path;
    public String fragment;

    public UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Joins the segments with a slash, so "a" and "b" give "a/b"; returns null when none were
     * added so build() can fall back to the base path alone.
     */
    public final String buildPath() {
        if (pathSegments.isEmpty()) {
            return null;
        } else {
            StringBuilder path = new StringBuilder();
            for (Object pathSegment : pathSegments) {
                String segment = (String) pathSegment;
                if (path.length() > 0) {
                    path.append("/");
                }
                path.append(segment);
            }
            return path.toString();
        }
    }

    public UrlBuilder addPath(String path) {
        pathSegments.add(path);
        return this;
    }

    public UrlBuilder addQuery(String paramValue) {
        queryParams.add(paramValue);
        return this;
    }

    public final String buildQuery() {
        if (queryParams.isEmpty()) {
            return null;
        } else {
            StringBuilder query = new StringBuilder();
            for (Object queryParam : queryParams) {
                String param = (String) queryParam;
                if (query.length() > 0) {
                    query.append("&");
                }
                query.append(param);
            }
            return query.toString();
        }
    }

    public String build() {
        try {
            URI uri = new URI(baseUrl);

            String query = buildQuery();
            String path = buildPath();
            String basePath = normalizedPath();

            // merge query params
            // The base query is kept in its raw, still-encoded form.
            String baseQuery = uri.getRawQuery();
            // merge path
            if (basePath == null) {
                // A path given to setPath replaces the base URL's path; the base path survives
                // only when none was set.
                basePath = uri.getPath();
            }
            if (path == null) {
                path = basePath;
            } else {
                if (basePath != null) {
                    // Segments go after the chosen base path, e.g. base path "/x" with segments
                    // "a" and "b" gives "/x/a/b".
                    path = basePath + "/" + path;
                } // else already set
            }

            String fragment = this.fragment;

            if (fragment == null) {
                fragment = uri.getFragment();
            }

            // The multi-argument constructor quotes characters that are illegal in each component;
            // this URI is used only to obtain the encoded query and fragment.
            URI built = new URI(uri.getScheme(),
                    uri.getAuthority(),
                    path,
                    query,
                    fragment);
            String rawQuery = built.getRawQuery();
            if (baseQuery != null) {
                // The base query comes first, e.g. base "?a=1" plus addQuery("language=en") gives
                // "a=1&language=en".
                rawQuery = rawQuery == null ? baseQuery : baseQuery + "&" + rawQuery;
            }
            // The URI is rebuilt without query and fragment, and those are appended raw; passing
            // the merged query to the constructor would quote the percent signs of the
            // already-encoded base query.
            String result = new URI(uri.getScheme(), uri.getAuthority(), path, null, null).toString();
            if (rawQuery != null) {
                result += "?" + rawQuery;
            }
            if (built.getRawFragment() != null) {
                result += "#" + built.getRawFragment();
            }
            return result;
        } catch (URISyntaxException e) {
            return baseUrl;
        }
    }

    /**
     * Prefixes a missing slash, e.g. "center/Glossary" becomes "/center/Glossary", because the URI
     * constructor rejects a relative path when an authority is present; null and empty values pass
     * through.
     */
    public final String normalizedPath() {
        if (path != null && path.length() > 0 && !path.startsWith("/")) {
            return "/" + path;
        } else {
            return path;
        }
    }

    public UrlBuilder setFragment(String fragment) {
        this.fragment = fragment;
        return this;
    }

    public UrlBuilder setPath(String path) {
        this.path = path;
        return this;
    }
}
