/*
 * Declares the admin operations over employees, board meetings and three kinds of address:
 * general, present and permanent. AdminServiceImpl implements each one by passing it to the
 * matching DAO. The boolean results come back from those DAOs. Lookups by id or by user and type
 * give back the stored entity. The two token-taking saves create or finish an employee record and
 * link it to a login token.
 */
package com.garritia.admin.service;

import com.garritia.admin.model.Address;
import com.garritia.admin.model.BoardMeeting;
import com.garritia.admin.model.Employee;
import com.garritia.admin.model.PermanentAddress;
import com.garritia.admin.model.PresentAddress;
import com.garritia.security.model.Token;
import com.garritia.security.model.User;

import java.util.Date;
import java.util.List;

public interface AdminService {
	//User
	public boolean save(Token token,String name);
	public boolean save(Employee employee);
	/**
	 * Links the token to an employee the caller has already filled in, marks it active and stores
	 * both.
	 */
	public boolean saveEmployee(Token token,Employee employee);
	public boolean update(Employee employee);
	public boolean delete(Employee employee);
	public List<Employee> findAllUser();
	public Employee getUser(Long id);
	public Employee getUser(String username);
	
	//Employee
	public List<Employee> findAllEmployee();
	public Employee getEmployee(Long id);
	public Employee getEmployee(String username);
	
	//Board Meeting
	public boolean save(BoardMeeting boardMeeting);
	public boolean update(BoardMeeting boardMeeting);
	public boolean delete(BoardMeeting boardMeeting);
	public List<BoardMeeting> findAllBoardMeeting();
	public BoardMeeting getBoardMeeting(Long id);
	/**
	 * Date of the most recent board meeting, as worked out by the board meeting DAO.
	 */
	public Date getLastBoardMeetingDate();
	
	//Address
	public boolean save(Address address);
	public boolean update(Address address);
	public boolean delete(Address address);
	public List<Address> findAllAddress();
	public Address getAddress(Long id);
	/**
	 * Finds an address by its owning user and a type string that the DAO matches on.
	 */
	public Address getAddress(User user, String type);
	
	//Present Address
	public boolean save(PresentAddress presentAddress);
	public boolean update(PresentAddress presentAddress);
	public boolean delete(PresentAddress presentAddress);
	public List<PresentAddress> findAllPresentAddress();
	public PresentAddress getPresentAddress(Long id);
	
	//Permanent Address
	public boolean save(PermanentAddress permanentAddress);
	public boolean update(PermanentAddress permanentAddress);
	public boolean delete(PermanentAddress permanentAddress);
	public List<PermanentAddress> findAllPermanentAddress();
	public PermanentAddress getPermanentAddress(Long id);
	public PermanentAddress getPermanentAddress(User user, String type);
	
}
