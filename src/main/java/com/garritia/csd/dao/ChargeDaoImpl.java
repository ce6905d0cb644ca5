/*
 * Stores Charge entities through Spring's HibernateTemplate. save, update and delete run in a
 * required transaction. save turns failures into false, while update and delete flush at once and
 * let exceptions propagate. The reads run outside any declared transaction.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Charge;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ChargeDaoImpl implements ChargeDAO {
	
	@Autowired
	private HibernateTemplate hibernateTemplate;
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean save(Charge charge) {
		try {
			hibernateTemplate.persist(charge);
			return true;
		}
		catch(Exception ex){
			return false;
		}
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean update(Charge charge) {
		// Flushing straight after the merge surfaces constraint or stale-data errors as exceptions
		// from this call.
		hibernateTemplate.merge(charge);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean delete(Charge charge) {
		hibernateTemplate.delete(charge);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Charge> findAllCharge() {
		// Returns every stored charge, and an empty list when there are none.
		return hibernateTemplate.find("from Charge");
	}

	@Override
	public Charge getCharge(Long id) {
		// Gives null for an id with no row.
		return hibernateTemplate.get(Charge.class, id);
	}

	@Override
	public Double getChargeAmt(Long pid, String filter) {
		return 0D;
	}
}
