/*
 * Saves, merges, deletes and loads phases through HibernateTemplate. Writes run in required
 * transactions and flush right away, so their SQL runs before the method returns.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Phase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PhaseDaoImpl implements PhaseDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Phase phase) {
		try {
			// The flush inside the try turns an insert failure into false rather than an error at
			// commit.
			hibernateTemplate.persist(phase);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Phase phase) {
		hibernateTemplate.merge(phase);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(Phase phase) {
		hibernateTemplate.delete(phase);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Phase> findAllPhase() {
		return hibernateTemplate.find("from Phase");
	}

	@Override
	public Phase getPhase(Long id) {
		// get returns null rather than throwing when no phase has this id.
		return hibernateTemplate.get(Phase.class, id);
	}
}
