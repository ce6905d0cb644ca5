/*
 * Declares persistence for Token records: boolean-returning save, update and delete, a full list,
 * and single lookup by id or username.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Token;

import java.util.List;

public interface TokenDao {

	public boolean save(Token token);
	public boolean update(Token token);
	public boolean delete(Token token);
	
	public List<Token> findAllToken();
	public Token getToken(Long id);
	public Token getToken(String username);
}
