package com.calvera.app.daos.searchcard;

import app.xml.XmlPathReader;

import java.io.Serializable;

public class DateField extends Field implements Serializable {

	private static final long serialVersionUID = -393846974594141917L;

	/**
	 * Constructor.
	 * @param reader XmlPathReader.
	 */
	public DateField(XmlPathReader reader) {
		super(reader);
	}

	public enum Type {
		EXACT_DATE, PERIOD
	}
	
	/**
	 * New fields default to a single exact date.
	 */
	private Type _type = Type.EXACT_DATE;
	private Date _firstDate;
	private Date _secondDate;
	
	@Override
	public String toQueryString() {
		switch (_type) {
			case EXACT_DATE:
				if (_firstDate != null)
					return "r1," + _firstDate;
				break;
			case PERIOD:
				if (_firstDate != null && _secondDate != null) {
					// Equal dates collapse to the single-date form. For example, 05.01.2020 to
					// 05.01.2020 gives "r1,05.01.2020", while 05.01.2020 to 10.01.2020 gives
					// "r2,05.01.2020,10.01.2020".
					if (_firstDate.equals(_secondDate)) {
						return "r1," + _firstDate;
					} else {
						return "r2," + _firstDate + "," + _secondDate;
					}
				} else {
					// With one bound, only the first date gives "r4,<first>" and only the second
					// date gives "r3,<second>".
					if (_firstDate != null) {
						return "r4," + _firstDate;
					} else if (_secondDate != null){
						return "r3," + _secondDate;
					}
				}
				break;
		}
			
		return null;
	}
	
	@Override
	public boolean isEmpty() {
		
		// For EXACT_DATE only the first date counts. The second date is ignored.
		switch (_type) {
		case EXACT_DATE:
			return _firstDate == null;
		case PERIOD:
			return _firstDate == null && _secondDate == null;
		}
		return true;
	}

	/**
	 * First date.
	 * @return First date.
	 */
	public Date getFirstDate() {
		return _firstDate;
	}

	/**
	 * Second date.
	 * @return Second date.
	 */
	public Date getSecondDate() {
		return _secondDate;
	}

	/**
	 * Type of Date.
	 * @return type of Date.
	 */
	public Type getType() {
		return _type;
	}

	/**
	 * First date.
	 * @param firstDate First date.
	 */
	public void setFirstDate(Date firstDate) {
		this._firstDate = firstDate;
	}

	/**
	 * Second date.
	 * @param secondDate Second date.
	 */
	public void setSecondDate(Date secondDate) {
		this._secondDate = secondDate;
	}

	/**
	 * Type of Date.
	 * @param type Type of Date.
	 */
	public void setType(Type type) {
		this._type = type;
	}

}
