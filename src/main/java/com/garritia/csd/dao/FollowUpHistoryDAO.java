/*
 * Contract for recording follow-up histories, listing them per customer or by attention date, and
 * marking a customer's histories inactive.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;
import com.garritia.csd.model.FollowUpHistory;

import java.util.Date;
import java.util.List;

public interface FollowUpHistoryDAO {
	public boolean save(FollowUpHistory followUpHistory);
	/**
	 * The customer's histories, newest first.
	 */
	public List<FollowUpHistory> findAllFollowUpHistory(Customer customer);
	/**
	 * Active histories whose attention date is before today ("missed", "before"), today
	 * ("today"), after today ("after"), or on the given date (a number of days).
	 */
	public List<FollowUpHistory> findAllFollowUpHistory(Date date, String of);
	/**
	 * Clears the active flag on every history of the customer, so the date listings stop returning
	 * them.
	 */
	public boolean setInactiveHistory(Customer customer);
}
