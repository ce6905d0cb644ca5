/*
 * Stores, merges, deletes and looks up SMSGroup entities through Spring's HibernateTemplate. Each
 * write runs in a required transaction and flushes at once, so the SQL is sent within the call.
 * Reads declare no transaction of their own.
 */
package com.garritia.messaging.dao;

import com.garritia.messaging.model.SMSGroup;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SMSGroupDaoImpl implements SMSGroupDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(SMSGroup smsGroup) {
		// Any exception from persisting or flushing becomes false here; update and delete let
		// exceptions propagate and otherwise return true.
		try {
			hibernateTemplate.persist(smsGroup);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(SMSGroup smsGroup) {
		hibernateTemplate.merge(smsGroup);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(SMSGroup smsGroup) {
		hibernateTemplate.delete(smsGroup);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<SMSGroup> findAllSMSGroup() {
		// HQL over the mapped SMSGroup entity returns every row, in no declared order.
		return hibernateTemplate.find("from SMSGroup");
	}

	@Override
	public SMSGroup getSMSGroup(Long id) {
		// Returns null when no row has this id.
		return hibernateTemplate.get(SMSGroup.class, id);
	}
}
