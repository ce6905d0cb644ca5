/*
 * Implements ApartmentWithdrawVoucherDAO on an injected HibernateTemplate. Every HQL query names
 * the entity ApartmentVoucher. Writes join or start a Spring transaction and flush immediately;
 * only save turns failures into false. The withdrawal total opens and closes a session of its own.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.ApartmentWithdrawVoucher;
import com.garritia.csd.model.Customer;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ApartmentWithdrawVoucherDaoImpl implements ApartmentWithdrawVoucherDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    @Override
    public boolean save(ApartmentWithdrawVoucher apartmentVoucher) {
        // The flush inside the try is what lets persistence errors be caught and reported as false
        // instead of surfacing later at commit.
        try {
            hibernateTemplate.persist(apartmentVoucher);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(ApartmentWithdrawVoucher apartmentVoucher) {
        // update and delete always return true; any Hibernate failure propagates as an exception
        // instead.
        hibernateTemplate.merge(apartmentVoucher);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(ApartmentWithdrawVoucher apartmentVoucher) {
        hibernateTemplate.delete(apartmentVoucher);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<ApartmentWithdrawVoucher> findAllApartmentVoucher() {
        return hibernateTemplate.find("from ApartmentVoucher");
    }

    /**
     * Get a List of ApartmentVoucher which status = 'Not Passed'
     * @return a List of vouchers
     */
    @Override
    public List<ApartmentWithdrawVoucher> waitingApartmentVoucherForApprove() {
        // Lists 'Not Passed' vouchers whose cashDate is earlier than the database's current time,
        // oldest first.
        return hibernateTemplate.find("FROM ApartmentVoucher WHERE cashDate < SYSDATE() AND status='Not Passed' ORDER BY cashDate ASC");
    }

    /**
     * Get an ApartmentVoucher by Id
     *
     * @param id
     * @return
     */
    @Override
    public ApartmentWithdrawVoucher getApartmentVoucher(Long id) {
        return hibernateTemplate.get(ApartmentWithdrawVoucher.class, id);
    }

    /**
     * Get a ApartmentWithdrawVoucher by Voucher No
     *
     * @param voucherNo
     * @return
     */@Override
    public ApartmentWithdrawVoucher getApartmentVoucher(String voucherNo) {
        try {
            // With no ordering, duplicate voucher numbers return whichever row comes first; no
            // match makes get(0) throw, which becomes null.
            return (ApartmentWithdrawVoucher)hibernateTemplate.find("from ApartmentVoucher where voucherNo=?", voucherNo).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    /**
     * Get the total Withdrew amount by Customer
     * @param customer
     * @param voucherStatus
     * @return Double amount
     */
    @Override
    public Double getTotalWithdraw(Customer customer, String voucherStatus) {
        // The customer is matched against the voucher's withdrawFrom association.
        String hql = "select sum(p.amount)  from ApartmentVoucher p where p.withdrawFrom = :customer and p.status = :status";
        // This session bypasses the template, so it must be closed in the finally block even when
        // the query fails.
        Session session = hibernateTemplate.getSessionFactory().openSession();
        try {
            Query query = session.createQuery(hql);
            query.setParameter("customer", customer);
            query.setParameter("status", voucherStatus);

            List listResult = query.list();

            Double amount = 0.0;
            // The sum arrives as a single row, and the loop assigns it to amount; with several
            // rows, only the last would remain.
            for (Object aRow : listResult) {
                amount = (Double) aRow;
            }

            return amount;
        } finally {
            session.close();
        }
    }
}
