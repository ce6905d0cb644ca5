/*
 * Declares save, update, delete and listing for PermanentAddress records, with lookup by id or by
 * a User paired with an addressOf string.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.PermanentAddress;
import com.garritia.security.model.User;

import java.util.List;

public interface PermanentAddressDAO {

	public boolean save(PermanentAddress address);

	public boolean update(PermanentAddress address);

	public boolean delete(PermanentAddress address);

	public List<PermanentAddress> findAllPermanentAddress();

	public PermanentAddress getPermanentAddress(Long id);

	public PermanentAddress getPermanentAddress(User user, String addressOf);

}
