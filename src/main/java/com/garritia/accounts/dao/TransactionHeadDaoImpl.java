/*
 * Keeps transaction heads through the injected HibernateTemplate. Writes flush inside a joined or
 * new transaction; reads list the heads by name or fetch one by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.TransactionHead;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class TransactionHeadDaoImpl implements TransactionHeadDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(TransactionHead transactionHead) {
        // Any exception from persist or the flush is returned as false.
        try {
            hibernateTemplate.persist(transactionHead);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(TransactionHead transactionHead) {
        // The merged copy is discarded; true whenever no exception was raised.
        hibernateTemplate.merge(transactionHead);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(TransactionHead transactionHead) {
        hibernateTemplate.delete(transactionHead);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<TransactionHead> findAllTransactionHead() {
        // Only TransactionHead rows of the shared head table, sorted by name.
        return hibernateTemplate.find("from TransactionHead order by name");
    }

    @Override
    public TransactionHead getTransactionHead(Long id) {
        // get returns null when the id is unknown.
        return hibernateTemplate.get(TransactionHead.class, id);
    }
}
