/*
 * Declares the messaging service facade: create, update, delete and lookup operations for SMS
 * groups and SMS records, plus a save that turns a ReplyResult from the net.softengine API into
 * stored SMS records.
 */
package com.garritia.messaging.service;

import com.garritia.messaging.model.SMSGroup;
import com.garritia.messaging.model.SMSInfo;

import java.util.Date;
import java.util.List;

import net.softengine.api.ReplyResult;

public interface MessageService {

	public boolean save(SMSGroup smsGroup);

	public boolean update(SMSGroup smsGroup);

	public boolean delete(SMSGroup smsGroup);

	public List<SMSGroup> findAllSMSGroup();

	public SMSGroup getSMSGroup(Long id);

	public boolean save(SMSInfo smsInfo);
	
	public boolean save(ReplyResult reply);

	public boolean saveAll(List<SMSInfo> list);

	public boolean update(SMSInfo smsInfo);

	public boolean delete(SMSInfo smsInfo);

	public List<SMSInfo> findAllSMSInfo();

	/**
	 * Both dates bound the SMS records by their date field.
	 */
	public List<SMSInfo> findAllSMSInfo(Date dateFrom ,Date dateTo);

	public SMSInfo getSMSInfo(Long id);



}
