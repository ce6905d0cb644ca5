/*
 * Declares persistence for Component records: boolean-returning save, update and delete, listing
 * all or by status, and single lookup by id or by URL string.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Component;

import java.util.List;

public interface ComponentDAO {

	public boolean save(Component component);
	public boolean update(Component component);
	public boolean delete(Component component);
	
	public List<Component> findAllComponent();
	public List<Component> findAllComponent(String status);
	public Component getComponent(Long id);
	public Component getComponent(String url);
}
