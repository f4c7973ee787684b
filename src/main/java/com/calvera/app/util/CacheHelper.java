/*
 * Stores and reads values in the shared CacheDatabase under a key built from the caller's object,
 * with an expiry time chosen from the value's type and content.
 */
package com.calvera.app.util;

import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.storage.CacheDatabase;

import java.util.concurrent.TimeUnit;

public class CacheHelper {

    public static <T> T get(Object key) {
        return CacheDatabase.getInstance().get(keyOf(key));
    }

    private static String keyOf(Object key) {
        // The key is the decimal hashCode of the object, so two objects with equal hash codes
        // address the same entry.
        return String.valueOf(key.hashCode());
    }

    private static long expiryTime(Object value) {
        long expiresIn;
        // держим в кеше только 5 минут
        if((value instanceof TreeListEntriesDao && ((TreeListEntriesDao)value).isFirstItemFlagged())
        || (value instanceof SearchResultsDao && ((SearchResultsDao)value).hasFirstListItem())) {
            expiresIn = TimeUnit.MINUTES.toMillis(5);
        } else {
            // по умолчанию 1 день
            expiresIn = TimeUnit.DAYS.toMillis(1);
        }

        // Expiry is an absolute time: a put at time t expires at t + 300000 ms in the flagged
        // cases, otherwise at t + 86400000 ms.
        return System.currentTimeMillis() + expiresIn;
    }

    public static <T> boolean put(Object key, T value) {
        return CacheDatabase.getInstance().put(keyOf(key), value, expiryTime(value));
    }
}
