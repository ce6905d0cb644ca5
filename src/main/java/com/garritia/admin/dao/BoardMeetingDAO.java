/*
 * Declares create, update, delete, list and id lookup for BoardMeeting records, plus
 * getLastBoardMeetingDate, which returns a single Date.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.BoardMeeting;

import java.util.Date;
import java.util.List;

public interface BoardMeetingDAO {

	public boolean save(BoardMeeting boardMeeting);

	public boolean update(BoardMeeting boardMeeting);

	public boolean delete(BoardMeeting boardMeeting);

	public List<BoardMeeting> findAllBoardMeeting();

	public BoardMeeting getBoardMeeting(Long id);
	
	public Date getLastBoardMeetingDate();

	

}
