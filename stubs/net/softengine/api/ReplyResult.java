/*
 * Stand-in for the SMS gateway library's reply type (net.softengine.api.ReplyResult), which no
 * package registry serves: the list of SMS a gateway reply carries. No gateway is called here.
 */
package net.softengine.api;

import java.util.ArrayList;
import java.util.List;

public class ReplyResult {

	private List<SMSInfo> smsInfoList = new ArrayList<SMSInfo>();

	public List<SMSInfo> getSmsInfoList() {
		return smsInfoList;
	}

	public void setSmsInfoList(List<SMSInfo> smsInfoList) {
		this.smsInfoList = smsInfoList;
	}
}
