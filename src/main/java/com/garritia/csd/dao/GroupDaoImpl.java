/*
 * Manages customer groups through HibernateTemplate. Writes run in required transactions and flush
 * at once, and groups are looked up by id or by name within a project.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.CustomerGroup;
import com.garritia.csd.model.Project;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class GroupDaoImpl implements GroupDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(CustomerGroup group) {
		try {
			// The flush inside the try turns an insert failure into false rather than an error at
			// commit.
			hibernateTemplate.persist(group);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(CustomerGroup group) {
		hibernateTemplate.merge(group);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(CustomerGroup group) {
		// The flush removes the row now; a failure propagates instead of returning false.
		hibernateTemplate.delete(group);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<CustomerGroup> findAllGroup() {
		return hibernateTemplate.find("from CustomerGroup");
	}

	@Override
	public CustomerGroup getGroup(Long id) {
		return hibernateTemplate.get(CustomerGroup.class, id);
	}

	/**
	 * The group of that name in the project, or null.
	 */
	@Override
	public CustomerGroup getGroup(String name, Project project) {
		// Names are matched per project, so one name may recur across projects; if a project holds
		// duplicates, the first row returned wins.
		List<CustomerGroup> list = hibernateTemplate.find("from CustomerGroup where name = ? and project = ?", name, project);
		return list.isEmpty() ? null : list.get(0);
	}
}
