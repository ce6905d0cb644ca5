package com.garritia.security;

import com.garritia.security.model.User;

public class AuthorizationFilter {

	private String username;
	private String password;

	/**
	 * Wraps the given user in a new AuthorizationToken; each call creates a fresh token.
	 */
	public static AuthorizationToken setAuthorization(User user) {
		
		AuthorizationToken userAuthTokenObject = new AuthorizationToken(user);

		return userAuthTokenObject;
}
}
