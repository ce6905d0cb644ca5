/*
 * Declares persistence for Authority records: boolean-returning save, update and delete, plus
 * lookups of all authorities, those matching a status string, one by id, or one by name.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Authority;

import java.util.List;

public interface AuthorityDAO {

	public boolean save(Authority authority);
	public boolean update(Authority authority);
	public boolean delete(Authority authority);
	
	public List<Authority> findAllAuthority();
	public List<Authority> findAllAuthority(String status);
	public Authority getAuthority(Long id);
	public Authority findByAuthorityName(String authorityName);
}
