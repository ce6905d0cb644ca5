/*
 * Declares persistence for UserGroup records: boolean-returning save, update and delete, listing
 * all or by status, and single lookup by id or by a userTypeName string.
 */
package com.garritia.security.dao;

import com.garritia.security.model.UserGroup;

import java.util.List;

public interface UserGroupDAO {

	public boolean save(UserGroup userGroup);
	public boolean update(UserGroup userGroup);
	public boolean delete(UserGroup userGroup);
	
	public List<UserGroup> findAllUserGroup();
	public List<UserGroup> findAllUserGroup(String status);
	public UserGroup getUserGroup(Long id);
	public UserGroup getUserGroup(String userTypeName);
}
