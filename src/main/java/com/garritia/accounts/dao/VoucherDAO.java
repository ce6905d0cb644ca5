/*
 * Declares persistence operations for Voucher entities, with lookup by id or by voucher number and
 * listings filtered by posted state.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.Voucher;

import java.util.List;

public interface VoucherDAO {

    public boolean save(Voucher voucher);

    public boolean update(Voucher voucher);

    public boolean delete(Voucher voucher);

    public List<Voucher> findAllVoucher();

    public Voucher getVoucher(Long id);

    public Voucher getVoucher(String voucherNo);

    /**
     * Returns a list for a voucher number, unlike getVoucher(String), which yields a single
     * voucher.
     */
    public List<Voucher> getVoucherList(String voucherNo);

    public List<Voucher> findAllVoucher(Boolean posted);
}
