/*
 * PlotCharge is the Charge subtype with discriminator "plot", and its many-to-one plot link is the
 * field PlotChargeDaoImpl.getChargeAmt filters on when it sums amounts.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue("plot")
public class PlotCharge extends Charge implements Serializable {

	@ManyToOne
	private Plot plot;

	public Plot getPlot() {
		return plot;
	}

	public void setPlot(Plot plot) {
		this.plot = plot;
	}
	
	
}
