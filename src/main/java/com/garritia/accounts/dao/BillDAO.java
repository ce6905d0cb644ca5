/*
 * Declares persistence for Bill. Besides boolean-returning writes and a by-id fetch, bills can be
 * filtered by cash account, head and a from/to date pair. They can also be fetched by voucher
 * number plus cash account name.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Bill;
import com.garritia.accounts.model.BillHead;
import com.garritia.accounts.model.CashAccount;

import java.util.Date;
import java.util.List;

public interface BillDAO {
    public boolean save(Bill bill);
    public boolean update(Bill bill);
    public boolean delete(Bill bill);
    public List<Bill> findAllBill();
    public List<Bill> findAllBill(CashAccount cashAccount, BillHead billHead, Date fromDate, Date toDate);
    /**
     * Returns raw Object[] rows rather than entities, taking an extra drCr string alongside the
     * same filters.
     */
    public List<Object[]> findBillData(CashAccount cashAccount, String drCr, BillHead billHead, Date fromDate, Date toDate);
    public Bill getBill(Long id);
    public Bill getBill(String voucherNo, String cashAccountName);
}
