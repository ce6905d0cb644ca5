/*
 * Declares persistence for ApartmentWithdrawVoucher. Writes report success as a boolean. Reads
 * fetch by id or voucher number, and list all vouchers or those awaiting approval. A customer's
 * withdrawals can be summed for a given status.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.ApartmentWithdrawVoucher;
import com.garritia.csd.model.Customer;

import java.util.List;

public interface ApartmentWithdrawVoucherDAO {
    public boolean save(ApartmentWithdrawVoucher apartmentVoucher);
    public boolean update(ApartmentWithdrawVoucher apartmentVoucher);
    public boolean delete(ApartmentWithdrawVoucher apartmentVoucher);
    public List<ApartmentWithdrawVoucher> findAllApartmentVoucher();
    public List<ApartmentWithdrawVoucher> waitingApartmentVoucherForApprove();
    public ApartmentWithdrawVoucher getApartmentVoucher(Long id);
    public ApartmentWithdrawVoucher getApartmentVoucher(String voucherNo);
    public Double getTotalWithdraw(Customer customer, String status);
}
