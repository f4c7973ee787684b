package com.calvera.app.daos.searchcard;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month is zero-based as in Calendar. Values are not checked on construction.
 */
public class Date implements Serializable {

	private static final long serialVersionUID = -107595257183752411L;

	/**
	 * Constructor.
	 * @param year Year, month and day are values like in Calendar, use Calendar.JANUARY
	 * @param month
	 * @param day
	 */
	public Date(int year, int month, int day) {
		this._year = year;
		this._month = month;
		this._day = day;
	}
	
	private int _day;
	private int _month;
	private int _year;

	/**
	 * Returns current date, offline!
	 * @return Date that represents current day (without time).
	 */
	public static Date now() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		
		return new Date(year, month, day);
	}
	
	public Calendar toCalendar() {
		// Starts from the current instant, so time of day and time zone are kept. The calendar is
		// lenient: (2021, Calendar.FEBRUARY, 31) resolves to 03.03.2021.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, _year);
		c.set(Calendar.MONTH, _month);
		c.set(Calendar.DAY_OF_MONTH, _day);
		return c;
	}
	
	/**
	 * Date day.
	 * @return Date day.
	 */
	public int getDay() {
		return _day;
	}
	/**
	 * Date month.
	 * @return Date month.
	 */
	public int getMonth() {
		return _month;
	}
	/**
	 * Date year.
	 * @return Date year.
	 */
	public int getYear() {
		return _year;
	}
	
	@Override
	public boolean equals(Object o) {
		
		if (o instanceof Date) {
			Date other = (Date) o;
			if (other.getYear() == this.getYear() &&
				other.getMonth() == this.getMonth() &&
				other.getDay() == this.getDay()) {
				
				return true;
			}
		}
		
		// When the fields differ, this falls back to identity comparison.
		return super.equals(o);
	}
	
	@Override
	public int hashCode() {
		// Hash of the formatted text, so equal fields give equal hashes. For example, (2020,
		// Calendar.JANUARY, 5) hashes "05.01.2020".
		return this.toString().hashCode();
	}
	
	@Override
	public String toString() {
		// Locale.US keeps the digits ASCII whatever the device locale is. The month is printed
		// one-based, so Calendar.MARCH becomes "03".
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
		return sdf.format(toCalendar().getTime());
	}
}
