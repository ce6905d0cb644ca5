/*
 * Storage contract for Charge entities, plus a summing query over charges chosen by an id and a
 * filter string.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Charge;

import java.util.List;

public interface ChargeDAO {
	public boolean save(Charge charge);
	public boolean update(Charge charge);
	public boolean delete(Charge charge);
	public List<Charge> findAllCharge();
	public Charge getCharge(Long id);
	public Double getChargeAmt(Long pid, String filter);
}
