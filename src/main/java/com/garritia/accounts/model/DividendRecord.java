/*
 * One customer's line in a dividend, kept in AC_DIVIDEND_RECORD. It links many-to-one to both the
 * customer and the dividend and holds two amounts.
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Customer;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "AC_DIVIDEND_RECORD")
public class DividendRecord implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	@ManyToOne
	private Customer customer;
	@ManyToOne
	private Dividend dividend;
	/**
	 * Both amounts are wrapper Doubles, so either may be null until it is set.
	 */
	private Double dividendAmt;
	private Double dividendOnAmt;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Dividend getDividend() {
		return dividend;
	}

	public void setDividend(Dividend dividend) {
		this.dividend = dividend;
	}

	public Double getDividendAmt() {
		return dividendAmt;
	}

	public void setDividendAmt(Double dividendAmt) {
		this.dividendAmt = dividendAmt;
	}

	public Double getDividendOnAmt() {
		return dividendOnAmt;
	}

	public void setDividendOnAmt(Double dividendOnAmt) {
		this.dividendOnAmt = dividendOnAmt;
	}
}
