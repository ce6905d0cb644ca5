/*
 * Maps a bank account as an Account subtype stored under discriminator "Bank Account", holding
 * bank details and the transactions booked against it.
 */
package com.garritia.accounts.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

@Entity
@DiscriminatorValue("Bank Account")
public class BankAccount extends Account implements Serializable {

    private String accountNo;
    /**
     * Kept as free text, not a date type, so no date checking or ordering applies to it.
     */
    private String openingDate;
    private String bankName;
    @Column(name = "bank_ac_cat")
    private String accountCategory;
    /**
     * The link lives in its own join table, with AC_ID pointing to this account and TR_ID to each
     * transaction.
     */
    @OneToMany
    @JoinTable(name = "AC_ZT_BANK_ACCOUNT_TRANSACTION", joinColumns = @JoinColumn(name = "AC_ID"), inverseJoinColumns = @JoinColumn(name = "TR_ID"))
    private List<Transaction> transactionList = new ArrayList<Transaction>();

    /**
     * Returns the live list itself, so adding to it changes what Hibernate saves for this account.
     */
    public List<Transaction> getTransactionList() {
        return transactionList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }
}
