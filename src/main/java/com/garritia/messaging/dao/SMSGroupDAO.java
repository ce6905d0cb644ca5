package com.garritia.messaging.dao;

import com.garritia.messaging.model.SMSGroup;

import java.util.List;

/**
 * Persistence operations for SMSGroup records; boolean results report success.
 */
public interface SMSGroupDAO {
	
	public boolean save(SMSGroup obj);

	public boolean update(SMSGroup usr);

	public boolean delete(SMSGroup usr);

	public List<SMSGroup> findAllSMSGroup();

	public SMSGroup getSMSGroup(Long userId);

}
