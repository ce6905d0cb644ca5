/*
 * Stores ApartmentCharge entities through HibernateTemplate, with transactional writes that match
 * the apartment DAO. getChargeAmt instead opens its own Hibernate session and runs an HQL sum
 * query. It chooses the query by the filter string and closes the session in finally on every
 * path. Every failure or empty result collapses to 0.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.ApartmentCharge;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class AptChargeDaoImpl implements AptChargeDAO {
	
	@Autowired
	private HibernateTemplate hibernateTemplate;
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean save(ApartmentCharge apartmentCharge) {
		try {
			hibernateTemplate.persist(apartmentCharge);
			return true;
		}
		catch(Exception ex){
			return false;
		}
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean update(ApartmentCharge apartmentCharge) {
		hibernateTemplate.merge(apartmentCharge);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public boolean delete(ApartmentCharge apartmentCharge) {
		hibernateTemplate.delete(apartmentCharge);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<ApartmentCharge> findAllApartmentCharge() {
		return hibernateTemplate.find("from ApartmentCharge");
	}

	@Override
	public ApartmentCharge getApartmentCharge(Long id) {
		return hibernateTemplate.get(ApartmentCharge.class, id);
	}

	@Override
	public Double getChargeAmt(Apartment apartment,String filter) {
		// A session from openSession is not bound to any transaction, so it must be closed here.
		// The finally block does this even on the early return for an unknown filter.
		Session session = hibernateTemplate.getSessionFactory().openSession();
		Double amt = 0D;
		try{
			Query query;
			// A null filter throws here. The outer catch handles it, so the method returns 0.
			if (filter.equals("Total")) {
				// The literal 0.0 column makes each result row an Object[] rather than a bare
				// Double, which the cast to List<Object[]> relies on.
				String qString = "select sum(ac.amount), 0.0 from ApartmentCharge ac "+
						"where ac.apartment = :apartment";
				query = session.createQuery(qString);
				query.setParameter("apartment", apartment);
			} else if(filter.equals("Recoverable")){
				// Only charges whose deadline is already past count. For example, charges of 100
				// and 250 past due and 50 due later give 350 here and 400 for "Total".
				String qString = "select sum(ac.amount), 0.0 from ApartmentCharge ac "+
						"where ac.apartment = :apartment and ac.deadLine < :dead_line";
				query = session.createQuery(qString);
				query.setParameter("dead_line",new Date());
				query.setParameter("apartment", apartment);
			} else{
				// Any filter other than the two names above gives 0 without querying.
				return 0D;
			}
			// An aggregate with no group by yields one row, so the loop runs once.
			List<Object[]> list = query.list();
			for(Object[] obj : list){
				try{
					amt = (Double) obj[0];
					// SUM over no matching charges is null, which is mapped to 0.
					if(amt == null){
						amt = 0D;
					}
				} catch(Exception e){ amt = 0D;}
			}
		} catch(Exception e){
			e.printStackTrace();
			amt=0D;
		} finally {
			session.close();
		}
		return amt;
	}

}
