/*
 * Builds, checks and formats customer CIDs and report amounts using the shared VisionConstants
 * formats.
 */
package com.garritia.util;

import java.text.DecimalFormat;

/**
 * A customer's CID is the project id, the phase code and the customer's serial:
 * project 1, phase "A", serial 23 make "01-A-0023".
 */
public class VisionUtil {

	/**
	 * Makes the CID of a serial, or moves a whole CID to another project and phase keeping its
	 * serial.
	 */
	public static String makeCID(Long projectId, String phaseCode, String cid) {
		String serial = cid.trim();
		// Keeps only the text after the last dash, so the CID 01-A-0023 yields 0023 and a bare 23
		// stays 23.
		serial = serial.substring(serial.lastIndexOf('-') + 1);
		if (serial.matches("\\d+")) {
			// A digit-only serial is padded again to four digits (23 gives 0023); any other serial
			// is kept as typed.
			serial = VisionConstants.DF_0000.format(Long.parseLong(serial));
		}
		// Removing spaces and dashes from the phase code keeps exactly two dashes in the result.
		return VisionConstants.DF_00.format(projectId) + "-" + phaseCode.trim().replaceAll("[\\s-]", "").toUpperCase()
				+ "-" + serial.toUpperCase();
	}

	/**
	 * The stored form of a typed CID (trimmed, upper case), or "invalid" for text that is no CID.
	 */
	public static String formatCID(String text) {
		String cid = (text == null) ? "" : text.trim().toUpperCase();
		// The text needs two or more digits, a dash-free middle that may be empty, then four or
		// more digits: " 01-a-0023 " passes as 01-A-0023, while 1-A-23 gives invalid.
		return cid.matches("\\d{2,}-[^\\s-]*-\\d{4,}") ? cid : "invalid";
	}

	/**
	 * The amount as report text: thousands grouped, two decimals (1234.5 gives "1,234.50").
	 */
	public static String toJasperAmt(Double amount) {
		return new DecimalFormat("#,##0.00").format(amount == null ? 0D : amount);
	}
}
