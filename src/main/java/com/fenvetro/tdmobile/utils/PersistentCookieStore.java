/*
 * Keeps cookies in a platform in-memory CookieStore and copies every cookie that has a positive
 * Max-Age into a private SharedPreferences file as one JSON string per cookie. Every lookup goes
 * to memory, so the preferences are only read by load, which the constructor calls. When the store
 * is built, load puts the stored cookies that have not expired back into memory with the lifetime
 * they have left. add, remove and removeAll change memory and preferences together, and keyOf
 * links a cookie to its entry in the preferences.
 */
package com.fenvetro.tdmobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cookie store that keeps cookies with an expiry across application restarts. Session cookies,
 * those without Max-Age or Expires, live in memory only and are gone with the process, like in a
 * browser. Lookups are answered by the platform's in-memory store.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "CookiePrefsFile";

    private static final String KEY_URI = "uri";
    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "value";
    private static final String KEY_DOMAIN = "domain";
    private static final String KEY_PATH = "path";
    private static final String KEY_SECURE = "secure";
    private static final String KEY_HTTP_ONLY = "httpOnly";
    private static final String KEY_VERSION = "version";
    private static final String KEY_EXPIRES_AT = "expiresAt";

    /**
     * Holds every cookie this store knows about. The preferences file is a copy of it that is only
     * read back when the store is constructed.
     */
    private final CookieStore memoryStore = new CookieManager().getCookieStore();
    private final SharedPreferences preferences;

    public PersistentCookieStore(@NonNull Context context) {
        // The application context keeps the store from holding on to a short-lived context. load
        // runs here so that the stored cookies are in memory before the first request.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        load();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        memoryStore.add(uri, cookie);
        // The key is made from name, domain and path, so a later cookie with the same identity
        // overwrites or deletes the entry that was stored earlier.
        String key = keyOf(cookie);
        SharedPreferences.Editor editor = preferences.edit();
        // A cookie with Max-Age 0 deletes the stored one; a session cookie (-1) is never stored.
        if (cookie.getMaxAge() > 0) {
            // The expiry is stored as an absolute time, so load can work out the lifetime left.
            // For example, Max-Age 3600 added at time T gives T + 3,600,000 ms.
            long expiresAt = System.currentTimeMillis() + cookie.getMaxAge() * 1000L;
            editor.putString(key, encode(uri, cookie, expiresAt));
        } else {
            editor.remove(key);
        }
        // apply writes in the background. Memory has already been updated, so lookups see the
        // change at once.
        editor.apply();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        // Only the in-memory store answers lookups. The preferences are never consulted after
        // construction.
        return memoryStore.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return memoryStore.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return memoryStore.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        // The stored entry is removed by key even when the memory store did not hold the cookie.
        preferences.edit().remove(keyOf(cookie)).apply();
        return memoryStore.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        // Clearing the whole preferences file deletes every stored cookie, because this class
        // writes only cookie entries into that file.
        preferences.edit().clear().apply();
        return memoryStore.removeAll();
    }

    /**
     * Puts the stored cookies that have not expired back into memory with their remaining
     * lifetime, and drops the expired or unreadable ones from the preferences.
     */
    private void load() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        // The loop works on a copy of all entries, and the removals are collected in the editor
        // until the single apply.
        Map<String, ?> all = new LinkedHashMap<>(preferences.getAll());
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object stored = entry.getValue();
            boolean restored = false;
            if (stored instanceof String) {
                try {
                    JSONObject json = new JSONObject((String) stored);
                    // Integer division rounds down. With 1,500 ms left the result is 1 second, and
                    // with 999 ms left it is 0, so that cookie is dropped.
                    long remainingSeconds = (json.getLong(KEY_EXPIRES_AT) - now) / 1000L;
                    if (remainingSeconds > 0) {
                        // If the name is missing, reading it throws JSONException, and an invalid
                        // name makes the HttpCookie constructor throw IllegalArgumentException.
                        // Both are caught below, and the entry is then removed.
                        HttpCookie cookie = new HttpCookie(json.getString(KEY_NAME), json.optString(KEY_VALUE, ""));
                        if (json.has(KEY_DOMAIN)) cookie.setDomain(json.getString(KEY_DOMAIN));
                        if (json.has(KEY_PATH)) cookie.setPath(json.getString(KEY_PATH));
                        cookie.setSecure(json.optBoolean(KEY_SECURE, false));
                        cookie.setHttpOnly(json.optBoolean(KEY_HTTP_ONLY, false));
                        cookie.setVersion(json.optInt(KEY_VERSION, 0));
                        // The cookie gets the remaining seconds and not its original Max-Age, so
                        // its expiry counts from now.
                        cookie.setMaxAge(remainingSeconds);
                        // The URI is optional because encode stores it only when add received one.
                        // Without it the cookie is added with a null URI.
                        URI uri = json.has(KEY_URI) ? new URI(json.getString(KEY_URI)) : null;
                        memoryStore.add(uri, cookie);
                        restored = true;
                    }
                } catch (JSONException | URISyntaxException | IllegalArgumentException e) {
                    restored = false;
                }
            }
            // Entries that are not strings, have expired or could not be parsed are all deleted
            // here.
            if (!restored) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    /**
     * Cookies are the same cookie when name, domain and path match (RFC 6265, 5.3).
     */
    private static String keyOf(HttpCookie cookie) {
        // Example key: "SID|.example.com|/". A null domain or path appears as the text "null" in
        // the key.
        return cookie.getName() + "|" + cookie.getDomain() + "|" + cookie.getPath();
    }

    private static String encode(URI uri, HttpCookie cookie, long expiresAt) {
        JSONObject json = new JSONObject();
        try {
            if (uri != null) json.put(KEY_URI, uri.toString());
            json.put(KEY_NAME, cookie.getName());
            // A null value leaves the key out of the JSON, and load then falls back to "".
            json.put(KEY_VALUE, cookie.getValue());
            // Domain and path are written only when they are set, which matches the has() checks
            // in load.
            if (cookie.getDomain() != null) json.put(KEY_DOMAIN, cookie.getDomain());
            if (cookie.getPath() != null) json.put(KEY_PATH, cookie.getPath());
            json.put(KEY_SECURE, cookie.getSecure());
            json.put(KEY_HTTP_ONLY, cookie.isHttpOnly());
            json.put(KEY_VERSION, cookie.getVersion());
            json.put(KEY_EXPIRES_AT, expiresAt);
        } catch (JSONException e) {
            // Only non-null keys are used, so put cannot fail.
        }
        return json.toString();
    }
}
