/*
 * Storage contract for Building entities: create, update, delete, list all, and fetch by id.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Building;

import java.util.List;

public interface BuildingDAO {
	public boolean save(Building building);
	public boolean update(Building building);
	public boolean delete(Building building);
	public List<Building> findAllBuilding();
	public Building getBuilding(Long id);
}
