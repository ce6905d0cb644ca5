package com.garritia.csd.dao;

import com.garritia.csd.model.MoneyDisburse;

import java.util.List;

public interface MoneyDisburseDAO {
	public boolean save(MoneyDisburse moneyDisburse);
	public boolean update(MoneyDisburse moneyDisburse);
	public boolean delete(MoneyDisburse moneyDisburse);
	public List<MoneyDisburse> findAllMoneyDisburse();
	/**
	 * The single string argument may hold either a region or an apartment name.
	 */
	public List<MoneyDisburse> findAllMoneyDisburse(String regionOrApartmentName);
	/**
	 * Summary form of the list above, picked by update state rather than by name.
	 */
	public List<MoneyDisburse> findAllMoneyDisbursesSummary(String criteria);
	public MoneyDisburse getMoneyDisburse(Long id);
}
