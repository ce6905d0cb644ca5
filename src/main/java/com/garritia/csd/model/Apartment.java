/*
 * Apartment is the JPA entity for one apartment sale in table CSD_APARTMENT. It holds pricing,
 * down payment, donation and installment terms, booking and handover dates, approval and status.
 * Its links point to the buyer, a disbursement, the Building, receipts, withdraw vouchers and
 * charges. Hibernate fills every field directly, and the accessors simply hand out or replace the
 * stored values and list instances.
 */
package com.garritia.csd.model;

import com.garritia.accounts.model.ApartmentReceipt;
import com.garritia.accounts.model.ApartmentWithdrawVoucher;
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
@Table(name="CSD_APARTMENT")
public class Apartment implements Serializable{
	
	/**
	 * Surrogate key generated by the database; it is distinct from aid, the apartment's own
	 * identifier.
	 */
	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Business identifier for the apartment, kept in column APARTMENT_ID.
	 */
	@Column(name="APARTMENT_ID")
	private String aid;
	
	/**
	 * Inverse side of the link: Customer.apartment owns the foreign key, so setting only this
	 * field does not store the relationship.
	 */
	@OneToOne(mappedBy="apartment")
	private Customer customer;
	/**
	 * Owning side of the link, so the disbursement's foreign key column lives in this table.
	 */
	@OneToOne
	private MoneyDisburse disbursement;
	@Column(name="FLOOR_SIZE")
	private Double floorSize;
	private Double pricePerSft;
	private Double downPayment;
	/**
	 * TemporalType.DATE stores only the calendar day, so any time of day set on these Date fields
	 * is lost on save.
	 */
	@Temporal(TemporalType.DATE)
	private Date dpDeadLine;
	private Double donation;
	private Integer instNos;
	private Double instAmount; 
	@Temporal(TemporalType.DATE)	
	private Date instStart;
	@Temporal(TemporalType.DATE)
	private Date instEnd;
	private String status;
	 /**
	  * Many apartments can share one approving User.
	  */
	 @ManyToOne
	private User approvedBy;
	 
	@Column(name="BOOKING_DATE")
	@Temporal(TemporalType.DATE)
	private Date bookingDate;
	@Column(name="HANDOVER_DATE")
	@Temporal(TemporalType.DATE)
	private Date handoverDate;
	@Column(name="PAYMENT_TYPE")
	private String paymentType;
	@ManyToOne
	private Building building;
	
	
	/**
	 * Mapped to an unbounded text column, so long notes are not cut off by a varchar limit.
	 */
	@Column(columnDefinition="text")
	private String notes;
	
    /**
     * Receipts are loaded together with the apartment through a separate select;
     * ApartmentReceipt.apartment owns the link, so adding to this list alone does not store it.
     */
    @OneToMany(fetch=FetchType.EAGER, mappedBy="apartment")
    @Fetch(FetchMode.SELECT)
	private List<ApartmentReceipt> receiptList = new ArrayList<ApartmentReceipt>(0);	 

    /**
     * Vouchers are linked through join table AC_ZT_APARTMENT_VOUCHER and are loaded lazily by
     * default.
     */
    @OneToMany
    @JoinTable(name="AC_ZT_APARTMENT_VOUCHER",
    			joinColumns=@JoinColumn(name="APARTMENT_ID"),
    			inverseJoinColumns=@JoinColumn(name="VOUCHER_ID"))
    private List<ApartmentWithdrawVoucher> voucherList = new ArrayList<ApartmentWithdrawVoucher>();
	
    /**
     * Membership in this list is kept in join table AC_ZT_APT_CHARGE, which is separate from the
     * foreign key column written by ApartmentCharge.apartment.
     */
    @OneToMany
    @JoinTable(name="AC_ZT_APT_CHARGE",
    			joinColumns=@JoinColumn(name="APT_ID"),
    			inverseJoinColumns=@JoinColumn(name="CHARGE_ID"))
    private List<ApartmentCharge> chargeList = new ArrayList<ApartmentCharge>();
    
	public List<ApartmentWithdrawVoucher> getVoucherList() {
		return voucherList;
	}
	/**
	 * The list setters replace the list instance Hibernate tracks instead of changing its
	 * contents.
	 */
	public void setVoucherList(List<ApartmentWithdrawVoucher> voucherList) {
		this.voucherList = voucherList;
	}
	public List<ApartmentCharge> getChargeList() {
		return chargeList;
	}
	public void setChargeList(List<ApartmentCharge> chargeList) {
		this.chargeList = chargeList;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getAid() {
		return aid;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public Double getFloorSize() {
		return floorSize;
	}
	public void setFloorSize(Double floorSize) {
		this.floorSize = floorSize;
	}
	public Double getPricePerSft() {
		return pricePerSft;
	}
	public void setPricePerSft(Double pricePerSft) {
		this.pricePerSft = pricePerSft;
	}
	public Double getDownPayment() {
		return downPayment;
	}
	public void setDownPayment(Double downPayment) {
		this.downPayment = downPayment;
	}
	public List<ApartmentReceipt> getReceiptList() {
		return receiptList;
	}
	public void setReceiptList(List<ApartmentReceipt> receiptList) {
		this.receiptList = receiptList;
	}
	public Date getDpDeadLine() {
		return dpDeadLine;
	}
	public MoneyDisburse getDisbursement() {
		return disbursement;
	}
	public void setDisbursement(MoneyDisburse disbursement) {
		this.disbursement = disbursement;
	}
	public void setDpDeadLine(Date dpDeadLine) {
		this.dpDeadLine = dpDeadLine;
	}
	public Double getDonation() {
		return donation;
	}
	public void setDonation(Double donation) {
		this.donation = donation;
	}
	public Integer getInstNos() {
		return instNos;
	}
	public void setInstNos(Integer instNos) {
		this.instNos = instNos;
	}
	public Double getInstAmount() {
		return instAmount;
	}
	public void setInstAmount(Double instAmount) {
		this.instAmount = instAmount;
	}
	public Date getInstStart() {
		return instStart;
	}
	public void setInstStart(Date instStart) {
		this.instStart = instStart;
	}
	public Date getInstEnd() {
		return instEnd;
	}
	public void setInstEnd(Date instEnd) {
		this.instEnd = instEnd;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public User getApprovedBy() {
		return approvedBy;
	}
	public void setApprovedBy(User approvedBy) {
		this.approvedBy = approvedBy;
	}
	public Date getBookingDate() {
		return bookingDate;
	}
	public void setBookingDate(Date bookingDate) {
		this.bookingDate = bookingDate;
	}
	public Date getHandoverDate() {
		return handoverDate;
	}
	public void setHandoverDate(Date handoverDate) {
		this.handoverDate = handoverDate;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public Building getBuilding() {
		return building;
	}
	public void setBuilding(Building building) {
		this.building = building;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
}
