/*
 * Stores follow-up histories and lists them either per customer or by attention date, the date
 * listing covering only active rows. setInactiveHistory clears that flag in bulk, which drops a
 * customer's entries from the date listings without deleting them.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;
import com.garritia.csd.model.FollowUpHistory;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class FollowUpHistoryDaoImpl implements FollowUpHistoryDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(FollowUpHistory followUpHistory) {
		try {
			hibernateTemplate.persist(followUpHistory);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	public List<FollowUpHistory> findAllFollowUpHistory(Customer customer) {
		// Ordering by id desc puts the higher id first when two histories share a date.
		return hibernateTemplate.find("from FollowUpHistory where customer = ? order by date desc, id desc", customer);
	}

	@Override
	public List<FollowUpHistory> findAllFollowUpHistory(Date date, String of) {
		// Any other value of of, such as "today" or a day count, keeps "="; of must not be null.
		String comparison = "=";
		if (of.equals("missed") || of.equals("before")) {
			comparison = "<";
		} else if (of.equals("after")) {
			comparison = ">";
		}
		// The date is cut to midnight in the default time zone, so 14:30 becomes 00:00 that day
		// and "=" matches only attentionOn values equal to that midnight.
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return hibernateTemplate.find("from FollowUpHistory where active = true and attentionOn " + comparison
				+ " ? order by attentionOn", day.getTime());
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean setInactiveHistory(Customer customer) {
		// The bulk HQL update goes straight to the database, so entities already loaded in the
		// session keep their old active value; the updated row count is ignored.
		hibernateTemplate.bulkUpdate("update FollowUpHistory set active = false where customer = ?", customer);
		return true;
	}
}
