/*
 * Stores tokens by passing them straight to TokenDao; the result is the DAO's own, false when
 * persisting failed.
 */
package com.garritia.security.service;

import com.garritia.security.dao.TokenDao;
import com.garritia.security.model.Token;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserDetailsServiceImpl implements UserDetailsService {

	@Autowired private TokenDao tokenDao;

	@Override
	public boolean save(Token token) {
		return tokenDao.save(token);
	}
}
