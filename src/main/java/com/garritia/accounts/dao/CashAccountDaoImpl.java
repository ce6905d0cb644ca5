/*
 * Stores and reads cash accounts through the injected HibernateTemplate. Writes join or open a
 * transaction and flush straight away; the reads list all accounts by name or fetch one by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.CashAccount;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class CashAccountDaoImpl implements CashAccountDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(CashAccount cashAccount) {
        // Exceptions from persist or flush, such as a violated constraint, turn into false.
        try {
            hibernateTemplate.persist(cashAccount);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(CashAccount cashAccount) {
        // The merged copy is not kept. True means only that no exception was thrown.
        hibernateTemplate.merge(cashAccount);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(CashAccount cashAccount) {
        hibernateTemplate.delete(cashAccount);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<CashAccount> findAllCashAccount() {
        // The query covers only CashAccount rows of the shared account table, sorted by name.
        return hibernateTemplate.find("from CashAccount order by name");
    }

    @Override
    public CashAccount getCashAccount(Long id) {
        // null when the id is unknown.
        return hibernateTemplate.get(CashAccount.class, id);
    }
}
