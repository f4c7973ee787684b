/*
 * Stores the request URL under the crash key last_command for every request. When built with
 * logging on, it also writes to Logcat the request URL, headers and body, then the response code
 * and headers, plus the text body of non-200 replies. isTextBody decides whether a buffered body
 * is printable before it is logged.
 */
package com.calvera.app.retrofit.api;

import android.util.Log;

import com.calvera.app.util.CrashlyticsUtils;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

class LoggingInterceptor implements Interceptor {
    static final private String LOG_TAG = "[Request] ";

    private boolean logging;

    LoggingInterceptor(boolean logging) {
        this.logging = logging;
    }

    private void logInfo(String message) {
        Log.i("CalveRa-App", LOG_TAG.concat(message));
    }

    private void logError(String message, Throwable e) {
        Log.e("CalveRa-App", LOG_TAG.concat(message), e);
    }

    private void logHeaders(Headers headers) {
        if (headers != null) {
            Map<String, List<String>> headersMap = headers.toMultimap();
            for(String key : headersMap.keySet()) {
                for(String value : headersMap.get(key)) {
                    logInfo(key + ": " + value);
                }
            }
        }
    }

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Looks at up to 16 code points in the first 64 bytes. A control character other than
     * whitespace marks the body as binary, so tab and newline pass. A multi-byte UTF-8 sequence
     * cut off by the 64-byte limit makes readUtf8CodePoint throw EOFException, which also counts
     * as binary.
     */
    static boolean isTextBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // Copying leaves the original buffer unread for later consumers.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CrashlyticsUtils.setCrashlyticsKey("last_command", request.url().toString());
        if(logging == false) {
            return chain.proceed(request);
        }
        logInfo(String.format("Send: %s", request.url().toString()));
        logHeaders(request.headers());
        if(request.body() != null) {
            // Bodies of unknown length report -1 and are not logged, like empty ones.
            if(request.body().contentLength() > 0) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                logInfo(buffer.readString(UTF8_CHARSET));
            }
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logError(String.format("Failed: %s", request.url().toString()), e);
            // The exception is rethrown after logging, so callers see the same failure.
            throw e;
        }
        logInfo(String.format("Response: %s, %s", response.code(), response.request().url().toString()));
        logHeaders(response.headers());
        if (HttpURLConnection.HTTP_OK != response.code() && response.body() != null) {
            if (response.body().contentLength() > 0) {
                BufferedSource source = response.body().source();
                // Buffers the whole body. Reading from a clone leaves the source buffer full, so
                // the caller still gets the complete body.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                if(isTextBody(buffer)){
                    logInfo(buffer.clone().readString(UTF8_CHARSET));
                }
            }
        }
        return response;
    }
}
