/*
 * OkHttp cookie jar that keeps cookies in a concurrent map and mirrors them into a private
 * SharedPreferences file, so they outlive the process. The constructor decodes every stored entry
 * into the map. saveFromResponse merges new cookies and rewrites the whole file. loadForRequest
 * returns the cookies that match the URL. Expired cookies are dropped at each of these three
 * points.
 */
package com.calvera.app.cookies;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Класс для хранения cookies
 *
 * Cookies сохраняются при вызове {@link #saveFromResponse(HttpUrl, List)}.
 */
public class CookieStore implements CookieJar {

    private final SharedPreferences prefs;

    /**
     * Keyed by name, domain and path. A later cookie with the same name, domain and path replaces
     * the earlier one, both here and in the file.
     */
    private ConcurrentHashMap<String, Cookie> cookies;

    public CookieStore(Context context) {
        this.cookies = new ConcurrentHashMap<>();

        this.prefs = context.getSharedPreferences("CookiesPrefsFile", Context.MODE_PRIVATE);

        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The cast relies on every stored value being a string, as persist writes them.
            // Entries whose decode gives null are skipped.
            String encodedCookie = (String) entry.getValue();
            Cookie decodedCookie = new SerializableCookie().decode(encodedCookie);

            if (decodedCookie != null) {
                String key = cookieKey(decodedCookie);

                cookies.put(key, decodedCookie);
            }
        }

        removeExpired(cookies);
    }

    /**
     * Удаляет все cookie из хранилища
     */
    @SuppressLint("CommitPrefEdits")
    public static void clearCookies(Context context) {
        // Works on the file alone, without a CookieStore instance. The map of any existing
        // instance is left as it is.
        SharedPreferences prefs = context.getSharedPreferences("CookiesPrefsFile", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
    }

    private void removeExpired(ConcurrentHashMap<String, Cookie> cookies) {
        if (cookies != null) {
            for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
                String name = entry.getKey();
                Cookie cookie = entry.getValue();

                // Проверяем срок действия куки
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    // Removing while iterating is allowed here, because ConcurrentHashMap
                    // iterators never throw ConcurrentModificationException.
                    cookies.remove(name);
                }
            }
        }
    }

    private static String cookieKey(Cookie cookie) {
        // Example: a cookie named sid for example.com on path / gets the key sid|example.com|/,
        // and its file key becomes cookie_sid|example.com|/.
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    /**
     * Synchronized, so two responses cannot interleave their merges and file rewrites.
     */
    private synchronized void persist(List<Cookie> list) {
        for (Cookie cookie : list) {
            if (cookie == null) {
                continue;
            }

            String key = cookieKey(cookie);

            cookies.put(key, cookie);
        }

        removeExpired(cookies);

        // Перезаписываем сохранённые cookies
        SharedPreferences.Editor prefsWriter = prefs.edit();
        // Clearing first means cookies that expired or were replaced disappear from the file too,
        // rather than lingering under old keys.
        prefsWriter.clear();

        for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
            Cookie cookie = entry.getValue();

            String encodedCookie = new SerializableCookie().encode(cookie);

            prefsWriter.putString("cookie_" + entry.getKey(), encodedCookie);
        }

        // commit writes synchronously on the calling thread before returning.
        prefsWriter.commit();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        persist(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        // Expiry is checked again here, so a cookie that lapsed since the last save is never sent.
        removeExpired(cookies);
        for (Cookie cookie : cookies.values()) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
