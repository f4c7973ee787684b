package com.calvera.app.loader;

import com.calvera.app.loader.operations.Cancellable;

/**
 * An exception signalling that a cancellable operation was cancelled.
 *
 */

public class CancelledException extends RuntimeException {

	/**
	 * Fixed serial version so serialized instances stay compatible when this class changes.
	 */
	private static final long serialVersionUID = 8792142964190571245L;

	private Cancellable _cancellable;
	
	/**
	 * Unchecked, so cancellation unwinds without throws clauses and keeps the cancelled operation
	 * with it.
	 */
	public CancelledException(Cancellable cancellable) {
		this._cancellable = cancellable;
	}
	
}
