/*
 * ApartmentCharge is the Charge subtype stored with discriminator "apt" in the Charge hierarchy,
 * linked to its Apartment by a many-to-one foreign key.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue("apt")
public class ApartmentCharge extends Charge implements Serializable {

	@ManyToOne
	private Apartment apartment;

	public Apartment getApartment() {
		return apartment;
	}

	public void setApartment(Apartment apartment) {
		this.apartment = apartment;
	}
	
	
}
