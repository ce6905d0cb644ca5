/*
 * Records one contact with a customer in CSD_FOLLOW_UP_HISTORY: when it happened, the client's
 * comment and remarks, who called, who should act next and on what day, and whether the entry is
 * still active. CsdServiceImpl saves these entries and lists them per customer or from a start
 * date through followUpHistoryDAO; it does not update, delete or fetch them by id.
 */
package com.garritia.csd.model;

import com.garritia.admin.model.Employee;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CSD_FOLLOW_UP_HISTORY")
public class FollowUpHistory implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Owning side of Customer.historyList; an entry appears in that list only once this field has
	 * been set and saved.
	 */
	@ManyToOne
	private Customer customer;
	/**
	 * TIMESTAMP keeps the time of day of the contact itself, whereas attentionOn below keeps only
	 * the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date date;
	@Temporal(TemporalType.DATE)
	private Date attentionOn;
	/**
	 * The two ManyToOne links to Employee map to two separate foreign key columns, so the employee
	 * who called and the employee who must act may differ.
	 */
	@ManyToOne
	private Employee attentionTo;
	@ManyToOne
	private Employee calledBy;
	@Column(columnDefinition = "text")
	private String clientsComment;
	@Column(columnDefinition = "text")
	private String remarks;
	/**
	 * Primitive, so a new entry starts inactive (false) until it is set.
	 */
	private boolean active;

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

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getAttentionOn() {
		return attentionOn;
	}

	public void setAttentionOn(Date attentionOn) {
		this.attentionOn = attentionOn;
	}

	public Employee getAttentionTo() {
		return attentionTo;
	}

	public void setAttentionTo(Employee attentionTo) {
		this.attentionTo = attentionTo;
	}

	public Employee getCalledBy() {
		return calledBy;
	}

	public void setCalledBy(Employee calledBy) {
		this.calledBy = calledBy;
	}

	public String getClientsComment() {
		return clientsComment;
	}

	public void setClientsComment(String clientsComment) {
		this.clientsComment = clientsComment;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
