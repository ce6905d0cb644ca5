/*
 * Storage contract for installments, with single-record operations plus listing and bulk deletion
 * limited to one customer.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Installment;

import java.util.List;

public interface InstallmentDAO {
	public boolean save(Installment installment);
	public boolean update(Installment installment);
	public boolean delete(Installment installment);
	/**
	 * Deletes all of the given customer's installments, not just one record.
	 */
	public boolean deleteAllInstallment(Customer customer);
	public List<Installment> findAllInstallment();
	public List<Installment> findAllInstallment(Customer customer);
	public Installment getInstallment(Long id);
}
