package com.garritia.messaging.service;

import com.garritia.messaging.model.SMSGroup;
import com.garritia.messaging.model.SMSInfo;

import java.util.Date;
import java.util.List;

import net.softengine.api.ReplyResult;

/**
 * Single entry point for SMS group and SMS info persistence.
 */
public interface MessageService {

	public boolean save(SMSGroup obj);

	public boolean update(SMSGroup obj);

	public boolean delete(SMSGroup obj);

	public List<SMSGroup> findAllSMSGroup();

	public SMSGroup getSMSGroup(Long objId);

	public boolean save(SMSInfo obj);
	
	/**
	 * Converts an API reply's SMS entries into local SMSInfo records and saves them as one batch.
	 */
	public boolean save(ReplyResult obj);

	public boolean saveAll(List<SMSInfo> listObj);

	public boolean update(SMSInfo obj);

	public boolean delete(SMSInfo obj);

	public List<SMSInfo> findAllSMSInfo();

	public List<SMSInfo> findAllSMSInfo(Date dateFrom ,Date dateTo);

	public SMSInfo getSMSInfo(Long objId);



}
