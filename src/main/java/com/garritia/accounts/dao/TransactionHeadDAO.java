/*
 * Declares save, update, delete, list-all and id lookup for TransactionHead entities; the writes
 * report success as a boolean.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.TransactionHead;

import java.util.List;

public interface TransactionHeadDAO {

    public boolean save(TransactionHead transactionHead);

    public boolean update(TransactionHead transactionHead);

    public boolean delete(TransactionHead transactionHead);

    public List<TransactionHead> findAllTransactionHead();

    public TransactionHead getTransactionHead(Long id);

}
