/*
 * Stores Apartment entities through Spring's HibernateTemplate. The three write methods run in a
 * required transaction. The two read methods are not annotated and so use whatever session the
 * template supplies.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Apartment;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ApartmentDaoImpl implements ApartmentDAO {
	
	@Autowired
	private HibernateTemplate hibernateTemplate;
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean save(Apartment apartment) {
		// An exception thrown while persisting is turned into false instead of being passed up to
		// the caller.
		try {
			hibernateTemplate.persist(apartment);
			return true;
		}
		catch(Exception ex){
			return false;
		}
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean update(Apartment apartment) {
		// Merge copies the state of a possibly detached object onto the managed instance. Flush
		// sends the SQL now, so errors surface inside this call rather than later.
		hibernateTemplate.merge(apartment);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean delete(Apartment apartment) {
		hibernateTemplate.delete(apartment);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Apartment> findAllApartment() {
		// HQL with no where clause, so this returns every stored apartment.
		return hibernateTemplate.find("from Apartment");
	}

	@Override
	public Apartment getApartment(Long id) {
		// Returns null when no apartment has this id.
		return hibernateTemplate.get(Apartment.class, id);
	}

}
