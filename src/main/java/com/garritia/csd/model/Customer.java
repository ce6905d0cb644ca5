/*
 * Holds a customer's identifiers, contact details and links, mapped to CSD_CUSTOMER. The
 * single-valued links (phase, plot, apartment, token and the three addresses) are owned here as
 * foreign keys on the customer row. The four lists are inverse views, filled from the customer
 * field of the other entities. No mapping cascades, so linked rows must already be stored before
 * the customer is saved, which is why CsdServiceImpl saves the plot and token first. The list
 * getters and setters hand out and replace the live list objects themselves, not copies.
 */
package com.garritia.csd.model;

import com.garritia.accounts.model.DividendRecord;
import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.admin.model.Address;
import com.garritia.admin.model.PermanentAddress;
import com.garritia.admin.model.PresentAddress;
import com.garritia.security.model.Token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * A customer of a phase: its CID, contacts, plot, apartment and the records kept against it.
 */
@Entity
@Table(name = "CSD_CUSTOMER")
public class Customer implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String cid;
	private String nid;
	private String tin;
	private String name;
	private String keyName;
	private String cellPhone;
	private String altPhone;
	private String emailAddress;
	/**
	 * columnDefinition "text" asks the database for an unbounded text column instead of the
	 * default length-limited varchar; notes below gets the same treatment.
	 */
	@Column(columnDefinition = "text")
	private String mailingAddress;
	@Column(columnDefinition = "text")
	private String notes;
	private String status;
	/**
	 * Primitive boolean, so a new customer starts as false and this field never carries a null.
	 */
	private boolean grouped;
	/**
	 * Many customers may share one phase; the link is written from this field as a foreign key on
	 * the customer row.
	 */
	@ManyToOne
	private Phase phase;
	/**
	 * The plot foreign key sits on the customer row; CsdServiceImpl.save sets it together with the
	 * plot's back-reference so that both objects agree in memory.
	 */
	@OneToOne
	private Plot plot;
	@OneToOne
	private Apartment apartment;
	/**
	 * The customer's login token; it must be stored before the customer because nothing cascades
	 * to it.
	 */
	@OneToOne
	private Token token;
	@OneToOne
	private PermanentAddress permanentAddress;
	/**
	 * Typed as the base Address, unlike the two address fields beside it, which use their own
	 * subtypes.
	 */
	@OneToOne
	private Address officeAddress;
	@OneToOne
	private PresentAddress presentAddress;
	/**
	 * mappedBy makes this list inverse: rows are linked through FollowUpHistory.customer, and
	 * adding to this list alone writes nothing. Each list starts empty, so a getter returns null
	 * only after a setter has been given null.
	 */
	@OneToMany(mappedBy = "customer")
	private List<FollowUpHistory> historyList = new ArrayList<FollowUpHistory>();
	/**
	 * Filled from Charge.customer; a charge shows up here after a reload only if its own customer
	 * field was set and saved.
	 */
	@OneToMany(mappedBy = "customer")
	private List<Charge> chargeList = new ArrayList<Charge>();
	@OneToMany(mappedBy = "customer")
	private List<MoneyReceipt> receiptList = new ArrayList<MoneyReceipt>();
	@OneToMany(mappedBy = "customer")
	private List<DividendRecord> dividendRecordList = new ArrayList<DividendRecord>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getTin() {
		return tin;
	}

	public void setTin(String tin) {
		this.tin = tin;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public String getAltPhone() {
		return altPhone;
	}

	public void setAltPhone(String altPhone) {
		this.altPhone = altPhone;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getMailingAddress() {
		return mailingAddress;
	}

	public void setMailingAddress(String mailingAddress) {
		this.mailingAddress = mailingAddress;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isGrouped() {
		return grouped;
	}

	public void setGrouped(boolean grouped) {
		this.grouped = grouped;
	}

	public Phase getPhase() {
		return phase;
	}

	public void setPhase(Phase phase) {
		this.phase = phase;
	}

	public Plot getPlot() {
		return plot;
	}

	public void setPlot(Plot plot) {
		this.plot = plot;
	}

	public Apartment getApartment() {
		return apartment;
	}

	public void setApartment(Apartment apartment) {
		this.apartment = apartment;
	}

	public Token getToken() {
		return token;
	}

	public void setToken(Token token) {
		this.token = token;
	}

	public PermanentAddress getPermanentAddress() {
		return permanentAddress;
	}

	public void setPermanentAddress(PermanentAddress permanentAddress) {
		this.permanentAddress = permanentAddress;
	}

	public Address getOfficeAddress() {
		return officeAddress;
	}

	public void setOfficeAddress(Address officeAddress) {
		this.officeAddress = officeAddress;
	}

	public PresentAddress getPresentAddress() {
		return presentAddress;
	}

	public void setPresentAddress(PresentAddress presentAddress) {
		this.presentAddress = presentAddress;
	}

	public List<FollowUpHistory> getHistoryList() {
		return historyList;
	}

	public void setHistoryList(List<FollowUpHistory> historyList) {
		this.historyList = historyList;
	}

	public List<Charge> getChargeList() {
		return chargeList;
	}

	public void setChargeList(List<Charge> chargeList) {
		this.chargeList = chargeList;
	}

	public List<MoneyReceipt> getReceiptList() {
		return receiptList;
	}

	public void setReceiptList(List<MoneyReceipt> receiptList) {
		this.receiptList = receiptList;
	}

	public List<DividendRecord> getDividendRecordList() {
		return dividendRecordList;
	}

	public void setDividendRecordList(List<DividendRecord> dividendRecordList) {
		this.dividendRecordList = dividendRecordList;
	}
}
