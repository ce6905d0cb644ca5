/*
 * Stores, changes, removes and reads Plot rows through Spring's injected HibernateTemplate. The
 * three writes each run in a transaction that joins the caller's or starts a new one, and each
 * flushes at once so that SQL errors surface inside the method rather than at commit.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Plot;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PlotDaoImpl implements PlotDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Plot plot) {
		// persist alone may defer the insert until commit; flushing inside the try makes a failing
		// insert throw here, so the caller gets false instead of an exception.
		try {
			hibernateTemplate.persist(plot);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Plot plot) {
		// Unlike save, update and delete let failures propagate as exceptions; true means only
		// that the flush completed.
		hibernateTemplate.merge(plot);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(Plot plot) {
		hibernateTemplate.delete(plot);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Plot> findAllPlot() {
		return hibernateTemplate.find("from Plot");
	}

	@Override
	public Plot getPlot(Long id) {
		return hibernateTemplate.get(Plot.class, id);
	}
}
