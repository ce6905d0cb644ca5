/*
 * Contract for types that return a String-to-String map through getSimpleMemberMap.
 */
package com.garritia.util;

import java.util.Map;

public interface SimpleMemberMappable {

	public Map<String, String> getSimpleMemberMap();
}
