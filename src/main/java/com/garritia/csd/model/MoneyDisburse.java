/*
 * Tallies, for one plot or apartment, the amounts disbursed under eight headings, stored in
 * CSD_MONEY_DISBURSE, and sums them on demand. Plot and Apartment each own the link through their
 * disbursement field, so the foreign key lives on their rows and this side only mirrors it.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CSD_MONEY_DISBURSE")
public class MoneyDisburse implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Setting plot or apartment here alone writes nothing; the link is saved from
	 * Plot.disbursement or Apartment.disbursement.
	 */
	@OneToOne(mappedBy = "disbursement")
	private Plot plot;
	@OneToOne(mappedBy = "disbursement")
	private Apartment apartment;
	/**
	 * Each amount is a boxed Double and may be null, which getTotal counts as 0.
	 */
	private Double downPayment;
	private Double donation;
	private Double installment;
	private Double fees;
	private Double charge;
	private Double carPark;
	private Double otherPayment;
	private Double specialPayment;
	private String isUpdate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Plot getPlot() {
		return plot;
	}

	public void setPlot(Plot plot) {
		this.plot = plot;
	}

	public Apartment getApartment() {
		return apartment;
	}

	public void setApartment(Apartment apartment) {
		this.apartment = apartment;
	}

	public Double getDownPayment() {
		return downPayment;
	}

	public void setDownPayment(Double downPayment) {
		this.downPayment = downPayment;
	}

	public Double getDonation() {
		return donation;
	}

	public void setDonation(Double donation) {
		this.donation = donation;
	}

	public Double getInstallment() {
		return installment;
	}

	public void setInstallment(Double installment) {
		this.installment = installment;
	}

	public Double getFees() {
		return fees;
	}

	public void setFees(Double fees) {
		this.fees = fees;
	}

	public Double getCharge() {
		return charge;
	}

	public void setCharge(Double charge) {
		this.charge = charge;
	}

	public Double getCarPark() {
		return carPark;
	}

	public void setCarPark(Double carPark) {
		this.carPark = carPark;
	}

	public Double getOtherPayment() {
		return otherPayment;
	}

	public void setOtherPayment(Double otherPayment) {
		this.otherPayment = otherPayment;
	}

	public Double getSpecialPayment() {
		return specialPayment;
	}

	public void setSpecialPayment(Double specialPayment) {
		this.specialPayment = specialPayment;
	}

	public String getIsUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(String isUpdate) {
		this.isUpdate = isUpdate;
	}

	/**
	 * Everything disbursed so far; an amount not yet set counts as 0.
	 */
	public Double getTotal() {
		// Starting from a boxed 0 keeps the result non-null even when every field is unset.
		// Example: downPayment 5000.0, installment 1200.5, fees 300.0 and the rest null give
		// 6500.5.
		Double total = 0D;
		// The array lists all eight amount fields; a new amount field must be added here, or it is
		// left out of the total.
		for (Double amount : new Double[] { downPayment, donation, installment, fees, charge, carPark, otherPayment, specialPayment }) {
			total += (amount == null) ? 0D : amount;
		}
		return total;
	}
}
