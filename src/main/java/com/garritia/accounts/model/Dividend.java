/*
 * Records one declared share dividend: the profit rate, the declare, dividend and execution dates,
 * who executed it, and totals for holder count, base amount and dividend paid. The per-holder
 * DividendRecord rows hang off it through a collection whose foreign key DividendRecord owns.
 * Loading a Dividend also loads its records.
 */
package com.garritia.accounts.model;

import com.garritia.security.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "AC_SHARE_DIVIDEND")
public class Dividend implements Serializable {

    /**
     * AUTO lets the Hibernate dialect choose the identifier generation strategy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    @Column(name = "profit_rate")
    private Double profitRate;
    /**
     * Each of the three date fields is stored as a date only, without time of day.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "declare_date")
    private Date declareDate;
    @Temporal(TemporalType.DATE)
    @Column(name = "dividend_date")
    private Date dividendDate;
    @Temporal(TemporalType.DATE)
    @Column(name = "execution_date")
    private Date executionDate;
    private User executedBy;
    @Column(name = "total_holder")
    private Integer totalHolder;
    @Column(name = "total_amt_on")
    private Double totalAmountOn;
    @Column(name = "total_dividend_amt")
    private Double totalDividendAmt;
    /**
     * mappedBy makes DividendRecord.dividend the owning side, so records must set that field to be
     * linked; adding them to this list alone does not write the link. EAGER with FetchMode.SELECT
     * loads the records by a second select whenever a Dividend is loaded.
     */
    @OneToMany(fetch = FetchType.EAGER, mappedBy = "dividend")
    @Fetch(FetchMode.SELECT)
    private List<DividendRecord> dividendRecordList = new ArrayList<DividendRecord>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(Double profitRate) {
        this.profitRate = profitRate;
    }

    public Date getDeclareDate() {
        return declareDate;
    }

    public void setDeclareDate(Date declareDate) {
        this.declareDate = declareDate;
    }

    public Date getDividendDate() {
        return dividendDate;
    }

    public void setDividendDate(Date dividendDate) {
        this.dividendDate = dividendDate;
    }

    public Date getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(Date executionDate) {
        this.executionDate = executionDate;
    }

    public User getExecutedBy() {
        return executedBy;
    }

    public void setExecutedBy(User executedBy) {
        this.executedBy = executedBy;
    }

    public Integer getTotalHolder() {
        return totalHolder;
    }

    public void setTotalHolder(Integer totalHolder) {
        this.totalHolder = totalHolder;
    }

    public Double getTotalAmountOn() {
        return totalAmountOn;
    }

    public void setTotalAmountOn(Double totalAmountOn) {
        this.totalAmountOn = totalAmountOn;
    }

    public Double getTotalDividendAmt() {
        return totalDividendAmt;
    }

    public void setTotalDividendAmt(Double totalDividendAmt) {
        this.totalDividendAmt = totalDividendAmt;
    }

    public List<DividendRecord> getDividendRecordList() {
        return dividendRecordList;
    }

    public void setDividendRecordList(List<DividendRecord> dividendRecordList) {
        this.dividendRecordList = dividendRecordList;
    }
}
