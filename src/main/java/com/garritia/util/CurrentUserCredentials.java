/*
 * Holds one mutable static User, shared by every thread and request.
 */
package com.garritia.util;

import com.garritia.security.model.User;

/**
 * The user who signed in last (set by AuthorizationFilter).
 */
public class CurrentUserCredentials {

	public static User staticUser;
}
