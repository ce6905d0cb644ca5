/*
 * Serializable holder of one User, fixed at construction; SessionUtil reads the user back out of
 * it.
 */
package com.garritia.security;

import com.garritia.security.model.User;

import java.io.Serializable;

/**
 * Kept in the session under "AuthorizationToken" once a user has signed in.
 */
public class AuthorizationToken implements Serializable {

	private User user;

	public AuthorizationToken(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
