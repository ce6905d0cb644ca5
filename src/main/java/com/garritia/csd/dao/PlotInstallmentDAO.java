/*
 * Contract for LandInstallment persistence, with bulk removal and listing that can be limited to a
 * single Customer, plus unfiltered listing and lookup by id.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Customer;
import com.garritia.csd.model.LandInstallment;

import java.util.List;

public interface PlotInstallmentDAO {
	public boolean save(LandInstallment installment);
	public boolean update(LandInstallment installment);
	public boolean delete(LandInstallment installment);
	public boolean deleteAllLandInstallment(Customer customer);
	public List<LandInstallment> findAllLandInstallment();
	public List<LandInstallment> findAllLandInstallment(Customer customer);
	public LandInstallment getLandInstallment(Long id);
}
