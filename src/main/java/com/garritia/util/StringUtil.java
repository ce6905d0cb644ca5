/*
 * Cleans up cell numbers: "0171-1 23456" becomes "0171123456", and null stays null.
 */
package com.garritia.util;

public class StringUtil {

	/**
	 * The cell number with its spaces and dashes removed.
	 */
	public static String validateCellNo(String cellNo) {
		return (cellNo == null) ? null : cellNo.replaceAll("[\\s-]", "");
	}
}
