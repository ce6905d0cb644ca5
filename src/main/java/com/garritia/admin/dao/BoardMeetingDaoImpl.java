/*
 * Stores and reads board meetings through a Spring-injected HibernateTemplate. Each write runs in
 * a required transaction and flushes at once, so its SQL runs before the method returns; the reads
 * set no transaction options of their own.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.BoardMeeting;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class BoardMeetingDaoImpl implements BoardMeetingDAO {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(BoardMeeting boardMeeting) {
		try {
			// The flush sits inside the try, so an insert failure such as a constraint violation
			// turns into false here rather than failing later at commit.
			hibernateTemplate.persist(boardMeeting);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(BoardMeeting boardMeeting) {
		// merge copies the state onto a managed instance and that instance is not returned, so the
		// caller's object stays detached; a failure propagates rather than returning false.
		hibernateTemplate.merge(boardMeeting);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(BoardMeeting boardMeeting) {
		hibernateTemplate.delete(boardMeeting);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<BoardMeeting> findAllBoardMeeting() {
		return hibernateTemplate.find("from BoardMeeting");
	}

	@Override
	public BoardMeeting getBoardMeeting(Long id) {
		return hibernateTemplate.get(BoardMeeting.class, id);
	}

	@Override
	public Date getLastBoardMeetingDate() {
		// max over all meetings always yields one row, and with no meetings that row holds null,
		// so the result is null.
		return (Date) hibernateTemplate.find("select max(meetingDate) from BoardMeeting").get(0);
	}
}
