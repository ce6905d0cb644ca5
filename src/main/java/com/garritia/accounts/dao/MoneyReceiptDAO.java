/*
 * Declares the persistence contract for MoneyReceipt. Writes return a boolean. Lookups work by id
 * or by receipt number, including a list form for receipt numbers. Listings cover all receipts,
 * those awaiting approval, and those of a customer, optionally narrowed by status or by a from/to
 * date pair. A boolean-returning operation takes a date range and a rate.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.csd.model.Customer;

import java.util.Date;
import java.util.List;

public interface MoneyReceiptDAO {
    public void myExtreamTest();
    public boolean getDividendDataList(Date fromDate, Date toDate, Double rate);
    public boolean save(MoneyReceipt moneyReceipt);
    public boolean update(MoneyReceipt moneyReceipt);
    public boolean delete(MoneyReceipt moneyReceipt);
    public List<MoneyReceipt> findAllMoneyReceipt();
    public List<MoneyReceipt> waitingMoneyReceiptForApprove();
    public MoneyReceipt getMoneyReceipt(Long id);
    public MoneyReceipt getMoneyReceipt(String mrNo);
    public List<MoneyReceipt> findAllMoneyReceiptByMRNo(String mrNo);
    /**
     * The customer's receipts that have the given status.
     */
    public List<MoneyReceipt> findAllMoneyReceipt(Customer customer, String status);
    /**
     * The customer is combined with a from/to date pair, and a list is returned rather than a
     * single receipt.
     */
    public List<MoneyReceipt> getReceiptList(Customer customer, Date fromDate, Date toDate);
    public List<MoneyReceipt> findAllMoneyReceipt(Customer customer);
}
