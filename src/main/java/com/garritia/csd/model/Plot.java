/*
 * Plot is the JPA entity for one land plot sale in table CSD_PLOT. It holds its own identifier,
 * share count, booking and handover dates, status and approving user. Its links point to the
 * buyer, a disbursement and its Phase, plus lists of receipts, vouchers, installments and charges.
 * Receipts load together with the plot, while the other lists live in separate join tables and
 * load lazily.
 */
package com.garritia.csd.model;

import com.garritia.accounts.model.PlotReceipt;
import com.garritia.accounts.model.PlotWithdrawVoucher;
import com.garritia.security.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="CSD_PLOT")
public class Plot implements Serializable{

	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Business identifier kept in column PLOT_ID, separate from the generated surrogate key id.
	 */
	@Column(name="PLOT_ID")
	private String pid;
	
	/**
	 * Inverse side: Customer.plot owns this link, so a change made only here is not stored.
	 */
	@OneToOne(mappedBy="plot")
	private Customer customer;
	/**
	 * Owning one-to-one, so the disbursement's foreign key column sits in CSD_PLOT.
	 */
	@OneToOne
	private  MoneyDisburse disbursement;
	/**
	 * This foreign key is separate from the Phase.plotList join table, so the two can differ
	 * unless both are set.
	 */
	@ManyToOne
	private  Phase phase;
	/**
	 * The Java name differs from its column, so HQL must use shareNos while SQL must use
	 * total_share.
	 */
	@Column(name="total_share")
	private  Integer shareNos;
	@Column(name="BOOKING_DATE")
	@Temporal(TemporalType.DATE)
	private  Date bookingDate;
	private  String status;
	@Column(name="HANDOVER_DATE")
	@Temporal(TemporalType.DATE)
	private  Date handoverDate;
	@ManyToOne
	private  User approvedBy;
	
    /**
     * Loaded with every plot through a separate select; PlotReceipt.plot owns the link.
     */
    @OneToMany(fetch=FetchType.EAGER, mappedBy="plot")
    @Fetch(FetchMode.SELECT)
	private List<PlotReceipt> receiptList = new ArrayList<PlotReceipt>(0);	 

    
	public List<PlotReceipt> getReceiptList() {
		return receiptList;
	}
	public void setReceiptList(List<PlotReceipt> receiptList) {
		this.receiptList = receiptList;
	}
	public List<PlotWithdrawVoucher> getVoucherList() {
		return voucherList;
	}
	public void setVoucherList(List<PlotWithdrawVoucher> voucherList) {
		this.voucherList = voucherList;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	
	/**
	 * Installments linked through join table CSD_ZT_PLOT_INSTALLMENT, independent of
	 * LandInstallment.plot.
	 */
	@OneToMany
	@JoinTable(name="CSD_ZT_PLOT_INSTALLMENT",joinColumns=@JoinColumn(name="PLOT_ID"),inverseJoinColumns=@JoinColumn(name="INSTALLMENT_ID"))
	private List<LandInstallment> installmentList = new ArrayList<LandInstallment>();
	
	public List<PlotCharge> getChargeList() {
		return chargeList;
	}
	public void setChargeList(List<PlotCharge> chargeList) {
		this.chargeList = chargeList;
	}
	/**
	 * Vouchers linked through join table AC_ZT_PLOT_VOUCHER, loaded lazily by default.
	 */
	@OneToMany
	@JoinTable(name="AC_ZT_PLOT_VOUCHER",
			   joinColumns=@JoinColumn(name="PLOT_ID"),
			   inverseJoinColumns=@JoinColumn(name="VOUCHER_ID"))
	private List<PlotWithdrawVoucher> voucherList = new ArrayList<PlotWithdrawVoucher>();

	
    /**
     * This list lives in join table AC_ZT_PLOT_CHARGE, but PlotChargeDaoImpl.getChargeAmt sums
     * over PlotCharge.plot, so a charge that is only in this list is not counted there.
     */
    @OneToMany
    @JoinTable(name="AC_ZT_PLOT_CHARGE",
    		     joinColumns=@JoinColumn(name="PLOT_ID"),
    		     inverseJoinColumns=@JoinColumn(name="CHARGE_ID"))
    
    private List<PlotCharge> chargeList = new ArrayList<PlotCharge>();
	
    public MoneyDisburse getDisbursement() {
		return disbursement;
	}
	public void setDisbursement(MoneyDisburse disbursement) {
		this.disbursement = disbursement;
	}
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public Phase getPhase() {
		return phase;
	}
	public void setPhase(Phase phase) {
		this.phase = phase;
	}
	public Integer getShareNos() {
		return shareNos;
	}
	public void setShareNos(Integer shareNos) {
		this.shareNos = shareNos;
	}
	public Date getBookingDate() {
		return bookingDate;
	}
	public void setBookingDate(Date bookingDate) {
		this.bookingDate = bookingDate;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Date getHandoverDate() {
		return handoverDate;
	}
	public void setHandoverDate(Date handoverDate) {
		this.handoverDate = handoverDate;
	}
	public User getApprovedBy() {
		return approvedBy;
	}
	public void setApprovedBy(User approvedBy) {
		this.approvedBy = approvedBy;
	}
	public List<LandInstallment> getInstallmentList() {
		return installmentList;
	}
	public void setInstallmentList(List<LandInstallment> installmentList) {
		this.installmentList = installmentList;
	}
}
