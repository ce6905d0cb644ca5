/*
 * Declares the storage operations for plot withdraw vouchers: writes that report success as a
 * boolean, listing, an approval queue, lookups by id or voucher number, and a per-customer total
 * of passed withdrawals.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.PlotWithdrawVoucher;
import com.garritia.csd.model.Customer;

import java.util.List;

public interface PlotWithdrawVoucherDAO {

    public boolean save(PlotWithdrawVoucher plotWithdrawVoucher);
    public boolean update(PlotWithdrawVoucher plotWithdrawVoucher);
    public boolean delete(PlotWithdrawVoucher plotWithdrawVoucher);
    public List<PlotWithdrawVoucher> findAllPlotVoucher();
    public List<PlotWithdrawVoucher> waitingPlotVoucherForApprove();
    public PlotWithdrawVoucher getPlotVoucher(Long id);
    public PlotWithdrawVoucher getPlotVoucher(String voucherNo);
    public Double getTotalWithdrawPassed(Customer customer);

}
