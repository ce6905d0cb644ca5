/*
 * Implements DividendRecordDAO on an injected HibernateTemplate. Each write joins or starts a
 * Spring transaction and flushes immediately; only save converts failures into false. Reads use
 * HQL or a by-id get. The lookup by receipt number widens from an exact match to a substring
 * match.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.DividendRecord;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class DividendRecordDaoImpl implements DividendRecordDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean save(DividendRecord dividendRecord) {
        // Flushing inside the try surfaces persistence errors here, so save returns false; update
        // and delete let the same errors propagate.
        try {
            hibernateTemplate.persist(dividendRecord);
            hibernateTemplate.flush();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean update(DividendRecord dividendRecord) {
        hibernateTemplate.merge(dividendRecord);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean delete(DividendRecord dividendRecord) {
        hibernateTemplate.delete(dividendRecord);
        hibernateTemplate.flush();
        return true;
    }

    @Override
    public List<DividendRecord> findAllDividendRecord() {
        // Records come back ordered by receiptDate, oldest first.
        return hibernateTemplate.find("from DividendRecord order by receiptDate");
    }

    @Override
    public DividendRecord getDividendRecord(Long id) {
        return hibernateTemplate.get(DividendRecord.class, id);
    }

    public List<DividendRecord> findAllDividendRecordByMRNo(String mrNo) {
        Object param[] = new Object[1];
        param[0] = mrNo;
        List<DividendRecord> list = hibernateTemplate.find("from DividendRecord where receiptNo = ?", param);
        // The search falls back whenever the exact query does not return exactly one row. It wraps
        // mrNo in %, so a short number can match many longer ones, and % or _ in the input act as
        // wildcards.
        if (list.size() != 1) {
            param[0] = "%" + mrNo + "%";
            list = hibernateTemplate.find("from DividendRecord where receiptNo like ?", param);
        }
        return list;
    }
}
