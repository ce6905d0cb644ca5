/*
 * Declares the persistence contract for BillItem: single-item writes, a bulk delete keyed by a
 * Bill, listing all items and fetch by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Bill;
import com.garritia.accounts.model.BillItem;

import java.util.List;

public interface BillItemDAO {
    public boolean save(BillItem billItem);
    public boolean update(BillItem billItem);
    public boolean delete(BillItem billItem);
    public boolean deleteAllBillItem(Bill bill);
    public List<BillItem> findAllBillItem();
    public BillItem getBillItem(Long id);
}
