/*
 * Implements ApartmentReceiptDAO on a Spring-injected HibernateTemplate. Writes run in a Spring
 * transaction that joins any caller's transaction, and they flush at once so database errors
 * surface inside the call. Reads are HQL queries, and lookups by receipt number return the first
 * matching row, or null when there is none. The deposit total opens its own Hibernate session
 * rather than using the template's.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.ApartmentReceipt;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ApartmentReceiptDaoImpl implements ApartmentReceiptDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(ApartmentReceipt apartmentReceipt) {
        // Flushing inside the try makes constraint or SQL errors surface here, so they come back
        // as false; update and delete have no such catch, so their exceptions propagate to the
        // caller.
        try {
            hibernateTemplate.persist(apartmentReceipt);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(ApartmentReceipt apartmentReceipt) {
        // merge copies the passed object's state onto a managed instance, so the argument itself
        // is not attached to the session.
        hibernateTemplate.merge(apartmentReceipt);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(ApartmentReceipt apartmentReceipt) {
        hibernateTemplate.delete(apartmentReceipt);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<ApartmentReceipt> findAllApartmentReceipt() {
        return hibernateTemplate.find("from ApartmentReceipt order by receiptDate");
    }

    /**
     * Get a List of ApartmentReceipt which status = 'Not Passed'
     * @return a List o MR
     */
    @Override
    public List<ApartmentReceipt> waitingApartmentReceiptForApprove() {
        // Keeps only receipts with status 'Not Passed' whose cashDate is before the database's
        // current time, oldest first.
        return hibernateTemplate.find("FROM ApartmentReceipt WHERE cashDate < SYSDATE() AND status='Not Passed' ORDER BY cashDate ASC");
    }

    /**
     * Get an ApartmentReceipt by Id
     *
     * @param id
     * @return
     */
    @Override
    public ApartmentReceipt getApartmentReceipt(Long id) {
        return hibernateTemplate.get(ApartmentReceipt.class, id);
    }

    /**
     * Get an ApartmentReceipt by ApartmentReceipt No
     *
     * @param mrNo
     * @return
     */@Override
    public ApartmentReceipt getApartmentReceipt(String mrNo) {
        try {
            // When several rows share the number, the earliest by receiptDate is returned; an
            // empty result makes get(0) throw, which is turned into null.
            return (ApartmentReceipt)hibernateTemplate.find("from ApartmentReceipt where receiptNo=? order by receiptDate", mrNo).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    /**
     * Get an ApartmentReceipt bu ApartmentReceipt No and Phase
     * @param mrNo
     * @param phase
     * @return
     */
    @Override
    public ApartmentReceipt getApartmentReceipt(String mrNo, Phase phase) {
        try {
            // This query has no ordering, so when a number repeats within a phase, the row
            // returned is whichever the database lists first.
            return (ApartmentReceipt)hibernateTemplate.find("from ApartmentReceipt where receiptNo=? and apartment.customer.phase=?", mrNo, phase).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    /**
     * Get the total deposited amount by Customer
     * @param customer
     * @param receiptStatus
     * @return Double amount
     */
    @Override
    public Double getTotalDeposit(Customer customer, String receiptStatus) {
        String hql = "select sum(p.amount)  from ApartmentReceipt p where p.customer = :customer and p.status = :status";
        // This session is opened directly from the factory, outside the template's session
        // handling, so the finally block must close it.
        Session session = hibernateTemplate.getSessionFactory().openSession();
        try {
            Query query = session.createQuery(hql);
            query.setParameter("customer", customer);
            query.setParameter("status", receiptStatus);

            // The aggregate query yields a single row, and the loop copies it into amount; if
            // there were several rows, only the last would be kept.
            List listResult = query.list();

            Double amount = 0.0;
            for (Object aRow : listResult) {
                amount = (Double) aRow;
            }

            return amount;
        } finally {
            session.close();
        }
    }
}
