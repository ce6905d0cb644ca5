/*
 * Storage contract for flat installments. Besides single-record operations, it can list or delete
 * all of one customer's installments.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;
import com.garritia.csd.model.FlatInstallment;

import java.util.List;

public interface FlatInstallmentDAO {
	public boolean save(FlatInstallment flatInstallment);
	public boolean update(FlatInstallment flatInstallment);
	public boolean delete(FlatInstallment flatInstallment);
	/**
	 * Removes every flat installment belonging to the given customer in one call.
	 */
	public boolean deleteAllFlatInstallment(Customer customer);
	public List<FlatInstallment> findAllFlatInstallment();
	public List<FlatInstallment> findAllFlatInstallment(Customer customer);
	public FlatInstallment getFlatInstallment(Long id);
}
