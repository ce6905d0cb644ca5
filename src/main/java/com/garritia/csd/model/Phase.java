/*
 * Phase is the JPA entity for one phase of a Project, stored in table csd_phase. It holds the
 * phase's default sale terms: share unit, dates, installment count and amount, down payment and
 * its deadline, donation and face value. It also holds two display strings with default values and
 * lists of the phase's plots and customers, kept in join tables. The accessors only read and write
 * these fields.
 */
package com.garritia.csd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="csd_phase")
public class Phase implements Serializable{

	/**
	 * The AUTO strategy leaves the choice of key generation to Hibernate's dialect.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	private Long id;
	private String name;
	@Column(name="phase_code")
	private String phaseCode;
	@Column(name="phase_type")
	private Integer phaseType;
	private Double shareUnit ;
	/**
	 * Like the other date fields here, start and end keep only the calendar day.
	 */
	@Temporal(TemporalType.DATE)
	private Date start;
	
	@Temporal(TemporalType.DATE)
	private Date end;
	/**
	 * This holds the installment count, while installmentAmount holds the amount of each
	 * installment.
	 */
	private Integer installment;
	private Double donation;
	@Column(name="down_payment")
	private Double downPayment;
	@Temporal(TemporalType.DATE)
	private Date dpDeadLine;
	@Column(name="inst_amount")
	private Double installmentAmount;
	private Double faceValue;
	private String description;
	
	/**
	 * These defaults apply only to newly constructed phases; loading a row overwrites them with
	 * the stored column values.
	 */
	private String plotBanner = "society";
	private String aptBanner = "property";
	
	

	public Integer getPhaseType() {
		return phaseType;
	}
	public void setPhaseType(Integer phaseType) {
		this.phaseType = phaseType;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPhaseCode() {
		return phaseCode;
	}
	public void setPhaseCode(String phaseCode) {
		this.phaseCode = phaseCode;
	}
	public Double getDownPayment() {
		return downPayment;
	}
	public Long getId() {
		return id;
	}
	
	/**
	 * This accessor and several others use fields that are declared further down the class, which
	 * Java allows.
	 */
	public List<Customer> getCustomerList() {
		return customerList;
	}
	public void setCustomerList(List<Customer> customerList) {
		this.customerList = customerList;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setDownPayment(Double downPayment) {
		this.downPayment = downPayment;
	}
	public List<Plot> getPlotList() {
		return plotList;
	}
	public void setPlotList(List<Plot> plotList) {
		this.plotList = plotList;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	
	public Double getShareUnit() {
		return shareUnit;
	}
	public void setShareUnit(Double shareUnit) {
		this.shareUnit = shareUnit;
	}
	public Date getStart() {
		return start;
	}
	public void setStart(Date start) {
		this.start = start;
	}
	public Date getDpDeadLine() {
		return dpDeadLine;
	}
	public void setDpDeadLine(Date dpDeadLine) {
		this.dpDeadLine = dpDeadLine;
	}
	public Date getEnd() {
		return end;
	}
	public void setEnd(Date end) {
		this.end = end;
	}
	public Integer getInstallment() {
		return installment;
	}
	public void setInstallment(Integer installment) {
		this.installment = installment;
	}
	public Double getDonation() {
		return donation;
	}
	
	
	public String getPlotBanner() {
		return plotBanner;
	}
	public void setPlotBanner(String plotBanner) {
		this.plotBanner = plotBanner;
	}
	public String getAptBanner() {
		return aptBanner;
	}
	public void setAptBanner(String aptBanner) {
		this.aptBanner = aptBanner;
	}
	/**
	 * Many phases can belong to one Project.
	 */
	@ManyToOne
	private Project project;
	
	
	public Project getProject() {
		return project;
	}
	public void setProject(Project project) {
		this.project = project;
	}
	public void setDonation(Double donation) {
		this.donation = donation;
	}
	/**
	 * Plot membership is kept in join table CSD_ZT_PHASE_PLOT, independent of the foreign key
	 * written by Plot.phase.
	 */
	@OneToMany
	@JoinTable(name="CSD_ZT_PHASE_PLOT",joinColumns=@JoinColumn(name="PHASE_ID"),inverseJoinColumns=@JoinColumn(name="PLOT_ID"))
	private List<Plot> plotList = new ArrayList<Plot>();
	/**
	 * Customer membership is kept in join table CSD_ZT_PHASE_CUSTOMER; the list starts empty on
	 * new phases.
	 */
	@OneToMany
	@JoinTable(name="CSD_ZT_PHASE_CUSTOMER",joinColumns=@JoinColumn(name="PHASE_ID"),inverseJoinColumns=@JoinColumn(name="CUSTOMER_ID"))
	private List<Customer> customerList = new ArrayList<Customer>();
	
	public Double getInstallmentAmount() {
		return installmentAmount;
	}
	public void setInstallmentAmount(Double installmentAmount) {
		this.installmentAmount = installmentAmount;
	}
	public Double getFaceValue() {
		return faceValue;
	}
	public void setFaceValue(Double faceValue) {
		this.faceValue = faceValue;
	}
	
}
