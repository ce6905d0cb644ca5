/*
 * Abstract base for withdrawal vouchers, adding the customer withdrawn from and a free-text
 * payment mode to Voucher. The plot and apartment variants extend it.
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Customer;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Being abstract, it is only saved through a concrete subclass, while HQL on WithdrawVoucher
 * returns all of them.
 */
@Entity
public abstract class WithdrawVoucher extends Voucher implements Serializable {

    @ManyToOne
    private Customer withdrawFrom;
    private String paymentMode;

    public Customer getWithdrawFrom() {
        return withdrawFrom;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setWithdrawFrom(Customer withdrawFrom) {
        this.withdrawFrom = withdrawFrom;
    }
}
