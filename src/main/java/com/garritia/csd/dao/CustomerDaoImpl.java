/*
 * Implements CustomerDAO on HibernateTemplate. Saves and merges run in required transactions and
 * flush at once, and reads go through HQL or Criteria queries. The field-based lookups take a
 * Customer property name and build a Criteria restriction from it, and the cid lookup reuses the
 * exact-match one.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class CustomerDaoImpl implements CustomerDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Customer customer) {
		try {
			// The flush inside the try turns an insert failure into false rather than an error at
			// commit.
			hibernateTemplate.persist(customer);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Customer customer) {
		hibernateTemplate.merge(customer);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Customer> findAllCustomer() {
		// Sorting by cid keeps the listing order stable between calls.
		return hibernateTemplate.find("from Customer order by cid");
	}

	@Override
	public List<Customer> findAllCustomer(String field, String value) {
		// MatchMode.ANYWHERE wraps the value in wildcards, so the value "12" becomes "%12%" and
		// matches a field holding "C-0123".
		return hibernateTemplate.findByCriteria(DetachedCriteria.forClass(Customer.class)
				.add(Restrictions.like(field, value, MatchMode.ANYWHERE)));
	}

	@Override
	public Customer getCustomer(Long id) {
		return hibernateTemplate.get(Customer.class, id);
	}

	@Override
	public Customer getCustomer(String cid) {
		return getCustomer("cid", cid);
	}

	@Override
	public Customer getCustomer(String field, String value) {
		List<Customer> list = hibernateTemplate.findByCriteria(DetachedCriteria.forClass(Customer.class)
				.add(Restrictions.eq(field, value)));
		// Exactly one match is needed: none and two matches both give null, so callers cannot tell
		// a missing customer from a duplicate.
		return (list.size() == 1) ? list.get(0) : null;
	}

	@Override
	public Customer getCustomerByUsername(String username) {
		// The username is on the customer's token; if several customers match, the first row
		// returned is used.
		List<Customer> list = hibernateTemplate.find("from Customer where token.username = ?", username);
		return list.isEmpty() ? null : list.get(0);
	}
}
