/*
 * Declares the customer-service operations over customer groups, customers, phases, plots, land
 * and flat installments, apartments, buildings, disbursements, follow-up history, other payments,
 * projects and charges. Each area repeats one shape: save, update and delete return a boolean,
 * findAll methods return a list, optionally narrowed by a customer, type, criteria or date, and
 * get methods fetch one record by id or another key. CSDJsonServiceImpl builds its JSON from
 * getPhase, getCustomer(String) and findAllProject, then walks the entities these return.
 */
package com.garritia.csd.service;

import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.ApartmentCharge;
import com.garritia.csd.model.Building;
import com.garritia.csd.model.Charge;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.CustomerGroup;
import com.garritia.csd.model.FlatInstallment;
import com.garritia.csd.model.FollowUpHistory;
import com.garritia.csd.model.Installment;
import com.garritia.csd.model.LandInstallment;
import com.garritia.csd.model.MoneyDisburse;
import com.garritia.csd.model.OtherPayment;
import com.garritia.csd.model.Phase;
import com.garritia.csd.model.Plot;
import com.garritia.csd.model.PlotCharge;
import com.garritia.csd.model.Project;
import com.garritia.security.model.Token;

import java.util.Date;
import java.util.List;

public interface CsdService {
	/* CUSTOMER GROUP */
	public boolean save(CustomerGroup customerGroup);
	public boolean update(CustomerGroup customerGroup);
	public boolean delete(CustomerGroup customerGroup);
    public List<CustomerGroup> findAllGroup();
    public CustomerGroup getGroup(Long id);
    /**
     * Besides lookup by id, a group can be found by name within a given project.
     */
    public CustomerGroup getGroup(String name, Project project);
    
    
    /* CUSTOMER */
    public boolean save(Long phaseId, Plot plot, Token token, Customer customer);
    public boolean update(Customer customer);
	public boolean delete(Customer customer);
    public List<Customer> findAllCustomer();
    /**
     * The criteria argument names what to match and value gives the text to match it against.
     */
    public List<Customer> findAllCustomer(String criteria, String value);
    public Customer getCustomer(Long id);
    /**
     * CSDJsonServiceImpl.getClientJsonData passes a client's CID to this one-argument lookup; the
     * two-argument form adds a contact value.
     */
    public Customer getCustomer(String code);
    public Customer getCustomer(String code, String contact);
    public Customer getCustomerByUsername(String username);
    public List<Customer> getCustomerListByStatus(String phaseStatus);
    /**
     * Returns cell numbers as plain strings for the given phase.
     */
    public List<String> getCellNumberList(Phase phase);
    
    /* PHASE */
    public boolean save(Phase phase);
    public boolean update(Phase phase);
	public boolean delete(Phase phase);
    public List<Phase> findAllPhase();
    public Phase getPhase(Long id);
    
    /* PLOT */
    public boolean save(Plot plot);
    public boolean update(Plot plot);
	public boolean delete(Plot plot);
    public List<Plot> findAllPlot();
    public Plot getPlot(Long id);
    
    /* LAND INSTALLMENT */
    public boolean save(LandInstallment installment);
    public boolean update(LandInstallment installment);
	public boolean delete(LandInstallment installment);
	/**
	 * Besides the single-record delete, a customer's land installments can be removed in one call.
	 */
	public boolean deleteAllLandInstallment(Customer customer);
    public List<LandInstallment> findAllLandInstallment();
    public List<LandInstallment> findAllLandInstallment(Customer customer);
    public LandInstallment getLandInstallment(Long id);
    
    /* FLAT INSTALLMENT */
    public boolean save(FlatInstallment installment);
    public boolean update(FlatInstallment installment);
	public boolean delete(FlatInstallment installment);
	/**
	 * The same per-customer bulk delete exists for flat installments.
	 */
	public boolean deleteAllFlatInstallment(Customer customer);
    public List<FlatInstallment> findAllFlatInstallment();
    public List<FlatInstallment> findAllFlatInstallment(Customer customer);
    public FlatInstallment getFlatInstallment(Long id);
    
    /* APARTMENT */
    public boolean save(Apartment apartment);
    public boolean update(Apartment apartment);
	public boolean delete(Apartment apartment);
    public List<Apartment> findAllApartment();
    public Apartment getApartment(Long id);
    
    /* BUILDING */
    public boolean save(Building building);
    public boolean update(Building building);
	public boolean delete(Building building);
    public List<Building> findAllBuilding();
    public Building getBuilding(Long id);
    
    /* INSTALLMENT */
    public boolean save(Installment installment);
    public boolean update(Installment installment);
	public boolean delete(Installment installment);
	/**
	 * General installments also have a per-customer bulk delete, but no per-customer list.
	 */
	public boolean deleteAllInstallment(Customer customer);
    public List<Installment> findAllInstallment();
    public Installment getInstallment(Long id);
    
    /* MONEY DISBURSE */
    public boolean save(MoneyDisburse moneyDisburse);
    public boolean update(MoneyDisburse moneyDisburse);
	public boolean delete(MoneyDisburse moneyDisburse);
    public List<MoneyDisburse> findAllMoneyDisburse();
    /**
     * Disbursements can be listed by type or as a summary chosen by criteria.
     */
    public List<MoneyDisburse> findAllMoneyDisburses(String type);
    public List<MoneyDisburse> findAllMoneyDisburseSummary(String criteria);
    /**
     * Totals are boxed Double values, so callers that unbox them must allow for null.
     */
    public Double getTotalDisburse(Apartment apartment);
    public Double getTotalDisburse(Plot plot);
    public MoneyDisburse getMoneyDisburse(Long id);

	/* FOLLOW UP HISTORY */
	public boolean save(FollowUpHistory followUpHistory);
	public boolean update(FollowUpHistory followUpHistory);
	public boolean delete(FollowUpHistory followUpHistory);
	public List<FollowUpHistory> findAllFollowUpHistory();
	public List<FollowUpHistory> findAllFollowUpHistory(Customer customer); 
	/**
	 * History can be listed for one customer, or from a start date narrowed by criteria.
	 */
	public List<FollowUpHistory> findAllFollowUpHistory(Date startDate, String criteria); 
	public FollowUpHistory getFollowUpHistory(Long id);
	public boolean setInactiveHistory(Customer customer);
	
	/* OTHER PAYMENT */
	public boolean save(OtherPayment otherPayment);
	public boolean update(OtherPayment otherPayment);
	public boolean delete(OtherPayment otherPayment);
	public List<OtherPayment> findAllOtherPayment();
	public OtherPayment getOtherPayment(Long id);
	
	/* PROJECT */
	public boolean save(Project project);
	public boolean update(Project project);
	public boolean delete(Project project);
	public List<Project> findAllProject();
	public Project getProject(Long id);
	/**
	 * Projects can be fetched by name as well as by id.
	 */
	public Project getProject(String name);
	/* CHARGES */
	public boolean save(Charge charge);
	public boolean update(Charge charge);
	public boolean delete(Charge charge);
	public List<Charge> findAllCharge();
	public Charge getCharge(Long id);
	
	/* APARTMENT CHARGES */
	public boolean save(ApartmentCharge charge);
	public boolean update(ApartmentCharge charge);
	public boolean delete(ApartmentCharge charge);
	public List<ApartmentCharge> findAllApartmentCharge();
	public ApartmentCharge getApartmentCharge(Long id);
	/**
	 * Charge amounts are looked up by charge name for one apartment; the plot overload below
	 * mirrors it.
	 */
	public Double getChargeAmt(Apartment apartment, String chName);
	
	/* PLOT CHARGES */
	public boolean save(PlotCharge charge);
	public boolean update(PlotCharge charge);
	public boolean delete(PlotCharge charge);
	public List<PlotCharge> findAllPlotCharge();
	public PlotCharge getPlotCharge(Long id);
	public Double getChargeAmt(Plot plot, String chName);
	

}
