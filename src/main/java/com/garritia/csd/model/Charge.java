/*
 * Persistent record of a dated amount fixed against one customer, stored in CSD_CHARGE with plain
 * accessors for each column. Single-table inheritance puts any subclass rows in the same table,
 * told apart by the discriminator column that the persistence provider adds. CsdServiceImpl reads
 * and writes it through chargeDAO.
 */
package com.garritia.csd.model;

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
 * A charge on a plot or an apartment; its type "Fees" counts as fees, any other type as a charge (DC).
 */
@Entity
@Table(name = "CSD_CHARGE")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Charge implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String type;
	/**
	 * A boxed Double, so an unset amount is stored as NULL rather than 0.
	 */
	private Double amount;
	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set on fixedOn, deadLine
	 * or recordDate is lost on a round trip.
	 */
	@Temporal(TemporalType.DATE)
	private Date fixedOn;
	@Temporal(TemporalType.DATE)
	private Date deadLine;
	@Column(columnDefinition = "text")
	private String note;
	@Temporal(TemporalType.DATE)
	private Date recordDate;
	/**
	 * This side owns the link: the customer's foreign key column lives in CSD_CHARGE, and
	 * Customer.chargeList only mirrors it.
	 */
	@ManyToOne
	private Customer customer;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Date getFixedOn() {
		return fixedOn;
	}

	public void setFixedOn(Date fixedOn) {
		this.fixedOn = fixedOn;
	}

	public Date getDeadLine() {
		return deadLine;
	}

	public void setDeadLine(Date deadLine) {
		this.deadLine = deadLine;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Date getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
