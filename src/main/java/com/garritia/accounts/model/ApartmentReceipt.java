/*
 * Maps a money receipt tied to an apartment, stored under discriminator "apartment" alongside the
 * other MoneyReceipt subtypes. It adds the apartment link and a profit start date, and passes the
 * profit amount straight through to the parent.
 */
package com.garritia.accounts.model;

import com.garritia.csd.model.Apartment;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@DiscriminatorValue("apartment")
public class ApartmentReceipt extends MoneyReceipt implements Serializable {

    /**
     * Stored as a date only, so any time of day is dropped when saved.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "PROFIT_START")
    private Date profitStart;

    @ManyToOne
    private Apartment apartment;

    @Override
    public Double getProfitAmount() {
        return super.getProfitAmount();
    }

    @Override
    public void setProfitAmount(Double profitAmount) {
        super.setProfitAmount(profitAmount);
    }

    /**
     * Returns 0.0 for every receipt, whatever the amount or profitStart holds.
     */
    @Override
    public Double calculateProfit() {
        return 0.0;
    }

    public Apartment getApartment() {
        return apartment;
    }

    public void setApartment(Apartment apartment) {
        this.apartment = apartment;
    }

    public Date getProfitStart() {
        return profitStart;
    }

    public void setProfitStart(Date profitStart) {
        this.profitStart = profitStart;
    }
}
