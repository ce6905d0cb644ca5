/*
 * Storage contract for apartment charges. It also declares a summing query over one apartment's
 * charges, picked by a filter string.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.ApartmentCharge;

import java.util.List;

public interface AptChargeDAO {
	public boolean save(ApartmentCharge apartmentCharge);
	public boolean update(ApartmentCharge apartmentCharge);
	public boolean delete(ApartmentCharge apartmentCharge);
	public List<ApartmentCharge> findAllApartmentCharge();
	public ApartmentCharge getApartmentCharge(Long id);
	/**
	 * Implemented for the filters "Total" and "Recoverable".
	 */
	public Double getChargeAmt(Apartment apartment, String filter);
}
