/*
 * Declares the persistence contract for CashAccount: writes report success as a boolean, and reads
 * list all accounts or fetch one by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.CashAccount;

import java.util.List;

public interface CashAccountDAO {
    public boolean save(CashAccount cashAccount);
    public boolean update(CashAccount cashAccount);
    public boolean delete(CashAccount cashAccount);
    public List<CashAccount> findAllCashAccount();
    public CashAccount getCashAccount(Long id);
}
