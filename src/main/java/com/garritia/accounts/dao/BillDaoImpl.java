/*
 * Stores and queries cash bills through the injected HibernateTemplate. Writes join or open a
 * transaction and flush at once. Reads give bills by account, head and date range, a one-row sum
 * and count per side, or one bill looked up by id or by voucher number and account name.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Bill;
import com.garritia.accounts.model.BillHead;
import com.garritia.accounts.model.CashAccount;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class BillDaoImpl implements BillDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(Bill bill) {
        // A failed persist, or a database error raised by the flush, returns false instead of
        // throwing.
        try {
            hibernateTemplate.persist(bill);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(Bill bill) {
        // The merged copy is ignored and the passed bill stays detached; errors propagate to the
        // caller.
        hibernateTemplate.merge(bill);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(Bill bill) {
        hibernateTemplate.delete(bill);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<Bill> findAllBill() {
        // Oldest voucher date first.
        return hibernateTemplate.find("from Bill order by voucherDate");
    }

    @Override
    public List<Bill> findAllBill(CashAccount cashAccount, BillHead billHead, Date fromDate, Date toDate) {
        // The four values bind to the ? marks in order, and between includes both end dates. A
        // null head matches no bill, because SQL = never holds for NULL.
        return hibernateTemplate.find("from Bill where cashAccount=? and billHead=? and voucherDate between ? and ? order by voucherDate",
                cashAccount, billHead, fromDate, toDate);
    }

    /**
     * One row: the sum of the amounts (null when none) and the number of bills, of one cash account
     * and side ("CR" or "DR") within the dates; a null head means every head.
     */
    @Override
    public List<Object[]> findBillData(CashAccount cashAccount, String drCr, BillHead billHead, Date fromDate, Date toDate) {
        // An aggregate with no group by always yields exactly one row. For example, bills of 100
        // and 50 give [150.0, 2].
        String hql = "select sum(amount), count(*) from Bill where cashAccount=? and drCr=? and voucherDate between ? and ?";
        List<Object> params = new ArrayList<Object>();
        params.add(cashAccount);
        params.add(drCr);
        params.add(fromDate);
        params.add(toDate);
        // The head clause and its value are appended last together, so every ? keeps its matching
        // position in params.
        if (billHead != null) {
            hql += " and billHead=?";
            params.add(billHead);
        }
        return hibernateTemplate.find(hql, params.toArray());
    }

    @Override
    public Bill getBill(Long id) {
        return hibernateTemplate.get(Bill.class, id);
    }

    @Override
    public Bill getBill(String voucherNo, String cashAccountName) {
        try {
            // An empty result makes get(0) throw, and that is turned into null. With several
            // matches, the first row the database returns is used.
            return (Bill) hibernateTemplate.find("from Bill where voucherNo=? and cashAccount.name=?", voucherNo, cashAccountName).get(0);
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
    }
}
