/*
 * Storage contract for Apartment entities: create, update, delete, list all, and fetch by id.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.Apartment;

import java.util.List;

public interface ApartmentDAO {
	public boolean save(Apartment apartment);
	public boolean update(Apartment apartment);
	public boolean delete(Apartment apartment);
	public List<Apartment> findAllApartment();
	public Apartment getApartment(Long id);
}
