package com.garritia.csd.dao;

import com.garritia.csd.model.CustomerGroup;
import com.garritia.csd.model.Project;

import java.util.List;

public interface GroupDAO {
	public boolean save(CustomerGroup group);
	public boolean update(CustomerGroup group);
	public boolean delete(CustomerGroup group);
	public List<CustomerGroup> findAllGroup();
	public CustomerGroup getGroup(Long id);
	/**
	 * Finds the customer group of that name within the given project.
	 */
	public CustomerGroup getGroup(String name, Project project);
}
