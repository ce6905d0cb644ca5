/*
 * Contract for Project persistence, where a project can be looked up either by its generated id or
 * by its name.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Project;

import java.util.List;

public interface ProjectDAO{
	public boolean save(Project project);
	public boolean update(Project project);
	public boolean delete(Project project);
	public List<Project> findAllProject();
	public Project getProject(Long id);
	public Project getProject(String name);
}
