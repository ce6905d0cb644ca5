/*
 * Declares save, update, delete, list-all and id lookup for Address records, plus a lookup by User
 * together with an addressOf string.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.Address;
import com.garritia.security.model.User;

import java.util.List;

public interface AddressDAO {

	public boolean save(Address address);

	public boolean update(Address address);

	public boolean delete(Address address);

	public List<Address> findAllAddress();

	public Address getAddress(Long id);

	public Address getAddress(User user, String addressOf);

}
