/*
 * Declares save, update and delete for Designation records, each returning a boolean, plus listing
 * all and lookup by id.
 */
package com.garritia.hrm.dao;

import com.garritia.hrm.model.Designation;

import java.util.List;

public interface DesignationDAO {
	public boolean save(Designation designation);
	public boolean update(Designation designation);
	public boolean delete(Designation designation);
	public List<Designation> findAllDesignation();
	public Designation getDesignation(Long id);
}
