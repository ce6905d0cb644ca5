/*
 * Stores and reads Address entities through an injected Spring HibernateTemplate. Each write runs
 * in a REQUIRED transaction and flushes at once, so database errors surface inside the call. Only
 * save turns a failure into false. Update and delete have no catch, so their exceptions propagate,
 * and when they succeed they return true.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.Address;
import com.garritia.security.model.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class AddressDaoImpl implements AddressDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Address address) {
		try {
			this.hibernateTemplate.persist(address);
			hibernateTemplate.flush();
			return true;

		} catch (Exception ex) {

			return false;
		}
	}

	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Address address) {
		hibernateTemplate.merge(address);
		hibernateTemplate.flush();
		return true;
	}

	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(Address address) {
		hibernateTemplate.delete(address);
		hibernateTemplate.flush();
		return true;
	}

	public List<Address> findAllAddress() {
		return hibernateTemplate.find("from Address");
	}

	public Address getAddress(Long id) {
		return hibernateTemplate.get(Address.class, id);
	}

	/**
	 * Returns the first row matching both the user and the addressOf value. An empty result makes
	 * get(0) throw, and the catch turns that, or any other query failure, into null.
	 */
	public Address getAddress(User user, String addressOf) {

		Object[] param = { user, addressOf };

		try {
			return (Address) hibernateTemplate.find(
					"from Address where user=? and addressOf=?", param).get(0);
		} catch (Exception ex) {
			return null;
		}
	}

}
