/*
 * Holds a result that may be null together with the QueryParams key it was looked up by; the
 * one-argument of leaves that key null.
 */
package com.calvera.app.retrofit.api;

/**
 * Used to provide cacheable object holder, that contains useful metadata,
 * like parsed query object;
 *
 */
class CachedResponse <T> {
    private T value;
    private QueryParams request;

    private CachedResponse(T value, QueryParams request) {
        this.value = value;
        this.request = request;
    }

    public static <T> CachedResponse<T> of(T value) {
        return new CachedResponse<T>(value, null);
    }

    public static <T> CachedResponse<T> of(T value, QueryParams request) {
        return new CachedResponse<>(value, request);
    }

    public QueryParams getRequest() {
        return request;
    }

    public T getValue() {
        return value;
    }

    /**
     * False marks a cache miss, since the caching proxy emits a miss as a response whose value is
     * null.
     */
    public boolean hasValue() {
        return value != null;
    }
}
