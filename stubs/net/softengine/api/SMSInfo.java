/*
 * Stand-in for the SMS gateway library's data type (net.softengine.api.SMSInfo), which no package
 * registry serves: one SMS of a gateway reply, with the properties this program reads.
 */
package net.softengine.api;

public class SMSInfo {

	private String msiSdn;
	private String smsText;
	private String csmSid;
	private String msiSdnStatus;
	private String referenceId;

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
}
