/*
 * LandInstallment is the Installment subtype stored with discriminator "land", holding a
 * many-to-one link to the Plot it belongs to.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue("land")
public class LandInstallment extends Installment implements Serializable{

	@ManyToOne
	private Plot plot;
}
