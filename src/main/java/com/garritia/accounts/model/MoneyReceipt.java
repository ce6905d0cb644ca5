/*
 * A customer's money receipt in ac_money_receipt_master. All receipt kinds share that table, with
 * a generated id. It records when the money was received, cashed and entered, its amount and
 * status, the payment method, a note, profit data, and the customer and operator it belongs to.
 * calculateProfit is the hook the kinds override.
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Customer;
import com.garritia.security.model.User;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A money receipt of a customer; status is "Passed" or "Not Passed".
 */
@Entity
@Table(name = "ac_money_receipt_master")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class MoneyReceipt implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Stored in column receipt_no; lookups by receipt number match on it.
	 */
	@Column(name = "receipt_no")
	private String receiptNo;
	/**
	 * Day-only date; the time of day is not kept.
	 */
	@Temporal(TemporalType.DATE)
	private Date receiptDate;
	/**
	 * Day-only date in column cash_date. The account service sorts a customer's receipts and
	 * vouchers on it, with undated ones last.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "cash_date")
	private Date cashDate;
	/**
	 * May be null. The account service's totals skip receipts without an amount.
	 */
	private Double amount;
	private String status;
	private String paymentMethod;
	/**
	 * A text column, so the note is not held to a varchar length.
	 */
	@Column(columnDefinition = "text")
	private String note;
	/**
	 * TIMESTAMP keeps the time of entry as well as the day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date entryDate;
	@Temporal(TemporalType.DATE)
	private Date lastProfitDate;
	private Double profitAmount;
	/**
	 * Many receipts may point to one customer and one operating user.
	 */
	@ManyToOne
	private Customer customer;
	@ManyToOne
	private User operator;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getReceiptNo() {
		return receiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}

	public Date getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(Date receiptDate) {
		this.receiptDate = receiptDate;
	}

	public Date getCashDate() {
		return cashDate;
	}

	public void setCashDate(Date cashDate) {
		this.cashDate = cashDate;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public Date getLastProfitDate() {
		return lastProfitDate;
	}

	public void setLastProfitDate(Date lastProfitDate) {
		this.lastProfitDate = lastProfitDate;
	}

	public Double getProfitAmount() {
		return profitAmount;
	}

	public void setProfitAmount(Double profitAmount) {
		this.profitAmount = profitAmount;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getOperator() {
		return operator;
	}

	public void setOperator(User operator) {
		this.operator = operator;
	}

	/**
	 * The profit earned by this receipt; the plot and apartment receipts work out their own.
	 */
	public Double calculateProfit() {
		// The base class returns the stored profitAmount as it is, which may be null.
		return profitAmount;
	}
}
