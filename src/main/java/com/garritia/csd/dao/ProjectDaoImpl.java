/*
 * Persists and queries Project rows through the injected HibernateTemplate, in the same way as the
 * plot store: transactional writes that flush immediately, with only save turning failures into
 * false. Reads can also find a project by its projectName.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Project;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ProjectDaoImpl implements ProjectDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Project project) {
		// Flushing inside the try lets insert errors be caught here and reported as false.
		try {
			hibernateTemplate.persist(project);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Project project) {
		hibernateTemplate.merge(project);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(Project project) {
		hibernateTemplate.delete(project);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Project> findAllProject() {
		return hibernateTemplate.find("from Project");
	}

	@Override
	public Project getProject(Long id) {
		return hibernateTemplate.get(Project.class, id);
	}

	@Override
	public Project getProject(String name) {
		// The name is passed as a bound parameter, not spliced into the query text. When several
		// projects share a name, the first row the database returns wins, since the query sets no
		// order; no match gives null.
		List<Project> list = hibernateTemplate.find("from Project where projectName = ?", name);
		return list.isEmpty() ? null : list.get(0);
	}
}
