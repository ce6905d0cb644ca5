/*
 * Stand-in for the maker's date library (bd.com.softengine.util.DateUtil), which no package
 * registry serves: only the methods this program calls, written from their callers.
 */
package bd.com.softengine.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/**
	 * Parses text in an upper-case pattern such as "DD/MM/YYYY" or "YYYY/MM/DD"; null when the
	 * text does not fit the pattern.
	 */
	public static Date toDate(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern.replace("DD", "dd").replace("YYYY", "yyyy"));
		format.setLenient(false);
		try {
			return format.parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date getDateAfterDay(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar.getTime();
	}

	/**
	 * The first day of the month given as "MMYY" (year 20YY).
	 */
	public static Date getFirstDateByMMYY(String mmyy) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(2000 + Integer.parseInt(mmyy.substring(2, 4)), Integer.parseInt(mmyy.substring(0, 2)) - 1, 1);
		return calendar.getTime();
	}

	/**
	 * The last day of the month given as "MMYY" (year 20YY).
	 */
	public static Date getLastDateByMMYY(String mmyy) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(getFirstDateByMMYY(mmyy));
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return calendar.getTime();
	}

	/**
	 * The day before the given date.
	 */
	public static Date getLastDate(Date date) {
		return getDateAfterDay(date, -1);
	}

	/**
	 * The English name of a month numbered 1 to 12.
	 */
	public static String getNameOfMonth(int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(2000, month - 1, 1);
		return new SimpleDateFormat("MMMM").format(calendar.getTime());
	}

	public static int getYear(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * Today, as "December 15, 2026".
	 */
	public static String getTodaySmart() {
		return new SimpleDateFormat("MMMM dd, yyyy").format(new Date());
	}
}
