/*
 * JPA entity for one SMS record in table MSG_SMS_INFO. It is a plain bean of number, text, status
 * and reference fields with getters and setters. The id is generated on insert.
 */
package com.garritia.messaging.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MSG_SMS_INFO")
public class SMSInfo implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String msiSdn;
	/**
	 * The body maps to a column of type text rather than the provider's default string column, so
	 * long messages fit.
	 */
	@Column(columnDefinition = "text")
	private String smsText;
	private String csmSid;
	private String msiSdnStatus;
	private String referenceId;
	/**
	 * Stored with date and time in column sms_date. It defaults to the moment the object is built,
	 * so a record built well before saving keeps that earlier time unless setDate replaces it.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "sms_date")
	private Date date = new Date();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMsiSdn() {
		return msiSdn;
	}

	public void setMsiSdn(String msiSdn) {
		this.msiSdn = msiSdn;
	}

	public String getSmsText() {
		return smsText;
	}

	public void setSmsText(String smsText) {
		this.smsText = smsText;
	}

	public String getCsmSid() {
		return csmSid;
	}

	public void setCsmSid(String csmSid) {
		this.csmSid = csmSid;
	}

	public String getMsiSdnStatus() {
		return msiSdnStatus;
	}

	public void setMsiSdnStatus(String msiSdnStatus) {
		this.msiSdnStatus = msiSdnStatus;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
