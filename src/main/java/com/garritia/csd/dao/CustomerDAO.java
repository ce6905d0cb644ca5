/*
 * Contract for saving, updating and looking up customers by id, by cid, by username or by any
 * named field.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;

import java.util.List;

public interface CustomerDAO {
	public boolean save(Customer customer);
	public boolean update(Customer customer);
	public List<Customer> findAllCustomer();
	/**
	 * Customers whose field contains the value.
	 */
	public List<Customer> findAllCustomer(String field, String value);
	public Customer getCustomer(Long id);
	/**
	 * Looks up by the cid field; the result is null unless exactly one customer matches.
	 */
	public Customer getCustomer(String cid);
	/**
	 * The one customer whose field equals the value; null when none or several match.
	 */
	public Customer getCustomer(String field, String value);
	public Customer getCustomerByUsername(String username);
}
