/*
 * Declares the persistence contract for DividendRecord: writes report success as a boolean, and
 * reads list every record or fetch one by id.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.DividendRecord;

import java.util.List;

public interface DividendRecordDAO {
    public boolean save(DividendRecord dividendRecord);
    public boolean update(DividendRecord dividendRecord);
    public boolean delete(DividendRecord dividendRecord);
    public List<DividendRecord> findAllDividendRecord();
    public DividendRecord getDividendRecord(Long id);
}
