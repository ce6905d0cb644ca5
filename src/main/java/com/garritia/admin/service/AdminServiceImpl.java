/*
 * Spring service that carries the admin operations through to the Hibernate-backed DAOs. Nearly
 * every method is a single call that returns the DAO's result unchanged. Any null or exception
 * handling therefore comes from the DAO underneath. The two token-based saves are the only methods
 * that take more than one step. Each stores the token before saving the employee that refers to
 * it. The bean keeps no state of its own beyond its injected DAOs and services.
 */
package com.garritia.admin.service;

import com.garritia.admin.dao.AddressDAO;
import com.garritia.admin.dao.BoardMeetingDAO;
import com.garritia.admin.dao.EmployeeDAO;
import com.garritia.admin.dao.PermanentAddressDAO;
import com.garritia.admin.dao.PresentAddressDAO;
import com.garritia.admin.model.Address;
import com.garritia.admin.model.BoardMeeting;
import com.garritia.admin.model.Employee;
import com.garritia.admin.model.PermanentAddress;
import com.garritia.admin.model.PresentAddress;
import com.garritia.security.dao.TokenDao;
import com.garritia.security.model.Token;
import com.garritia.security.model.User;
import com.garritia.security.service.UserDetailsService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminServiceImpl implements AdminService {
	
	/**
	 * Collaborators are injected by Spring by type, so each needs exactly one matching bean in the
	 * context.
	 */
	@Autowired
	BoardMeetingDAO boardMeetingDAO;
	
	@Autowired private EmployeeDAO employeeDAO;
	@Autowired private TokenDao tokenDao;
	/**
	 * Used only by save(Token, String) to store the token before the new employee is built.
	 */
	@Autowired UserDetailsService userDetailsService;
	
	@Autowired AddressDAO addressDAO;
	@Autowired PermanentAddressDAO permanentAddressDAO;
	@Autowired PresentAddressDAO presentAddressDAO;
	
	/**
	 * The address, present-address and permanent-address methods below each forward to their own
	 * DAO. A false or null result means whatever that DAO means by it.
	 */
	@Override
	public boolean save(Address address) {
		return addressDAO.save(address);
	}

	@Override
	public boolean update(Address address) {
		return addressDAO.update(address);
	}

	@Override
	public boolean delete(Address address) {
		return addressDAO.delete(address);
	}

	@Override
	public List<Address> findAllAddress() {
		return addressDAO.findAllAddress();
	}

	@Override
	public Address getAddress(Long id) {
		return addressDAO.getAddress(id);
	}

	@Override
	public Address getAddress(User user, String type) {
		return addressDAO.getAddress(user, type);
	}

	@Override
	public boolean save(PresentAddress presentAddress) {
		return presentAddressDAO.save(presentAddress);
	}

	@Override
	public boolean update(PresentAddress presentAddress) {
		return presentAddressDAO.update(presentAddress);
	}

	@Override
	public boolean delete(PresentAddress presentAddress) {
		return presentAddressDAO.delete(presentAddress);
	}

	@Override
	public List<PresentAddress> findAllPresentAddress() {
		return presentAddressDAO.findAllPresentAddress();
	}

	@Override
	public PresentAddress getPresentAddress(Long id) {
		return presentAddressDAO.getPresentAddress(id);
	}

	@Override
	public boolean save(PermanentAddress permanentAddress) {
		return permanentAddressDAO.save(permanentAddress);
	}

	@Override
	public boolean update(PermanentAddress permanentAddress) {
		return permanentAddressDAO.update(permanentAddress);
	}

	@Override
	public boolean delete(PermanentAddress permanentAddress) {
		return permanentAddressDAO.delete(permanentAddress);
	}

	@Override
	public List<PermanentAddress> findAllPermanentAddress() {
		return permanentAddressDAO.findAllPermanentAddress();
	}

	@Override
	public PermanentAddress getPermanentAddress(Long id) {
		return permanentAddressDAO.getPermanentAddress(id);
	}
	
	/**
	 * The user and type are passed through as given, and the DAO matches on both.
	 */
	@Override
	public PermanentAddress getPermanentAddress(User user, String type) {
		return permanentAddressDAO.getPermanentAddress(user, type);
	}

	@Override
	public boolean save(Token token,String name) {
		userDetailsService.save(token);
		
		Employee user = new Employee();
		user.setName(name);
		user.setToken(token);
		user.setActive(true);
		
		
		employeeDAO.save(user);
		return true;
	}
	
	@Override
	public boolean save(Employee employee) {
		return employeeDAO.save(employee);
	}
	
	@Override
	public boolean saveEmployee(Token token,Employee employee) {
		tokenDao.save(token);
		
		employee.setToken(token);
		employee.setActive(true);
		
		// Goes through save(Employee), so the result is employeeDAO.save's success flag.
		return save(employee);
	}

	@Override
	public List<Employee> findAllUser() {
		return null;
	}

	@Override
	public Employee getUser(Long id) {
		return null;
	}

	@Override
	public Employee getUser(String username) {
		return null;
	}

	@Override
	public List<Employee> findAllEmployee() {
		return employeeDAO.findAllEmployee();
	}

	@Override
	public Employee getEmployee(Long id) {
		return employeeDAO.getEmployee(id);
	}

	@Override
	public Employee getEmployee(String username) {
		return employeeDAO.getEmployee(username);
	}

	@Override
	public boolean update(Employee employee) {
		return employeeDAO.update(employee);
	}

	@Override
	public boolean delete(Employee employee) {
		return employeeDAO.delete(employee);
	}

	@Override
	public boolean save(BoardMeeting boardMeeting) {
		return boardMeetingDAO.save(boardMeeting);
	}

	@Override
	public boolean update(BoardMeeting boardMeeting) {
		return boardMeetingDAO.update(boardMeeting);
	}

	@Override
	public boolean delete(BoardMeeting boardMeeting) {
		return boardMeetingDAO.delete(boardMeeting);
	}

	@Override
	public List<BoardMeeting> findAllBoardMeeting() {
		return boardMeetingDAO.findAllBoardMeeting();
	}

	@Override
	public BoardMeeting getBoardMeeting(Long id) {
		return boardMeetingDAO.getBoardMeeting(id);
	}
	
	@Override
	public Date getLastBoardMeetingDate() {
		return boardMeetingDAO.getLastBoardMeetingDate();
	}

}
