/*
 * Holder for the state of a load, made through its three factories or, via the protected
 * constructor, by a subclass. No setters exist, so a value keeps the state it was built with.
 */
package com.calvera.app.arch;

import java.io.Serializable;

/**
 * Each factory gives one state: error, loading or data. success(null) gives no data, no error and
 * isLoading false.
 */
public class LoadingData<T> implements Serializable {

    private T data;
    private boolean loading;
    private Throwable error;

    protected LoadingData(T data, boolean loading, Throwable error) {
        this.data = data;
        this.loading = loading;
        this.error = error;
    }

    public static <T> LoadingData<T> error(Throwable error) {
        return new LoadingData<>(null, false, error);
    }

    public static <T> LoadingData<T> loading() {
        return new LoadingData<>(null, true, null);
    }

    public static <T> LoadingData<T> success(T data) {
        return new LoadingData<>(data, false, null);
    }

    public T getData() {
        return data;
    }

    /**
     * The error itself is not exposed, only whether one is present. Values from loading() and
     * success() always report false here.
     */
    public boolean isError() {
        return error != null;
    }

    public boolean isLoading() {
        return loading;
    }
}
