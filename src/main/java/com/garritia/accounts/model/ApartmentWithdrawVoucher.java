/*
 * Maps a withdrawal voucher linked to an apartment, under the entity name "ApartmentVoucher" (the
 * name HQL must use) and discriminator "apt_withdraw".
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Apartment;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity(name = "ApartmentVoucher")
@DiscriminatorValue("apt_withdraw")
public class ApartmentWithdrawVoucher extends WithdrawVoucher implements Serializable {

    @ManyToOne
    private Apartment apartment;

    public Apartment getApartment() {
        return apartment;
    }

    public void setApartment(Apartment apartment) {
        this.apartment = apartment;
    }

}
