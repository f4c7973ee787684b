/*
 * A search-card field with no pseudo name whose query string is the value given at construction;
 * isEmpty always returns false.
 */
package com.calvera.app.daos.searchcard;

import java.io.Serializable;

public class RubricField extends Field implements Serializable {

	private static final long serialVersionUID = 4161727425558248596L;

	private String _fieldValue;
	
	/**
	 * Конструктор.
	 * @param number
	 * @param fieldValue
	 */
	public RubricField(String number, String fieldValue) {
		super(null, number);
		this._fieldValue = fieldValue;
	}

	@Override
	public String toQueryString() {
		return _fieldValue;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}
	

}
