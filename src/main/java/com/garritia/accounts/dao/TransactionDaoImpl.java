/*
 * Stores and queries bank transactions through the injected HibernateTemplate. Writes join or open
 * a transaction and flush right away. Reads give transactions of one bank account and head between
 * two dates, or a one-row sum and count for one type that the account service turns into credit
 * and debit totals.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.BankAccount;
import com.garritia.accounts.model.Transaction;
import com.garritia.accounts.model.TransactionHead;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class TransactionDaoImpl implements TransactionDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(Transaction transaction) {
        // Any failure of persist or of the flush gives false; the flush makes database errors
        // happen inside this try.
        try {
            hibernateTemplate.persist(transaction);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(Transaction transaction) {
        // The merged copy is dropped; errors reach the caller as exceptions.
        hibernateTemplate.merge(transaction);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(Transaction transaction) {
        hibernateTemplate.delete(transaction);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<Transaction> findAllTransaction() {
        // Sorted by voucher date, oldest first.
        return hibernateTemplate.find("from Transaction order by voucherDate");
    }

    @Override
    public List<Transaction> findAllTransaction(BankAccount bankAccount, TransactionHead transactionHead, Date startDate, Date endDate) {
        // Both startDate and endDate are included. Values bind in the order of the ? marks, and a
        // null head matches nothing.
        return hibernateTemplate.find("from Transaction where bankAccount=? and transactionHead=? and voucherDate between ? and ? order by voucherDate",
                bankAccount, transactionHead, startDate, endDate);
    }

    /**
     * One row: the sum of the amounts (null when none) and the number of transactions, of one bank
     * account and type ("CR" or "DR") within the dates; a null head means every head.
     */
    @Override
    public List<Object[]> findTransactionData(BankAccount bankAccount, String transactionType, TransactionHead transactionHead, Date startDate, Date endDate) {
        // Without group by the query always returns one row. For example, two CR transactions of
        // 400 and 100 give [500.0, 2].
        String hql = "select sum(amount), count(*) from Transaction where bankAccount=? and transactionType=? and voucherDate between ? and ?";
        List<Object> params = new ArrayList<Object>();
        params.add(bankAccount);
        params.add(transactionType);
        params.add(startDate);
        params.add(endDate);
        // Appending the clause and its value together keeps each ? lined up with its parameter.
        if (transactionHead != null) {
            hql += " and transactionHead=?";
            params.add(transactionHead);
        }
        return hibernateTemplate.find(hql, params.toArray());
    }

    @Override
    public Transaction getTransaction(Long id) {
        // null for an unknown id.
        return hibernateTemplate.get(Transaction.class, id);
    }
}
