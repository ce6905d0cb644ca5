/*
 * Declares persistence operations for SMSInfo records, including a batch save of a list and a
 * listing bounded by a start and end date; MessageServiceImpl calls each of them.
 */
package com.garritia.messaging.dao;

import com.garritia.messaging.model.SMSInfo;

import java.util.Date;
import java.util.List;

public interface SMSInfoDAO {
	
	public boolean save(SMSInfo smsInfo);

	public boolean saveAll(List<SMSInfo> list);
	
	public boolean update(SMSInfo smsInfo);

	public boolean delete(SMSInfo smsInfo);

	public List<SMSInfo> findAllSMSInfo();
	
	public List<SMSInfo> findAllSMSInfo(Date dateFrom ,Date dateTo);

	public SMSInfo getSMSInfo(Long id);

}
