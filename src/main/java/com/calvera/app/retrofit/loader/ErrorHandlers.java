package com.calvera.app.retrofit.loader;

import com.calvera.app.retrofit.api.ApiUtils;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.r.c_2;

public final class ErrorHandlers {

	/**
	 * A null error or a null processor skips publishing. onError is still called either way, even
	 * with null.
	 */
	public static c_2<Throwable> createConsumer(ErrorHandler errorHandler, PublishProcessor<Throwable> exceptionsProcessor) {
		return throwable -> {
			if (throwable != null && exceptionsProcessor != null) {
				exceptionsProcessor.d(throwable);
			}
			errorHandler.onError(throwable);
		};
	}

	/**
	 * Here a network error means ApiUtils.isNotFound returns true.
	 */
	public static boolean checkNetworkError(ErrorHandler errorHandler, Throwable throwable) {
		return ApiUtils.isNotFound(throwable);
	}
}
