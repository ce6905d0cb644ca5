/*
 * Declares the persistence contract for Account: saving, updating and deleting report success as a
 * boolean, alongside listing all and lookup by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Account;

import java.util.List;

public interface AccountDAO {
    public boolean save(Account account);
    public boolean update(Account account);
    public boolean delete(Account account);
    public List<Account> findAllAccount();
    public Account getAccount(Long id);
}
