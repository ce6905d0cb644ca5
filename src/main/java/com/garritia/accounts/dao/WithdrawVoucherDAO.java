/*
 * Declares persistence operations for withdrawal vouchers: boolean-returning writes, lookups by id
 * or voucher number, listing of vouchers waiting for approval, and per-customer queries.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.WithdrawVoucher;
import com.garritia.csd.model.Customer;

import java.util.List;

public interface WithdrawVoucherDAO {
    public boolean save(WithdrawVoucher withdrawVoucher);

    public boolean update(WithdrawVoucher withdrawVoucher);

    public boolean delete(WithdrawVoucher withdrawVoucher);

    public List<WithdrawVoucher> findAllPlotVoucher();

    public List<WithdrawVoucher> waitingPlotVoucherForApprove();

    public WithdrawVoucher getPlotVoucher(Long id);

    public WithdrawVoucher getPlotVoucher(String voucherNo);

    /**
     * Returns a boxed Double, so callers must allow for null.
     */
    public Double getTotalWithdrawPassed(Customer customer);
    public List<WithdrawVoucher> findAllWithdrawVoucher(Customer customer);
}
