package com.calvera.app.retrofit.api;

/**
 * Result of an ApiClient request, delivered on the main thread.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable t);
}
