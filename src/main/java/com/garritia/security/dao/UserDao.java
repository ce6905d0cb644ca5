/*
 * Declares persistence for User records plus overloaded save, update and delete for Token, with
 * lookups by Long id, String id, username with password, or email, a full list, and a count.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Token;
import com.garritia.security.model.User;

import java.util.List;

public interface UserDao  {
	public boolean save(User user);
	
	public boolean save(Token token);

	public boolean update(User user);

	public boolean update(Token token);

	public boolean delete(User user);

	public boolean delete(Token token);

	public User get(Long id);

	public User get(String id);
	
	public User get(String username, String password);

	public List<User> getAllUsers();
	
	public User getUserByEmail(String email);
	
	public int count();
}
