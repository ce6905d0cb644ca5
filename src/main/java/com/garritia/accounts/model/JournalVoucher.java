/*
 * Maps a journal voucher that moves value between two customers, extending Voucher with source and
 * target customer fields.
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Customer;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class JournalVoucher extends Voucher implements Serializable {

    private Customer transferFrom;
    private Customer transferTo;

    public Customer getTransferFrom() {
        return transferFrom;
    }

    public void setTransferFrom(Customer transferFrom) {
        this.transferFrom = transferFrom;
    }

    public Customer getTransferTo() {
        return transferTo;
    }

    public void setTransferTo(Customer transferTo) {
        this.transferTo = transferTo;
    }
}
