package com.calvera.app.retrofit.loader;

import com.calvera.app.storage.AppStorage;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.functions.Consumer;

/**
 * Receives errors, and can wrap itself as a consumer that also publishes to a processor.
 */
public interface ErrorHandler {

	/**
	 * A single shared consumer. Every error, whatever its type, clears all stored document
	 * locations.
	 */
	Consumer<Throwable> instance = throwable -> AppStorage.getInstance().clearDocumentLocations();

	void onError(Throwable error);

	Consumer<Throwable> toConsumer(PublishProcessor<Throwable> errorsProcessor);

	boolean isNetworkError(Throwable throwable);
}
