/*
 * Declares save, update and delete for UserDetails records, each returning a boolean, plus listing
 * all and lookup by id.
 */
package com.garritia.hrm.dao;

import com.garritia.hrm.model.UserDetails;

import java.util.List;

public interface UserDetailsDAO {
	
	public boolean save(UserDetails userDetails);
	public boolean update(UserDetails userDetails);
	public boolean delete(UserDetails userDetails);
	public List<UserDetails> findAllUserDetails();
	public UserDetails getUserDetails(Long id);

}
