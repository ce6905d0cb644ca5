/*
 * Stores, merges, deletes and looks up Token entities through HibernateTemplate. The writes run in
 * a required transaction and flush at once. save reports any failure as false, while update and
 * delete let exceptions propagate. Lookups go by generated id or by username.
 */
package com.garritia.security.dao;

import com.garritia.security.model.Token;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class TokenDaoImpl implements TokenDao {

	@Autowired
	private HibernateTemplate hibernateTemplate;

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean save(Token token) {
		try {
			hibernateTemplate.persist(token);
			hibernateTemplate.flush();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean update(Token token) {
		hibernateTemplate.merge(token);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public boolean delete(Token token) {
		hibernateTemplate.delete(token);
		hibernateTemplate.flush();
		return true;
	}

	@Override
	public List<Token> findAllToken() {
		return hibernateTemplate.find("from Token");
	}

	@Override
	public Token getToken(Long id) {
		return hibernateTemplate.get(Token.class, id);
	}

	/**
	 * The token of that username, or null.
	 */
	@Override
	public Token getToken(String username) {
		// Binds the username as the positional parameter. When several tokens share a username,
		// the first row returned is used, in no declared order.
		List<Token> list = hibernateTemplate.find("from Token where username = ?", username);
		return list.isEmpty() ? null : list.get(0);
	}
}
