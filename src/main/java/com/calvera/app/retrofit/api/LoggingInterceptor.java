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
            Map<String, List<String>> headersMap = headers.i();
            for(String key : headersMap.keySet()) {
                for(String value : headersMap.get(key)) {
                    logInfo(key + ": " + value);
                }
            }
        }
    }

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * A body counts as text when the first 16 code points of its first 64 bytes hold no control
     * characters other than whitespace. An EOFException while reading that prefix counts as
     * binary.
     */
    static boolean isTextBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.X() < 64 ? buffer.X() : 64;
            // copyTo leaves the source buffer unread, so the body stays intact.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.A()) {
                    break;
                }
                int codePoint = prefix.P();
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
        Request request = chain.e();
        // Set before the logging check, so the key is recorded even with logging off.
        CrashlyticsUtils.setCrashlyticsKey("last_command", request.h().toString());
        if(logging == false) {
            return chain.proceed(request);
        }
        logInfo(String.format("Send: %s", request.h().toString()));
        logHeaders(request.d());
        if(request.a() != null) {
            if(request.a().a() > 0) {
                Buffer buffer = new Buffer();
                request.a().writeTo(buffer);
                logInfo(buffer.readString(UTF8_CHARSET));
            }
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logError(String.format("Failed: %s", request.h().toString()), e);
            // The failure is logged and rethrown unchanged, so callers see the original exception.
            throw e;
        }
        logInfo(String.format("Response: %s, %s", response.h(), response.t().h().toString()));
        logHeaders(response.l());
        // Only non-200 bodies are logged. Reading a clone leaves the buffered bytes for the
        // converter.
        if (HttpURLConnection.HTTP_OK != response.h() && response.a() != null) {
            if (response.a().j() > 0) {
                BufferedSource source = response.a().n();
                source.g(Long.MAX_VALUE);
                Buffer buffer = source.b();
                if(isTextBody(buffer)){
                    logInfo(buffer.clone().readString(UTF8_CHARSET));
                }
            }
        }
        return response;
    }
}
