/*
 * Stores and reads money disbursements through HibernateTemplate, flushing each write in a
 * required transaction. The summary lookup returns either every disbursement or those whose
 * isUpdate value matches the upper-cased criteria.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.MoneyDisburse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class MoneyDisburseDaoImpl implements MoneyDisburseDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(MoneyDisburse moneyDisburse) {
		try {
			// The flush inside the try turns an insert failure into false rather than an error at
			// commit.
			hibernateTemplate.persist(moneyDisburse);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(MoneyDisburse moneyDisburse) {
		// merge copies the state onto a managed instance and that instance is discarded, so the
		// caller's object stays detached.
		hibernateTemplate.merge(moneyDisburse);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(MoneyDisburse moneyDisburse) {
		hibernateTemplate.delete(moneyDisburse);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<MoneyDisburse> findAllMoneyDisburse() {
		return hibernateTemplate.find("from MoneyDisburse");
	}

	@Override
	public MoneyDisburse getMoneyDisburse(Long id) {
		return hibernateTemplate.get(MoneyDisburse.class, id);
	}

	@Override
	public List<MoneyDisburse> findAllMoneyDisburse(String regionOrApartmentName) {
		throw new UnsupportedOperationException("not used by this program");
	}

	/**
	 * "N": the disbursements not yet updated; "ALL": every one.
	 */
	@Override
	public List<MoneyDisburse> findAllMoneyDisbursesSummary(String criteria) {
		// "ALL" in any case, such as "all", reuses the unfiltered query; criteria must not be
		// null.
		if (criteria.equalsIgnoreCase("ALL")) {
			return findAllMoneyDisburse();
		}
		// Any other criteria is upper-cased and matched against isUpdate, so "n" looks for "N".
		return hibernateTemplate.find("from MoneyDisburse where isUpdate = ?", criteria.toUpperCase());
	}
}
