/*
 * Static helpers for the repository: checks for HTTP status codes on Retrofit errors, file names
 * derived from a response URL, zone size limits, removal of null query values, filling of search
 * parameters and copying of a stream into a file.
 */
package com.calvera.app.retrofit.api;

import com.calvera.app.search.KeyphraseCriteria;
import com.calvera.app.search.SearchCriteria;

import app.debug.DebugHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiUtils {
    public static boolean isHttpStatus(Throwable e, int code) {
        return e instanceof HttpException && ((HttpException) e).code() == code;
    }

    /**
     * Takes the last path segment of the request URL and removes \ / : * ? " < > |, so "a:b?.pdf"
     * becomes "ab.pdf". A URL with no path segments throws IllegalArgumentException.
     */
    public static String getFileNameFromResponse(Response<?> response) {
        List<String> segments = response.raw().request().url().pathSegments();
        if (segments != null && segments.size() > 0) {
            String fileName = segments.get(segments.size() - 1);   // Get last path segment
            return fileName.replaceAll("[\\\\/:*?\"<>|]", "");     // Remove prohibited file name chars
        }

        throw new IllegalArgumentException("Wrong URL: " + response.raw().request().url());
    }

    public static int getBaseFactor() {
        return 1;
    }

    public static int getLargeLimit() {
        // Outside debug mode this gives 500 here and 100 in getSmallLimit; in debug mode both come
        // from the debug settings, each multiplied by a base factor of 1.
        return DebugHelper.isDebugMode() ? DebugHelper.DebugSettings.maxZoneSize * getBaseFactor() : 500 * getBaseFactor();
    }

    public static int getSmallLimit() {
        return DebugHelper.isDebugMode() ? DebugHelper.DebugSettings.minZoneSize * getBaseFactor() : 100 * getBaseFactor();
    }

    public static boolean isNotFound(Throwable e) {
        return e instanceof HttpException && ((HttpException) e).code() == 404;
    }

    public static void removeNullValues(Map<String, String> map) {
        // Each remove(null) deletes one entry whose value is null and returns true, so the loop
        // repeats until none is left: {a=null, b="x", c=null} takes three calls and leaves
        // {b="x"}.
        while(map.values().remove(null)) {}
    }

    /**
     * Blank criteria add nothing. The keyphrase is added as textF7 only when needQuery is false,
     * and a ref code goes to refProperties as dirRefFld.
     */
    public static void fillSearchParams(SearchCriteria searchCriteria, boolean needQuery,
                                        Map<String, String> refProperties, Map<String, String> properties) {
        if (!SearchCriteria.isBlankCriteria(searchCriteria)) {
            if (searchCriteria.getBaseNode() != null) {
                properties.put("BASENODE", searchCriteria.getBaseNode());
            }

            if (searchCriteria.getCacheId() != null) {
                properties.put("cacheid", searchCriteria.getCacheId());
            }

            if (searchCriteria.getMode() != null) {
                properties.put("mode", searchCriteria.getMode());
            }

            if (searchCriteria.getRefCode() != null) {
                refProperties.put("dirRefFld", searchCriteria.getRefCode());
            }

            if (searchCriteria instanceof KeyphraseCriteria && !needQuery) {
                properties.put("textF7", "f," + ((KeyphraseCriteria) searchCriteria).getKeyphrase());
            }
        }
    }

    public static void copyStreamToFile(File destFile, InputStream inputStream) throws IOException {
        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(destFile);

            byte[] buf = new byte[1024];
            int bytesRead;

            // Copies in 1 KB chunks until read returns 0 or -1. The caller keeps ownership of the
            // input stream, while the output is closed in finally even when a write fails.
            while ((bytesRead = inputStream.read(buf)) > 0) {
                outputStream.write(buf, 0, bytesRead);
            }

            outputStream.flush();

        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
