/*
 * Declares the persistence contract for AccountHead: writes report success as a boolean, and reads
 * list every head or fetch one by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.AccountHead;

import java.util.List;

public interface AccountHeadDAO {
    public boolean save(AccountHead accountHead);
    public boolean update(AccountHead accountHead);
    public boolean delete(AccountHead accountHead);
    public List<AccountHead> findAllAccountHead();
    public AccountHead getAccountHead(Long id);
}
