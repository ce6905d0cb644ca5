/*
 * Signs a user in by querying stored employees through HibernateTemplate. Every other UserDao
 * method throws UnsupportedOperationException when called, so a caller reaching one fails at run
 * time rather than at compile time. No method here writes to the database.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Token;
import com.garritia.security.model.User;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;

/**
 * Signs users in; the other operations are not used by this program (tokens are stored through
 * TokenDao, employees through EmployeeDAO).
 */
@Repository
public class UserDaoImpl implements UserDao {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	/**
	 * The employee whose token has this username and password, or null.
	 */
	@Override
	public User get(String username, String password) {
		// Queries the Employee entity, not User, and matches through its token association. Both
		// values must equal the stored ones exactly. When several match, the first row is
		// returned.
		List<User> list = hibernateTemplate.find("from Employee where token.username = ? and token.password = ?", username, password);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public boolean save(User user) {
		// Every throwing overload uses this same message.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean save(Token token) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(User user) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(Token token) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(User user) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(Token token) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public User get(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public User get(String id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<User> getAllUsers() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public User getUserByEmail(String email) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public int count() {
		throw new UnsupportedOperationException("not used by this program");
	}
}
