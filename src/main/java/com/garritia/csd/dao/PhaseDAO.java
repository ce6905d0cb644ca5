/*
 * Storage contract for Phase entities: create, update, delete, list all, and fetch by id.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Phase;

import java.util.List;

public interface PhaseDAO {
	public boolean save(Phase phase);
	public boolean update(Phase phase);
	public boolean delete(Phase phase);
	public List<Phase> findAllPhase();
	public Phase getPhase(Long id);
}
