/*
 * Abstract ErrorHandler base that adds a completion callback, exposes it as an RxJava Action, and
 * hands consumer creation and network-error checks to the ErrorHandlers helpers.
 */
package com.calvera.app.retrofit.loader;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class BaseErrorHandler implements ErrorHandler {

	/**
	 * Returns a handler whose error and completion callbacks do nothing.
	 */
	public static BaseErrorHandler empty() {
		return new BaseErrorHandler() {
			@Override
			public void onError(Throwable error) {}

			@Override
			public void onComplete() {}
		};
	}

	protected abstract void onComplete();

	public Action toAction() {
		return this::onComplete;
	}

	@Override
	public Consumer<Throwable> toConsumer(PublishProcessor<Throwable> errorsProcessor) {
		return ErrorHandlers.createConsumer(this, errorsProcessor);
	}

	@Override
	public boolean isNetworkError(Throwable e) {
		return ErrorHandlers.checkNetworkError(this, e);
	}
}
