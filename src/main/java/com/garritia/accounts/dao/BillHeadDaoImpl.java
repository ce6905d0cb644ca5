/*
 * Keeps the heads that bills point to, through the injected HibernateTemplate. Writes flush inside
 * a joined or new transaction, and a head can be fetched by id or by exact name.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.BillHead;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class BillHeadDaoImpl implements BillHeadDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(BillHead billHead) {
        // Any exception, including one raised by the flush, yields false.
        try {
            hibernateTemplate.persist(billHead);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(BillHead billHead) {
        // Returns true whenever merge and flush complete; failures propagate as exceptions.
        hibernateTemplate.merge(billHead);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(BillHead billHead) {
        hibernateTemplate.delete(billHead);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<BillHead> findAllBillHead() {
        // Sorted by name, so the list is ready for a picker.
        return hibernateTemplate.find("from BillHead order by name");
    }

    @Override
    public BillHead getBillHead(Long id) {
        return hibernateTemplate.get(BillHead.class, id);
    }

    @Override
    public BillHead getBillHead(String name) {
        try {
            // If no head has that name, get(0) throws and null is returned. If names repeat, the
            // first row returned wins.
            return (BillHead) hibernateTemplate.find("from BillHead where name=?", name).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }
}
