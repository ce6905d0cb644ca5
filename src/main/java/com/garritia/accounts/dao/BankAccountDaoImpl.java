/*
 * Stores and reads bank accounts through the injected HibernateTemplate. Each write joins the
 * caller's transaction or opens one, then flushes so its SQL runs before the method returns. The
 * two reads run outside any transaction this class declares.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.BankAccount;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class BankAccountDaoImpl implements BankAccountDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(BankAccount bankAccount) {
        // Any exception from persist or flush becomes false. The flush is inside the try so that
        // database errors show up here rather than at commit.
        try {
            hibernateTemplate.persist(bankAccount);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(BankAccount bankAccount) {
        // The copy that merge returns is dropped, so the argument stays detached. A failure
        // reaches the caller as an exception, never as false.
        hibernateTemplate.merge(bankAccount);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(BankAccount bankAccount) {
        hibernateTemplate.delete(bankAccount);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<BankAccount> findAllBankAccount() {
        // Sorted by name ascending; the list is empty when no account exists.
        return hibernateTemplate.find("from BankAccount order by name");
    }

    @Override
    public BankAccount getBankAccount(Long id) {
        // get gives null for an unknown id rather than throwing.
        return hibernateTemplate.get(BankAccount.class, id);
    }
}
