/*
 * Utility class with one static method that accepts a List of Object.
 */
package com.garritia.util;

import java.util.List;

public class MyComparator {
	
	public static void shortList(List<Object> list) {
	}

}
