/*
 * Base for callbacks that only need onResult; every error is dropped.
 */
package com.calvera.app.retrofit.loader;

public abstract class ErrorIgnoringCallback <T> extends LoaderCallback<T> {
    @Override
    public void onError(Throwable t) {
        // do nothing
    }
}
