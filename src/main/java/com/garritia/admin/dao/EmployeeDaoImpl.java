/*
 * Persists, merges, deletes and looks up employees through HibernateTemplate, with writes in
 * required transactions that flush at once. The lookup by username follows the employee's
 * one-to-one token.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.Employee;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class EmployeeDaoImpl implements EmployeeDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Employee employee) {
		try {
			// The flush is inside the try, so an insert failure returns false here instead of
			// failing at commit.
			hibernateTemplate.persist(employee);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Employee employee) {
		hibernateTemplate.merge(employee);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(Employee employee) {
		// The flush deletes the row now; an exception propagates, so true means no exception was
		// thrown.
		hibernateTemplate.delete(employee);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Employee> findAllEmployee() {
		return hibernateTemplate.find("from Employee");
	}

	@Override
	public Employee getEmployee(Long id) {
		return hibernateTemplate.get(Employee.class, id);
	}

	/**
	 * The employee who signs in with that username, or null.
	 */
	@Override
	public Employee getEmployee(String username) {
		// The username lives on the Token, reached through the implicit join token.username; if
		// several employees match, the first row returned wins, and no order is set.
		List<Employee> list = hibernateTemplate.find("from Employee where token.username = ?", username);
		return list.isEmpty() ? null : list.get(0);
	}
}
