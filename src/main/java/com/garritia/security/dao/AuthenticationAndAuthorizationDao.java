/*
 * Declares the three links of a user, group, authority and feature chain: groups to a user,
 * authorities to a group and features to an authority, each returning a boolean.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Authority;
import com.garritia.security.model.Feature;
import com.garritia.security.model.Group;
import com.garritia.security.model.User;

import java.util.List;

public interface AuthenticationAndAuthorizationDao {
	
	public boolean authorizedGroupsAssignmentToUser(User user, List<Group> authorizedGroups);
	public boolean authorityAssignmentToAuthorizedGroups(Group group, List<Authority> authorities);
	public boolean featureAssignmentToAuthority(Authority authority, List<Feature> features);

}
