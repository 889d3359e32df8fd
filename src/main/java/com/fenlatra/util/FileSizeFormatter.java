/*
 * Turns a byte count into short text: it scans THRESHOLDS in order, takes the first one the size
 * reaches, divides by it and appends the unit at the same index.
 */
package com.fenlatra.util;

import java.text.DecimalFormat;

public class FileSizeFormatter {
	private static final String TAG 			= FileSizeFormatter.class.getSimpleName();
	
	private final static String 				UNITS[] 			= { "", "", "", ""};
	private final static long 					THRESHOLDS[] 		= {  };
	private final static DecimalFormat			formatter 			= new DecimalFormat("##.##");
	
	public static String formatSize(long cacheSize) {
		String result = null;
		// Sizes below 1 give an empty string; if no threshold is reached, the result stays null.
		if (cacheSize >= 1) {
			for (int i = 0; i < THRESHOLDS.length; i++) {
				long threshold = THRESHOLDS[i];
				if (cacheSize >= threshold) {
					if (i == 2) {
						result = formatWithUnit(cacheSize, THRESHOLDS[1], UNITS[1]);
					} else {
						result = formatWithUnit(cacheSize, threshold, UNITS[i]);
					}
					break;
				}
			}
		} else {
			result = "";
		}

		return result;
	}

	private static String formatWithUnit(long cacheSize, long threshold, String unit) {
		// A threshold of 1 or less leaves the size undivided, and results are floored at 0.01, so
		// formatWithUnit(1536, 1024, u) gives 1.5 followed by u.
		double result = threshold > 1 ? (double) cacheSize / threshold : cacheSize;
		result = result <= 0.01 ? 0.01 : result;
		String formatResult = formatter.format(result);
		return formatResult + unit;
	}
}
