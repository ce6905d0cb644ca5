/*
 * A persistent board meeting in ADM_BOARD_MEETING, holding only a generated id and the meeting
 * date.
 */
package com.garritia.admin.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ADM_BOARD_MEETING")
public class BoardMeeting implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day set here is dropped on
	 * save; BoardMeetingDaoImpl takes the max of this column.
	 */
	@Temporal(TemporalType.DATE)
	private Date meetingDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getMeetingDate() {
		return meetingDate;
	}

	public void setMeetingDate(Date meetingDate) {
		this.meetingDate = meetingDate;
	}
}
