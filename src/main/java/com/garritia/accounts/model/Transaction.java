/*
 * Maps a bank transaction as a Voucher subtype stored under discriminator "transaction". It links
 * each transaction to one bank account and one transaction head and labels it with a free-text
 * type.
 */
package com.garritia.accounts.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue("transaction")
public class Transaction extends Voucher implements Serializable {

    @ManyToOne
    private BankAccount bankAccount;
    @ManyToOne
    private TransactionHead transactionHead;
    /**
     * Plain string, so the values in use are not checked here; findTransactionData filters on it.
     */
    private String transactionType;

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public TransactionHead getTransactionHead() {
        return transactionHead;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setTransactionHead(TransactionHead transactionHead) {
        this.transactionHead = transactionHead;
    }
}
