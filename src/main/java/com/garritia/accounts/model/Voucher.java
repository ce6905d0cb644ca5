/*
 * Base voucher with a number, voucher and cash dates, a status and an amount. All kinds live in
 * AC_VOUCHER and are told apart by discriminator, so an HQL query on one kind returns only that
 * kind's rows.
 */
package com.garritia.accounts.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Root of every voucher kind (transaction, journal, withdraw, bill), kept in one table.
 */
@Entity
@Table(name = "AC_VOUCHER")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Voucher implements Serializable {

	/**
	 * Generated on save; null before.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String voucherNo;
	/**
	 * Day-only date. The DAOs filter on it with inclusive between and sort on it.
	 */
	@Temporal(TemporalType.DATE)
	private Date voucherDate;
	/**
	 * Day-only. The account service orders a customer's statement by it.
	 */
	@Temporal(TemporalType.DATE)
	private Date cashDate;
	private String status;
	/**
	 * May be null. Such a voucher adds nothing to the service's debit total or to the bill sums.
	 */
	private Double amount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public Date getVoucherDate() {
		return voucherDate;
	}

	public void setVoucherDate(Date voucherDate) {
		this.voucherDate = voucherDate;
	}

	public Date getCashDate() {
		return cashDate;
	}

	public void setCashDate(Date cashDate) {
		this.cashDate = cashDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}
}
