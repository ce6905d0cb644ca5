/*
 * Declares the storage operations callers use for plot receipts: writes that report success as a
 * boolean, and lookups by id or receipt number, optionally narrowed to a phase, plus a
 * per-customer total of passed deposits.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.PlotReceipt;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.util.List;

public interface PlotReceiptDAO {
    public boolean save(PlotReceipt plotReceipt);
    public boolean update(PlotReceipt plotReceipt);
    public boolean delete(PlotReceipt plotReceipt);
    public List<PlotReceipt> findAllPlotReceipt();
    public List<PlotReceipt> waitingPlotReceiptForApprove();
    public PlotReceipt getPlotReceipt(Long id);
    public PlotReceipt getPlotReceipt(String mrNo);
    public PlotReceipt getPlotReceipt(String mrNo, Phase phase);
    public Double getTotalDepositPassed(Customer customer);

}
