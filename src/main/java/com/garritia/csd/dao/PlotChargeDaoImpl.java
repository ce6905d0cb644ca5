/*
 * Stores, changes, removes and sums PlotCharge rows through Hibernate. The save, update and delete
 * methods run inside Spring transactions (REQUIRED, writable) and go through the shared
 * HibernateTemplate. The two lookup methods run without an annotation and read through the same
 * template. getChargeAmt works differently: it opens its own session, runs one aggregate HQL query
 * chosen by the type string, and reduces any failure to 0.0 instead of throwing.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Plot;
import com.garritia.csd.model.PlotCharge;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.HibernateTransactionManager;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PlotChargeDaoImpl implements PlotChargeDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;
	
	@Autowired
	private HibernateTransactionManager manager;
	
	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public boolean save(PlotCharge plotCharge) {
		try{
			// Any exception from persist is caught here, so callers only see false and never the
			// cause.
			hibernateTemplate.persist(plotCharge);
			return true;
		}
		catch(Exception ex){
			return false;
		}	
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public boolean update(PlotCharge plotCharge) {
		// Unlike save, update and delete return true and let Hibernate exceptions propagate.
		hibernateTemplate.merge(plotCharge);
		// Flushing here sends the SQL at once, so constraint errors are raised inside this method
		// rather than at commit.
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public boolean delete(PlotCharge plotCharge) {
		hibernateTemplate.delete(plotCharge);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<PlotCharge> findAllPlotCharge() {
		return hibernateTemplate.find("from PlotCharge");
	}

	@Override
	public PlotCharge getPlotCharge(Long id) {
		return hibernateTemplate.get(PlotCharge.class, id);
	}
	
	@Override
	public Double getChargeAmt(Plot plot, String type) {
		// This session comes straight from the factory and is not bound to any Spring transaction,
		// so it must be closed in the finally block below.
		Session session = hibernateTemplate.getSessionFactory().openSession();		
		List<Object[]> list;
		Double amt=0.0;
		Query query;
		try {
			
			// A null type throws NullPointerException inside the try, which is caught below and
			// returns 0.0.
			if(type.equals("Total")) {
				// The constant second column makes each result row an Object[], which is what the
				// loop casts to; if the plot has no charges, sum returns null.
				String qString = "select sum(pc.amount), 0.0 from PlotCharge pc where pc.plot = :plot";

				query = session.createQuery(qString);
				query.setParameter("plot", plot);
			} 
			else if(type.equals("Recoverable")) {
				// Only charges whose deadLine is strictly before now are counted: a deadline of
				// yesterday is included, one of tomorrow or later is not.
				String qString = "select sum(pc.amount), 0.0 from PlotCharge pc where pc.plot = :plot and pc.deadLine < :dead_line";	

				query = session.createQuery(qString);
				query.setParameter("dead_line", new Date());
				query.setParameter("plot", plot);
			}
			else
				return 0.0;
			

			list = query.list();
			for (Object[] obj : list) {
				try {
					// The aggregate yields a single row, so amt ends up as that row's sum; a null
					// sum or a non-Double value both become 0.0.
					amt = (Double) obj[0];
					amt = amt == null ? 0.0 : amt;	
				}catch(Exception e) {
					amt = 0.0;
				}
		
			}
		}catch(Exception e) {
			e.printStackTrace();
			amt = 0.0;
		} finally {
			session.close();
		}
		return amt;		
	}
	
	

}
