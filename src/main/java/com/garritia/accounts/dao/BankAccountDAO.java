/*
 * Declares the persistence contract for BankAccount: writes report success as a boolean, and reads
 * list all accounts or fetch one by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.BankAccount;

import java.util.List;

public interface BankAccountDAO {
    public boolean save(BankAccount bankAccount);
    public boolean update(BankAccount bankAccount);
    public boolean delete(BankAccount bankAccount);
    public List<BankAccount> findAllBankAccount();
    public BankAccount getBankAccount(Long id);
}
