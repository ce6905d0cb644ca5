/*
 * Declares persistence for Dividend. Save receives the dividend together with its DividendRecord
 * list; the other operations take the dividend alone.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Dividend;
import com.garritia.accounts.model.DividendRecord;

import java.util.List;

public interface DividendDAO {
    public boolean save(Dividend dividend, List<DividendRecord> dividendRecords);
    public boolean update(Dividend dividend);
    public boolean delete(Dividend dividend);
    public List<Dividend> findAllDividend();
    public Dividend getDividend(Long id);
}
