/*
 * Static format objects shared by every caller. A number wider than the pattern prints in full, so
 * 12345 under DF_0000 stays 12345.
 */
package com.garritia.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Shared formats: zero-padded serials (7 gives "07", "007", "0007") and dd/MM/yyyy dates.
 */
public class VisionConstants {

	public static final DecimalFormat DF_00 = new DecimalFormat("00");
	public static final DecimalFormat DF_000 = new DecimalFormat("000");
	public static final DecimalFormat DF_0000 = new DecimalFormat("0000");
	public static final SimpleDateFormat SDF_DMY = new SimpleDateFormat("dd/MM/yyyy");
}
