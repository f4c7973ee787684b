/*
 * Adapts a result handler to RxJava: asConsumer passes each emitted item to onResult. toConsumer
 * and isNetworkError hand this callback to ErrorHandlers, which builds the error consumer and
 * performs the network check. create returns a callback that ignores both results and errors.
 */
package com.calvera.app.retrofit.loader;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

/**
 * Callback class to simply assemble error handling for load callbacks
 */
public abstract class LoaderCallback <T> implements ErrorHandler {

    public static <A> LoaderCallback<A> create() {
        return new LoaderCallback<A>() {
            @Override
            protected void onResult(A result) {
                // do nothing
            }

            @Override
            public void onError(Throwable t) {
                // do nothing
            }
        };
    }

    protected abstract void onResult(T result);

    public Consumer<T> asConsumer() {
        return this::onResult;
    }

    @Override
    public Consumer<Throwable> toConsumer(PublishProcessor<Throwable> onErrorSubject) {
        return ErrorHandlers.createConsumer(this, onErrorSubject);
    }

    @Override
    public boolean isNetworkError(Throwable result) {
        return ErrorHandlers.checkNetworkError(this, result);
    }
}
