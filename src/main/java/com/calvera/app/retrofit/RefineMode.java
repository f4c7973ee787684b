/*
 * Three modes whose toString yields the integer code as decimal text.
 */
package com.calvera.app.retrofit;

public enum RefineMode {
	BASE(3),
	DIV(2),
	ALL(1);
	
	private int _mode;
	
	private RefineMode(int mode) {
		this._mode = mode;
	}
	
	@Override
	public String toString() {
		return Integer.toString(_mode);
	}
}
