/*
 * Persists and queries WithdrawVoucher entities through an injected HibernateTemplate. Writes join
 * or start a REQUIRED Spring transaction and flush straight away. Most queries name the
 * "PlotVoucher" entity, so they return only PlotWithdrawVoucher rows despite the wider return
 * type. findAllWithdrawVoucher queries the WithdrawVoucher base entity and so spans all its
 * subclasses.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.WithdrawVoucher;
import com.garritia.csd.model.Customer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class WithdrawVoucherDaoImpl implements WithdrawVoucherDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(WithdrawVoucher withdrawVoucher) {
        try {
            hibernateTemplate.persist(withdrawVoucher);
            // The flush pushes the insert before returning, so any persistence exception is caught
            // here and reported as false.
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(WithdrawVoucher withdrawVoucher) {
        // Exceptions from merge or flush are not caught and reach the caller, so the constant true
        // only follows a successful write.
        hibernateTemplate.merge(withdrawVoucher);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(WithdrawVoucher withdrawVoucher) {
        hibernateTemplate.delete(withdrawVoucher);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<WithdrawVoucher> findAllPlotVoucher() {
        return hibernateTemplate.find("from PlotVoucher");
    }

    @Override
    public List<WithdrawVoucher> waitingPlotVoucherForApprove() {
        // Filters on status 'Not Passed' and a cash date before the database's SYSDATE(), sorted
        // oldest first.
        return hibernateTemplate.find("FROM PlotVoucher WHERE cashDate < SYSDATE() AND status='Not Passed' ORDER BY cashDate ASC");
    }

    @Override
    public WithdrawVoucher getPlotVoucher(Long id) {
        return hibernateTemplate.get(WithdrawVoucher.class, id);
    }

    @Override
    public WithdrawVoucher getPlotVoucher(String voucherNo) {
        try {
            // An empty result makes get(0) throw, and that becomes null; if several vouchers share
            // the number, the first returned is used.
            return (WithdrawVoucher) hibernateTemplate.find("from PlotVoucher where voucherNo=?", voucherNo).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    @Override
    public Double getTotalWithdrawPassed(Customer customer) {
        return null;
    }

    @Override
    public List<WithdrawVoucher> findAllWithdrawVoucher(Customer customer) {
        // The customer is bound to the positional parameter, so Hibernate matches on its
        // identifier; results come back in ascending cashDate order.
        return hibernateTemplate.find("from WithdrawVoucher where withdrawFrom=? order by cashDate", customer);
    }
}
