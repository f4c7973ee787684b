package com.calvera.app.retrofit.loader;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.r.c_2;

/**
 * Receives errors, and can wrap itself as a consumer that also publishes to a processor.
 */
public interface ErrorHandler {

	void onError(Throwable error);

	c_2<Throwable> toConsumer(PublishProcessor<Throwable> errorsProcessor);

	boolean isNetworkError(Throwable throwable);
}
