/*
 * Declares persistence operations for Employee records, with lookup either by numeric id or by a
 * username string.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.Employee;

import java.util.List;

public interface EmployeeDAO {

	public boolean save(Employee employee);

	public boolean update(Employee employee);

	public boolean delete(Employee employee);

	public List<Employee> findAllEmployee();

	public Employee getEmployee(Long id);

	public Employee getEmployee(String username);

}
