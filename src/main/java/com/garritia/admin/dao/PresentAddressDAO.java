/*
 * Declares save, update, delete, list-all and id lookup for PresentAddress records, with no lookup
 * by user.
 */
package com.garritia.admin.dao;

import com.garritia.admin.model.PresentAddress;

import java.util.List;

public interface PresentAddressDAO {

	public boolean save(PresentAddress address);

	public boolean update(PresentAddress address);

	public boolean delete(PresentAddress address);

	public List<PresentAddress> findAllPresentAddress();

	public PresentAddress getPresentAddress(Long id);

}
