/*
 * Declares the persistence contract for BillHead: writes report success as a boolean, and a head
 * is fetched by id or by name.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.BillHead;

import java.util.List;

public interface BillHeadDAO {
    public boolean save(BillHead billHead);
    public boolean update(BillHead billHead);
    public boolean delete(BillHead billHead);
    public List<BillHead> findAllBillHead();
    public BillHead getBillHead(Long id);
    public BillHead getBillHead(String name);
}
