/*
 * A User entity extended with a name, an active flag and a one-to-one Token; EmployeeDaoImpl finds
 * employees by the username held on that token.
 */
package com.garritia.admin.model;

import com.garritia.security.model.Token;
import com.garritia.security.model.User;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

/**
 * An employee: a user who signs in with its token.
 */
@Entity
public class Employee extends User implements Serializable {

	private String name;
	/**
	 * This side owns the one-to-one link, so the join column to the token is in the employee's
	 * mapping.
	 */
	@OneToOne
	private Token token;
	private boolean active;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Token getToken() {
		return token;
	}

	public void setToken(Token token) {
		this.token = token;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
