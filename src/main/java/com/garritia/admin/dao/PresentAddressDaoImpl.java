/*
 * Saves, merges, deletes and loads present addresses through HibernateTemplate, with each write in
 * a required transaction that flushes immediately.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.PresentAddress;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PresentAddressDaoImpl implements PresentAddressDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(PresentAddress address) {
		try {
			// The flush inside the try turns an insert failure into false rather than an error at
			// commit.
			hibernateTemplate.persist(address);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(PresentAddress address) {
		hibernateTemplate.merge(address);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(PresentAddress address) {
		hibernateTemplate.delete(address);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<PresentAddress> findAllPresentAddress() {
		// Address uses single-table inheritance, so this query is narrowed by entity type and
		// leaves out PermanentAddress rows in the same table.
		return hibernateTemplate.find("from PresentAddress");
	}

	@Override
	public PresentAddress getPresentAddress(Long id) {
		return hibernateTemplate.get(PresentAddress.class, id);
	}
}
