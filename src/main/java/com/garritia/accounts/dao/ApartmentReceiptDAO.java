/*
 * Declares persistence for ApartmentReceipt. Writes report success as a boolean. Reads fetch by
 * id, by receipt number, or by receipt number within a Phase, and list all or those awaiting
 * approval. A customer's deposits can be summed for a given status.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.ApartmentReceipt;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.util.List;

public interface ApartmentReceiptDAO {
    public boolean save(ApartmentReceipt apartmentReceipt);

    public boolean update(ApartmentReceipt apartmentReceipt);

    public boolean delete(ApartmentReceipt apartmentReceipt);

    public List<ApartmentReceipt> findAllApartmentReceipt();

    public List<ApartmentReceipt> waitingApartmentReceiptForApprove();

    public ApartmentReceipt getApartmentReceipt(Long id);

    public ApartmentReceipt getApartmentReceipt(String receiptNo);

    public ApartmentReceipt getApartmentReceipt(String receiptNo, Phase phase);

    public Double getTotalDeposit(Customer customer, String status);
}
