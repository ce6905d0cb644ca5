/*
 * Stores, updates, deletes and looks up plot withdrawal vouchers through a Spring-injected
 * HibernateTemplate. Each write runs in a Spring transaction with REQUIRED propagation, so it
 * joins the caller's transaction or opens one of its own. Each write also flushes at once, so
 * database errors come out inside the call. The queries use the entity name "PlotVoucher", which
 * PlotWithdrawVoucher declares, and not the class name.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.PlotWithdrawVoucher;
import com.garritia.csd.model.Customer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PlotWithdrawVoucherDaoImpl implements PlotWithdrawVoucherDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(PlotWithdrawVoucher plotWithdrawVoucher) {
        try {
            hibernateTemplate.persist(plotWithdrawVoucher);
            // Flushing here makes the insert run now. A constraint or mapping failure then lands
            // in the catch and comes back as false, instead of appearing later at commit.
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(PlotWithdrawVoucher plotWithdrawVoucher) {
        // merge copies the given state onto the session's managed copy and leaves the argument
        // detached. Unlike save, this method lets failures propagate, so true is returned only
        // when the merge and flush succeed.
        hibernateTemplate.merge(plotWithdrawVoucher);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(PlotWithdrawVoucher plotWithdrawVoucher) {
        hibernateTemplate.delete(plotWithdrawVoucher);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<PlotWithdrawVoucher> findAllPlotVoucher() {
        return hibernateTemplate.find("from PlotVoucher");
    }

    @Override
    public List<PlotWithdrawVoucher> waitingPlotVoucherForApprove() {
        // Lists vouchers still marked 'Not Passed' whose cash date is earlier than the database's
        // current time, with the oldest cash date first.
        return hibernateTemplate.find("FROM PlotVoucher WHERE cashDate < SYSDATE() AND status='Not Passed' ORDER BY cashDate ASC");
    }

    @Override
    public PlotWithdrawVoucher getPlotVoucher(Long id) {
        // Hibernate's get returns null when no row has this id.
        return hibernateTemplate.get(PlotWithdrawVoucher.class, id);
    }

    @Override
    public PlotWithdrawVoucher getPlotVoucher(String voucherNo) {
        try {
            // With no match, get(0) throws IndexOutOfBoundsException, which becomes null. With
            // several matches, the first row the query returns wins.
            return (PlotWithdrawVoucher) hibernateTemplate.find("from PlotVoucher where voucherNo=?", voucherNo).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }

    @Override
    public Double getTotalWithdrawPassed(Customer customer) {
        return null;
    }
}
