/*
 * Declares persistence operations for SMSGroup records: save, update, delete, list all, and fetch
 * by id.
 */
package com.garritia.messaging.dao;

import com.garritia.messaging.model.SMSGroup;

import java.util.List;

public interface SMSGroupDAO {
	
	public boolean save(SMSGroup smsGroup);

	public boolean update(SMSGroup smsGroup);

	public boolean delete(SMSGroup smsGroup);

	public List<SMSGroup> findAllSMSGroup();

	public SMSGroup getSMSGroup(Long id);

}
