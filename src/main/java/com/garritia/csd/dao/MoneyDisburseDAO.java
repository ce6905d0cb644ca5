package com.garritia.csd.dao;

import com.garritia.csd.model.MoneyDisburse;

import java.util.List;

public interface MoneyDisburseDAO {
	public boolean save(MoneyDisburse group);
	public boolean update(MoneyDisburse group);
	public boolean delete(MoneyDisburse group);
	public List<MoneyDisburse> findAllMoneyDisburse();
	/**
	 * The single string argument may hold either a region or an apartment name.
	 */
	public List<MoneyDisburse> findAllMoneyDisburse(String RegionOrApartmentName);
	/**
	 * Summary form of the list above. It takes the same region-or-apartment argument.
	 */
	public List<MoneyDisburse> findAllMoneyDisbursesSummary(String RegionOrApartmentName);
	public MoneyDisburse getMoneyDisburse(Long id);
}
