/*
 * Implements SMSInfoDAO through Spring's HibernateTemplate. Write methods run inside a required
 * transaction and flush at once, so database errors surface within the call. Read methods issue
 * HQL queries or a get by id.
 */
package com.garritia.messaging.dao;

import com.garritia.messaging.model.SMSInfo;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SMSInfoDaoImpl implements SMSInfoDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation=Propagation.REQUIRED ,readOnly=false)
	public boolean save(SMSInfo smsInfo) {
		// Persist is followed by flush so that errors raised when the row is written, such as a
		// constraint failure, land in this catch; any exception is reported as false instead of
		// thrown.
		try {
			hibernateTemplate.persist(smsInfo);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED ,readOnly=false)
	public boolean saveAll(List<SMSInfo> list) {
		try {
			// saveOrUpdateAll inserts entries without an identifier and updates the rest; an empty
			// list writes nothing and still returns true.
			hibernateTemplate.saveOrUpdateAll(list);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED ,readOnly=false)
	public boolean update(SMSInfo smsInfo) {
		// Unlike save and saveAll, failures here are not caught, so an exception reaches the
		// caller and true is the only value returned.
		hibernateTemplate.merge(smsInfo);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation=Propagation.REQUIRED ,readOnly=false)
	public boolean delete(SMSInfo smsInfo) {
		hibernateTemplate.delete(smsInfo);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<SMSInfo> findAllSMSInfo() {
		return hibernateTemplate.find("from SMSInfo");
	}

	

	@Override
	public List<SMSInfo> findAllSMSInfo(Date from, Date to) {
		
		Object[] param = new Object[2];
		param[0] = from;
		param[1] = to;
		
		// Both bounds are inclusive under HQL between, and rows come back sorted by date
		// ascending; giving the same instant for from and to returns only rows stamped with
		// exactly that instant.
		return hibernateTemplate.find("from SMSInfo info where info.date between ? and ? order by info.date",param);
	}

	@Override
	public SMSInfo getSMSInfo(Long id) {
		// Returns null when no row has this id, since Hibernate's get does not throw for a missing
		// row.
		return hibernateTemplate.get(SMSInfo.class, id);
	}

	

}
