/*
 * Service contract with one operation: storing a Token and reporting success.
 */
package com.garritia.security.service;

import com.garritia.security.model.Token;

public interface UserDetailsService {

	public boolean save(Token token);
}
