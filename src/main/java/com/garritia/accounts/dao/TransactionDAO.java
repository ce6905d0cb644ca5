/*
 * Declares persistence operations for Transaction vouchers: writes that report success as a
 * boolean, lookup by id, and listings that are either unfiltered or narrowed by bank account,
 * transaction head and a start and end date.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.BankAccount;
import com.garritia.accounts.model.Transaction;
import com.garritia.accounts.model.TransactionHead;

import java.util.Date;
import java.util.List;

public interface TransactionDAO {

    public boolean save(Transaction transaction);

    public boolean update(Transaction transaction);

    public boolean delete(Transaction transaction);

    public List<Transaction> findAllTransaction();

    public List<Transaction> findAllTransaction(BankAccount bankAccount, TransactionHead transactionHead, Date startDate, Date endDate);

    /**
     * Returns raw Object[] rows rather than entities, with an extra transactionType filter;
     * callers must match the column order the implementation selects.
     */
    public List<Object[]> findTransactionData(BankAccount bankAccount, String transactionType, TransactionHead transactionHead, Date startDate, Date endDate);

    public Transaction getTransaction(Long id);
}
