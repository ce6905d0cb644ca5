/*
 * Persists and queries PermanentAddress entities through an injected HibernateTemplate, in the
 * same way as the Address DAO. Writes join or start a REQUIRED transaction and flush immediately
 * so constraint errors appear during the call. Save reports any failure as false. Update and
 * delete always return true if they finish, because their exceptions are not caught.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.PermanentAddress;
import com.garritia.security.model.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PermanentAddressDaoImpl implements PermanentAddressDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(PermanentAddress address) {
		try {
			this.hibernateTemplate.persist(address);
			hibernateTemplate.flush();
			return true;

		} catch (Exception ex) {

			return false;
		}
	}

	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(PermanentAddress address) {
		hibernateTemplate.merge(address);
		hibernateTemplate.flush();
		return true;
	}

	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(PermanentAddress address) {
		hibernateTemplate.delete(address);
		hibernateTemplate.flush();
		return true;
	}

	public List<PermanentAddress> findAllPermanentAddress() {
		return hibernateTemplate.find("from PermanentAddress");
	}

	public PermanentAddress getPermanentAddress(Long id) {
		return hibernateTemplate.get(PermanentAddress.class, id);
	}

	/**
	 * Binds user and addressOf positionally to the two placeholders and keeps only the first hit
	 * when several match. No match, or any error, yields null instead of an exception.
	 */
	public PermanentAddress getPermanentAddress(User user, String addressOf) {

		Object[] param = { user, addressOf };

		try {
			return (PermanentAddress) hibernateTemplate.find(
					"from PermanentAddress where user=? and addressOf=?", param).get(0);
		} catch (Exception ex) {
			return null;
		}
	}

}
