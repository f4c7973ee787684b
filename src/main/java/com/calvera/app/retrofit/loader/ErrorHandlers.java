/*
 * Static helpers behind ErrorHandler: one builds an RxJava error consumer, the other classifies an
 * error through ApiUtils.isNotFound.
 */
package com.calvera.app.retrofit.loader;

import com.calvera.app.retrofit.api.ApiUtils;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.functions.Consumer;

public final class ErrorHandlers {

	public static Consumer<Throwable> createConsumer(ErrorHandler errorHandler, PublishProcessor<Throwable> exceptionsProcessor) {
		return throwable -> {
			// A null throwable or a null processor skips republishing, but the handler's onError
			// still runs with the throwable.
			if (throwable != null && exceptionsProcessor != null) {
				exceptionsProcessor.onNext(throwable);
			}
			errorHandler.onError(throwable);
		};
	}

	public static boolean checkNetworkError(ErrorHandler errorHandler, Throwable throwable) {
		return ApiUtils.isNotFound(throwable);
	}
}
