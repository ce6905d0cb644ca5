/*
 * Declares persistence for Group records: boolean-returning save, update and delete, a list of all
 * groups, and single-group lookups by id or by status.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Group;

import java.util.List;

public interface AuthorizedGroupsDAO {

	public boolean save(Group authorizedGroups);
	public boolean update(Group authorizedGroups);
	public boolean delete(Group authorizedGroups);
	
	public List<Group> findAllAuthorizedGroups();
	public Group getAuthorizedGroups(Long id);
	public Group getAuthorizedGroups(String status);
}
