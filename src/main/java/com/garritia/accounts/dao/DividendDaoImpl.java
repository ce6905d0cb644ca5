/*
 * Implements DividendDAO on a HibernateTemplate, with save doing most of the work. Save stores the
 * records, the dividend and the links between them, then stamps qualifying money receipts with the
 * execution date, all in one Spring transaction. Any failure in save marks that transaction
 * rollback-only and returns false. The other writes flush at once and let exceptions propagate.
 * findAllDividendByMRNo falls back from an exact match to a substring match.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Dividend;
import com.garritia.accounts.model.DividendRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.classic.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Repository
public class DividendDaoImpl implements DividendDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(Dividend dividend, List<DividendRecord> recordList) {
        try {
            // The records are saved first so they are already managed before they join the
            // dividend's list and the dividend is persisted.
            hibernateTemplate.saveOrUpdateAll(recordList);
            dividend.getDividendRecordList().addAll(recordList);
            hibernateTemplate.persist(dividend);

            // The execution date is both the new last profit date and the inclusive cashDate
            // cut-off in the update below.
            Date lastProfitDate = dividend.getExecutionDate();

            List<DividendRecord> listForUpdate = new ArrayList<>();
            // Each record's back-reference is set only after the dividend is persisted, and the
            // records are saved again so the link to the stored dividend is written; listForUpdate
            // holds the same records in the same order.
            for (DividendRecord record : recordList) {
                record.setDividend(dividend);
                listForUpdate.add(record);
            }

            hibernateTemplate.saveOrUpdateAll(listForUpdate);

            // The current session, whose transaction this method has already begun, so the update
            // is committed or rolled back with the rest.
            Session session = hibernateTemplate.getSessionFactory().getCurrentSession();
            session.getTransaction().begin();
            session.save(dividend);

            // Every passed money receipt cashed up to the execution date gets that date as its
            // last profit date
            String hql = "UPDATE MoneyReceipt set lastProfitDate = :last_profit_date where status = 'Passed' and cashDate <= :last_profit_date";
            Query query = session.createQuery(hql);
            query.setParameter("last_profit_date", lastProfitDate);
            // The bulk update bypasses entities already loaded, so in-memory MoneyReceipt objects
            // keep their old lastProfitDate.
            query.executeUpdate();

            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            // Marking the transaction rollback-only undoes the records, the dividend and the
            // receipt update written earlier in it, even though the exception is swallowed here.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(Dividend dividend) {
        hibernateTemplate.merge(dividend);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(Dividend dividend) {
        hibernateTemplate.delete(dividend);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<Dividend> findAllDividend() {
        return hibernateTemplate.find("from Dividend order by receiptDate");
    }

    @Override
    public Dividend getDividend(Long id) {
        return hibernateTemplate.get(Dividend.class, id);
    }

    public List<Dividend> findAllDividendByMRNo(String mrNo) {
        Object param[] = new Object[1];
        param[0] = mrNo;
        List<Dividend> list = hibernateTemplate.find("from Dividend where receiptNo = ?", param);
        // Both zero and several exact matches trigger the fallback. The LIKE pattern wraps mrNo in
        // %, so "12" also finds "412" or "1203", and any % or _ inside mrNo acts as a wildcard.
        if (list.size() != 1) {
            param[0] = "%" + mrNo + "%";
            list = hibernateTemplate.find("from Dividend where receiptNo like ?", param);
        }
        return list;
    }
}
