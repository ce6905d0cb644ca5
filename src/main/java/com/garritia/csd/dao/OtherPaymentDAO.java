/*
 * Storage contract for other payments, with an added list filtered by a name string.
 */
package com.garritia.csd.dao;

import com.garritia.csd.model.OtherPayment;

import java.util.List;

public interface OtherPaymentDAO {
	public boolean save(OtherPayment otherPayment);
	public boolean update(OtherPayment otherPayment);
	public boolean delete(OtherPayment otherPayment);
	public List<OtherPayment> findAllOtherPayment();
	public List<OtherPayment> findAllOtherPayment(String name);
	public OtherPayment getOtherPayment(Long id);
}
