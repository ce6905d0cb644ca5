/*
 * Implements MessageService by passing each group call to SMSGroupDAO and each SMS record call to
 * SMSInfoDAO, returning their results unchanged. The one method with its own logic copies each
 * entry of a ReplyResult into a local SMSInfo entity, URL-decodes its text as UTF-8, and stores
 * all the entries as one batch.
 */
package com.garritia.messaging.service;

import com.garritia.messaging.dao.SMSGroupDAO;
import com.garritia.messaging.dao.SMSInfoDAO;
import com.garritia.messaging.model.SMSGroup;
import com.garritia.messaging.model.SMSInfo;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.softengine.api.ReplyResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageServiceImpl implements MessageService {
	@Autowired private SMSGroupDAO smsGroupDAO;
	@Autowired private SMSInfoDAO smsInfoDAO;

	public boolean save(SMSGroup smsGroup) {
		return this.smsGroupDAO.save(smsGroup);
	}

	public boolean update(SMSGroup smsGroup) {
		return this.smsGroupDAO.update(smsGroup);
	}

	public boolean delete(SMSGroup smsGroup) {
		return this.smsGroupDAO.delete(smsGroup);
	}

	public List<SMSGroup> findAllSMSGroup() {
		return this.smsGroupDAO.findAllSMSGroup();

	}

	public SMSGroup getSMSGroup(Long id) {
		return this.smsGroupDAO.getSMSGroup(id);
	}

	public boolean save(SMSInfo smsInfo) {
		return this.smsInfoDAO.save(smsInfo);
	}

	
	@Override
	public boolean save(ReplyResult reply) {
		// Entries are collected first so that the batch is stored in a single saveAll call; if any
		// entry fails to convert, nothing is saved.
		List<SMSInfo> listSMSInfo = new ArrayList<SMSInfo>();
		
		try{
		for (net.softengine.api.SMSInfo smsInfo : reply.getSmsInfoList()) {
			SMSInfo newSmsInfo = new SMSInfo();
			newSmsInfo.setMsiSdn(smsInfo.getMsiSdn());
			// URLDecoder turns plus signs into spaces and percent escapes into characters, so
			// Hello%20there+you becomes Hello there you; a malformed escape throws and makes the
			// method return false.
			newSmsInfo.setSmsText(URLDecoder.decode(smsInfo.getSmsText(), "UTF-8")); //Decode SMS Text
			newSmsInfo.setCsmSid(smsInfo.getCsmSid());
			newSmsInfo.setMsiSdnStatus(smsInfo.getMsiSdnStatus());
			newSmsInfo.setReferenceId(smsInfo.getReferenceId());
			listSMSInfo.add(newSmsInfo);
		}
		
		return this.smsInfoDAO.saveAll(listSMSInfo);
		
		}catch (Exception e){
			// Any failure, including a null reply or a null entry list, is printed and reported as
			// false.
			e.printStackTrace();
		return false;}
	}

	public boolean saveAll(List<SMSInfo> list) {
		return this.smsInfoDAO.saveAll(list);
	}

	public boolean update(SMSInfo smsInfo) {
		return this.smsInfoDAO.update(smsInfo);
	}

	public boolean delete(SMSInfo smsInfo) {
		return this.smsInfoDAO.delete(smsInfo);
	}

	public List<SMSInfo> findAllSMSInfo() {
		return this.smsInfoDAO.findAllSMSInfo();
	}

	
	@Override
	public List<SMSInfo> findAllSMSInfo(Date dateFrom, Date dateTo) {
		return this.smsInfoDAO.findAllSMSInfo(dateFrom, dateTo);
	}

	public SMSInfo getSMSInfo(Long id) {
		return this.smsInfoDAO.getSMSInfo(id);
	}
}
