/*
 * Provides one service front for the customer-service records: projects, phases, customers,
 * groups, plots, apartments, charges, disbursements and follow-ups. Almost every working method
 * forwards its arguments to the matching injected DAO and returns its result unchanged, so success
 * flags and null-on-missing behaviour come from the DAOs. The one method with logic of its own
 * registers a new customer, storing the plot and token before the customer and wiring every link
 * in between. Methods for buildings, installments, other payments and several lookups throw
 * UnsupportedOperationException on every call.
 */
package com.garritia.csd.service;

import com.garritia.csd.dao.ApartmentDAO;
import com.garritia.csd.dao.AptChargeDAO;
import com.garritia.csd.dao.ChargeDAO;
import com.garritia.csd.dao.CustomerDAO;
import com.garritia.csd.dao.FollowUpHistoryDAO;
import com.garritia.csd.dao.GroupDAO;
import com.garritia.csd.dao.MoneyDisburseDAO;
import com.garritia.csd.dao.PhaseDAO;
import com.garritia.csd.dao.PlotChargeDAO;
import com.garritia.csd.dao.PlotDAO;
import com.garritia.csd.dao.ProjectDAO;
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
import com.garritia.security.dao.TokenDao;
import com.garritia.security.model.Token;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each method hands off to one DAO; the kinds of record no page of this program stores are not
 * implemented.
 */
@Service
public class CsdServiceImpl implements CsdService {

	/**
	 * Spring injects each DAO by type at startup. No field is reassigned afterwards, and the
	 * default singleton scope means one instance serves every caller with the same collaborators.
	 */
	@Autowired private ApartmentDAO apartmentDAO;
	@Autowired private AptChargeDAO aptChargeDAO;
	@Autowired private ChargeDAO chargeDAO;
	@Autowired private CustomerDAO customerDAO;
	@Autowired private FollowUpHistoryDAO followUpHistoryDAO;
	@Autowired private GroupDAO groupDAO;
	@Autowired private MoneyDisburseDAO moneyDisburseDAO;
	@Autowired private PhaseDAO phaseDAO;
	@Autowired private PlotChargeDAO plotChargeDAO;
	@Autowired private PlotDAO plotDAO;
	@Autowired private ProjectDAO projectDAO;
	/**
	 * tokenDao comes from the security package and is used only by the customer-registration save.
	 */
	@Autowired private TokenDao tokenDao;

	/**
	 * Group writes and reads go straight to groupDAO; whatever flag or exception that DAO produces
	 * reaches the caller unchanged.
	 */
	@Override
	public boolean save(CustomerGroup customerGroup) {
		return groupDAO.save(customerGroup);
	}

	@Override
	public boolean update(CustomerGroup customerGroup) {
		return groupDAO.update(customerGroup);
	}

	@Override
	public boolean delete(CustomerGroup customerGroup) {
		return groupDAO.delete(customerGroup);
	}

	@Override
	public List<CustomerGroup> findAllGroup() {
		return groupDAO.findAllGroup();
	}

	@Override
	public CustomerGroup getGroup(Long id) {
		return groupDAO.getGroup(id);
	}

	@Override
	public CustomerGroup getGroup(String name, Project project) {
		return groupDAO.getGroup(name, project);
	}

	/**
	 * Stores the plot (the phase already lists it) and the login token, then the customer linked to its plot, token and phase;
	 * the phase lists the customer.
	 */
	@Override
	public boolean save(Long phaseId, Plot plot, Token token, Customer customer) {
		// The phase is loaded first, but its result is not used until the end. If
		// phaseDAO.getPhase returns null, the plot and token are still stored, and the call then
		// fails with a NullPointerException when the customer is added to the phase's list.
		Phase phase = phaseDAO.getPhase(phaseId);
		// When plotDAO is PlotDaoImpl, save turns any failure into false rather than throwing;
		// that flag is not read, so the steps below run whether or not the plot row was written.
		plotDAO.save(plot);
		// The plot and token are stored before the customer because Customer maps them without
		// cascade: the customer row holds their foreign keys, and Hibernate rejects a flush that
		// references an unsaved entity.
		tokenDao.save(token);
		customer.setToken(token);
		customer.setPlot(plot);
		// Keeps the plot's own reference to its customer in step with customer.setPlot above.
		plot.setCustomer(customer);
		customer.setPhase(phase);
		// Adding to the phase's list keeps the loaded phase consistent for code that reads it in
		// the same session; the customer's phase field, set just above, is what links the rows.
		phase.getCustomerList().add(customer);
		// The returned flag comes from the customer save alone; the outcomes of the plot and token
		// saves are not part of it.
		return customerDAO.save(customer);
	}

	@Override
	public boolean update(Customer customer) {
		return customerDAO.update(customer);
	}

	/**
	 * Customer deletion is not offered; every call throws UnsupportedOperationException.
	 */
	@Override
	public boolean delete(Customer customer) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Customer> findAllCustomer() {
		return customerDAO.findAllCustomer();
	}

	/**
	 * criteria and value are handed to customerDAO exactly as given; their meaning and any
	 * checking belong to that DAO.
	 */
	@Override
	public List<Customer> findAllCustomer(String criteria, String value) {
		return customerDAO.findAllCustomer(criteria, value);
	}

	@Override
	public Customer getCustomer(Long id) {
		return customerDAO.getCustomer(id);
	}

	@Override
	public Customer getCustomer(String code) {
		return customerDAO.getCustomer(code);
	}

	@Override
	public Customer getCustomer(String code, String contact) {
		return customerDAO.getCustomer(code, contact);
	}

	@Override
	public Customer getCustomerByUsername(String username) {
		return customerDAO.getCustomerByUsername(username);
	}

	/**
	 * The status and cell-number lookups throw UnsupportedOperationException on every call.
	 */
	@Override
	public List<Customer> getCustomerListByStatus(String phaseStatus) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<String> getCellNumberList(Phase phase) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean save(Phase phase) {
		return phaseDAO.save(phase);
	}

	@Override
	public boolean update(Phase phase) {
		return phaseDAO.update(phase);
	}

	@Override
	public boolean delete(Phase phase) {
		return phaseDAO.delete(phase);
	}

	@Override
	public List<Phase> findAllPhase() {
		return phaseDAO.findAllPhase();
	}

	@Override
	public Phase getPhase(Long id) {
		return phaseDAO.getPhase(id);
	}

	/**
	 * When plotDAO is PlotDaoImpl, save answers false on a failed insert, update and delete answer
	 * true once their flush completes and throw otherwise, and getPlot returns null for an unknown
	 * id.
	 */
	@Override
	public boolean save(Plot plot) {
		return plotDAO.save(plot);
	}

	@Override
	public boolean update(Plot plot) {
		return plotDAO.update(plot);
	}

	@Override
	public boolean delete(Plot plot) {
		return plotDAO.delete(plot);
	}

	@Override
	public List<Plot> findAllPlot() {
		return plotDAO.findAllPlot();
	}

	@Override
	public Plot getPlot(Long id) {
		return plotDAO.getPlot(id);
	}

	/**
	 * Every land-installment method throws UnsupportedOperationException, and so do the
	 * flat-installment, building, generic-installment and other-payment groups further down; any
	 * page that reaches one fails with that exception.
	 */
	@Override
	public boolean save(LandInstallment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(LandInstallment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(LandInstallment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean deleteAllLandInstallment(Customer customer) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<LandInstallment> findAllLandInstallment() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<LandInstallment> findAllLandInstallment(Customer customer) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public LandInstallment getLandInstallment(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	/**
	 * The flat-installment methods throw as well, including the per-customer delete and listing.
	 */
	@Override
	public boolean save(FlatInstallment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(FlatInstallment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(FlatInstallment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean deleteAllFlatInstallment(Customer customer) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<FlatInstallment> findAllFlatInstallment() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<FlatInstallment> findAllFlatInstallment(Customer customer) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public FlatInstallment getFlatInstallment(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean save(Apartment apartment) {
		return apartmentDAO.save(apartment);
	}

	@Override
	public boolean update(Apartment apartment) {
		return apartmentDAO.update(apartment);
	}

	@Override
	public boolean delete(Apartment apartment) {
		return apartmentDAO.delete(apartment);
	}

	@Override
	public List<Apartment> findAllApartment() {
		return apartmentDAO.findAllApartment();
	}

	@Override
	public Apartment getApartment(Long id) {
		return apartmentDAO.getApartment(id);
	}

	/**
	 * The building methods all throw; the Building entity carries only an id.
	 */
	@Override
	public boolean save(Building building) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(Building building) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(Building building) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Building> findAllBuilding() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Building getBuilding(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	/**
	 * The generic Installment methods throw too, so no installment of any kind is stored through
	 * this service.
	 */
	@Override
	public boolean save(Installment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(Installment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(Installment installment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean deleteAllInstallment(Customer customer) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Installment> findAllInstallment() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Installment getInstallment(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	/**
	 * Disbursement writes and single reads forward to moneyDisburseDAO. Totals for one plot or
	 * apartment are not computed here, though MoneyDisburse.getTotal sums a single record.
	 */
	@Override
	public boolean save(MoneyDisburse moneyDisburse) {
		return moneyDisburseDAO.save(moneyDisburse);
	}

	@Override
	public boolean update(MoneyDisburse moneyDisburse) {
		return moneyDisburseDAO.update(moneyDisburse);
	}

	@Override
	public boolean delete(MoneyDisburse moneyDisburse) {
		return moneyDisburseDAO.delete(moneyDisburse);
	}

	@Override
	public List<MoneyDisburse> findAllMoneyDisburse() {
		return moneyDisburseDAO.findAllMoneyDisburse();
	}

	@Override
	public List<MoneyDisburse> findAllMoneyDisburses(String type) {
		throw new UnsupportedOperationException("not used by this program");
	}

	/**
	 * Passes the criteria string untouched to moneyDisburseDAO.findAllMoneyDisbursesSummary; this
	 * is the only disbursement listing that takes a filter and works.
	 */
	@Override
	public List<MoneyDisburse> findAllMoneyDisburseSummary(String criteria) {
		return moneyDisburseDAO.findAllMoneyDisbursesSummary(criteria);
	}

	/**
	 * Both per-property totals throw UnsupportedOperationException on every call.
	 */
	@Override
	public Double getTotalDisburse(Apartment apartment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Double getTotalDisburse(Plot plot) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public MoneyDisburse getMoneyDisburse(Long id) {
		return moneyDisburseDAO.getMoneyDisburse(id);
	}

	/**
	 * Follow-up entries can be saved and listed per customer or from a start date, but cannot be
	 * updated, deleted, listed whole or fetched by id.
	 */
	@Override
	public boolean save(FollowUpHistory followUpHistory) {
		return followUpHistoryDAO.save(followUpHistory);
	}

	@Override
	public boolean update(FollowUpHistory followUpHistory) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(FollowUpHistory followUpHistory) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<FollowUpHistory> findAllFollowUpHistory() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<FollowUpHistory> findAllFollowUpHistory(Customer customer) {
		return followUpHistoryDAO.findAllFollowUpHistory(customer);
	}

	/**
	 * startDate and criteria pass through as given; how they filter the entries is up to
	 * followUpHistoryDAO.
	 */
	@Override
	public List<FollowUpHistory> findAllFollowUpHistory(Date startDate, String criteria) {
		return followUpHistoryDAO.findAllFollowUpHistory(startDate, criteria);
	}

	@Override
	public FollowUpHistory getFollowUpHistory(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean setInactiveHistory(Customer customer) {
		return followUpHistoryDAO.setInactiveHistory(customer);
	}

	/**
	 * The other-payment methods all throw; the OtherPayment entity carries only an id.
	 */
	@Override
	public boolean save(OtherPayment otherPayment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(OtherPayment otherPayment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(OtherPayment otherPayment) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<OtherPayment> findAllOtherPayment() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public OtherPayment getOtherPayment(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	/**
	 * When projectDAO is ProjectDaoImpl, save answers false on failure, while update and delete
	 * throw instead.
	 */
	@Override
	public boolean save(Project project) {
		return projectDAO.save(project);
	}

	@Override
	public boolean update(Project project) {
		return projectDAO.update(project);
	}

	@Override
	public boolean delete(Project project) {
		return projectDAO.delete(project);
	}

	@Override
	public List<Project> findAllProject() {
		return projectDAO.findAllProject();
	}

	@Override
	public Project getProject(Long id) {
		return projectDAO.getProject(id);
	}

	/**
	 * With ProjectDaoImpl behind it, this returns the first project whose projectName matches, or
	 * null when none does.
	 */
	@Override
	public Project getProject(String name) {
		return projectDAO.getProject(name);
	}

	/**
	 * Plain Charge records go to chargeDAO; the apartment and plot charge kinds below each have
	 * their own DAO.
	 */
	@Override
	public boolean save(Charge charge) {
		return chargeDAO.save(charge);
	}

	@Override
	public boolean update(Charge charge) {
		return chargeDAO.update(charge);
	}

	@Override
	public boolean delete(Charge charge) {
		return chargeDAO.delete(charge);
	}

	@Override
	public List<Charge> findAllCharge() {
		return chargeDAO.findAllCharge();
	}

	@Override
	public Charge getCharge(Long id) {
		return chargeDAO.getCharge(id);
	}

	@Override
	public boolean save(ApartmentCharge charge) {
		return aptChargeDAO.save(charge);
	}

	@Override
	public boolean update(ApartmentCharge charge) {
		return aptChargeDAO.update(charge);
	}

	@Override
	public boolean delete(ApartmentCharge charge) {
		return aptChargeDAO.delete(charge);
	}

	@Override
	public List<ApartmentCharge> findAllApartmentCharge() {
		return aptChargeDAO.findAllApartmentCharge();
	}

	@Override
	public ApartmentCharge getApartmentCharge(Long id) {
		return aptChargeDAO.getApartmentCharge(id);
	}

	/**
	 * The Double comes back from aptChargeDAO untouched, so a null result reaches the caller as
	 * null.
	 */
	@Override
	public Double getChargeAmt(Apartment apartment, String chName) {
		return aptChargeDAO.getChargeAmt(apartment, chName);
	}

	@Override
	public boolean save(PlotCharge charge) {
		return plotChargeDAO.save(charge);
	}

	@Override
	public boolean update(PlotCharge charge) {
		return plotChargeDAO.update(charge);
	}

	@Override
	public boolean delete(PlotCharge charge) {
		return plotChargeDAO.delete(charge);
	}

	@Override
	public List<PlotCharge> findAllPlotCharge() {
		return plotChargeDAO.findAllPlotCharge();
	}

	@Override
	public PlotCharge getPlotCharge(Long id) {
		return plotChargeDAO.getPlotCharge(id);
	}

	/**
	 * Plot-side counterpart of the apartment charge lookup, answered by plotChargeDAO and returned
	 * unchanged.
	 */
	@Override
	public Double getChargeAmt(Plot plot, String chName) {
		return plotChargeDAO.getChargeAmt(plot, chName);
	}
}
