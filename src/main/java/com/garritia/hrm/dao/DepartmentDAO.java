/*
 * Declares save, update and delete for Department records, each returning a boolean, plus listing
 * and lookup by id.
 */
package com.garritia.hrm.dao;

import com.garritia.hrm.model.Department;

import java.util.List;

public interface DepartmentDAO {
	public boolean save(Department department);
	public boolean update(Department department);
	public boolean delete(Department department);
	public List<Department> findAllDepartment();
	public Department getDepartment(Long id);
}
