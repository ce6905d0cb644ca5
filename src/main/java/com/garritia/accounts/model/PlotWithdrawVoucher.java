/*
 * Maps a withdrawal voucher linked to a plot, stored under discriminator "plot_withdraw".
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Plot;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * HQL must refer to this entity as "PlotVoucher", as the DAO queries do.
 */
@Entity(name = "PlotVoucher")
@DiscriminatorValue("plot_withdraw")
public class PlotWithdrawVoucher extends WithdrawVoucher implements Serializable {

    @ManyToOne
    private Plot plot;

    public Plot getPlot() {
        return plot;
    }

    public void setPlot(Plot plot) {
        this.plot = plot;
    }
}
