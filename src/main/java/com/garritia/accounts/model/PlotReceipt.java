/*
 * Maps a money receipt tied to a plot under discriminator "plot". The profit accessors only
 * delegate to MoneyReceipt.
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Plot;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue("plot")
public class PlotReceipt extends MoneyReceipt implements Serializable {

    @ManyToOne
    private Plot plot;

    @Override
    public Double getProfitAmount() {
        return super.getProfitAmount();
    }

    @Override
    public void setProfitAmount(Double profitAmount) {
        super.setProfitAmount(profitAmount);
    }

    /**
     * Returns 0.0 for every plot receipt, without looking at any stored amount.
     */
    @Override
    public Double calculateProfit() {
        return 0.0;
    }

    public Plot getPlot() {
        return plot;
    }

    public void setPlot(Plot plot) {
        this.plot = plot;
    }
}
