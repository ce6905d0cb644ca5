/*
 * Drives the customer-service web endpoints through MockMvc and checks both the view or redirect
 * each one returns and what ends up stored, read back through csdService. Almost every test builds
 * its own project, phase and customers with the WebTestSupport helpers, then posts forms the way
 * the pages would. Many entities are read back inside inSession or a transaction so their lists
 * can be walked before the session ends. The small private helpers flatten model lists into
 * delimited strings, so one assertion can check membership or order.
 */
package com.garritia.csd;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.garritia.WebTestSupport;
import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.CustomerGroup;
import com.garritia.csd.model.FollowUpHistory;
import com.garritia.csd.model.MoneyDisburse;
import com.garritia.csd.model.Plot;
import com.garritia.csd.model.Project;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

public class CsdControllerTest extends WebTestSupport {

	/**
	 * JUnit 4 makes a new instance for each test method, so every test gets its own phase code;
	 * newPhaseId and the name searches rely on no other phase sharing it.
	 */
	private String phaseCode = unique("C");

	@Test
	public void homeAndProjectListShowTheProjectsWithTheirPhases() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		perform(get("/csd/home.se")).andExpect(view().name("/csd/home"));
		// The names and phase-list sizes are read inside inSession rather than on the returned
		// projects, so the phase lists are walked while the callback runs.
		String names = inSession(() -> {
			String list = "";
			for (Object p : (List<?>) page("/csd/projectList.se").get("projectList")) {
				// Each entry is the project name, its phase count and a semicolon, so the check
				// below for name plus "1;" means this project shows exactly one phase.
				list += ((Project) p).getProjectName() + ((Project) p).getPhaseList().size() + ";";
			}
			return list;
		});
		assertTrue(names.contains(project.getProjectName() + "1;"));
		assertEquals(project.getId(), csdService.getPhase(phaseId).getProject().getId());
	}

	@Test
	public void savePhaseStoresThePhaseUnderTheProject() throws Exception {
		Project project = newProject();
		perform(get("/csd/createPhase.se")).andExpect(view().name("/csd/phase_create"));
		// The end date is sent as the text "null", the same way the other forms here leave an
		// optional date empty.
		perform(post("/csd/savePhase.se").param("projectId", project.getId().toString()).param("name", "North")
				.param("phaseCode", phaseCode).param("description", "d").param("phaseType", "1").param("shareUnit", "5")
				.param("start", "01/02/2026").param("end", "null").param("installment", "24").param("donation", "10")
				.param("downPayment", "20").param("installmentAmount", "30").param("faceValue", "40"))
				.andExpect(model().attribute("msg", containsString("North</label> Saved Successfully")));
		// This round trip shows the start is read day first: parsing 01/02/2026 month first would
		// give 2 January, which formats back as 02/01/2026 and fails.
		assertEquals("01/02/2026", new SimpleDateFormat("dd/MM/yyyy").format(
				csdService.getPhase(newPhaseId()).getStart()));
	}

	/**
	 * Finds the phase that savePhase stored by its unique code with a linear scan of every phase;
	 * it returns null if none matches.
	 */
	private Long newPhaseId() {
		for (com.garritia.csd.model.Phase phase : csdService.findAllPhase()) {
			if (phaseCode.equals(phase.getPhaseCode())) {
				return phase.getId();
			}
		}
		return null;
	}

	@Test
	public void saveCustomerMakesTheCIDAndStoresCustomerTokenPlotAndDisbursement() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		perform(get("/csd/createCustomer.se?msg=")).andExpect(view().name("/csd/customer_create"));
		String cid = newCustomer(project, phaseId, "7", "Karim Ahmed", 2);
		// The CID is the project id padded to two digits, the upper-cased phase code and the
		// serial padded to four digits, so project 3 with serial 7 gives 03-<CODE>-0007.
		assertEquals(String.format("%02d-%s-0007", project.getId(), phaseCode.toUpperCase()), cid);
		Customer customer = customer(cid);
		// The name is stored upper-cased, while the e-mail below keeps its original case and
		// space.
		assertEquals("KARIM AHMED", customer.getName());
		assertEquals("01711234 56".replace(" ", ""), customer.getCellPhone());
		assertEquals("karim ahmed@example.com", customer.getEmailAddress());
		assertEquals(phaseId, customer.getPhase().getId());
		assertEquals(Integer.valueOf(2), customer.getPlot().getShareNos());
		assertEquals("Y", customer.getPlot().getDisbursement().getIsUpdate());
		assertEquals(cid, csdService.getCustomerByUsername(cid).getCid());
		// The login token uses the CID as its username, but the stored password is not the CID
		// text itself.
		assertNotEquals(cid, customer.getToken().getPassword());
	}

	@Test
	public void saveCustomerRefusesACIDThatExists() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		newCustomer(project, phaseId, "8", "First", 1);
		// Serial 8 in the same phase rebuilds the CID the first customer already holds, so this
		// second save has to be refused.
		String location = perform(post("/csd/saveCustomer.se").param("cid", "8").param("nid", "n").param("tin", "t")
				.param("name", "Second").param("keyName", "k").param("cellPhone", "1").param("altPhone", "")
				.param("notes", "").param("emailAddress", "e").param("mailingAddress", "m")
				.param("projectId", project.getId().toString()).param("pid", "p").param("phaseId", phaseId.toString())
				.param("shareNos", "1")).andReturn().getResponse().getRedirectedUrl();
		// A refusal redirects back to the create form with a message containing "exists", and the
		// phase still holds only the first customer.
		assertTrue(location, location.startsWith("/csd/createCustomer.se?") && location.contains("exists"));
		assertEquals(1, (int) inSession(() -> csdService.getPhase(phaseId).getCustomerList().size()));
	}

	@Test
	public void viewCustomerShowsTheCustomerOrNoneForAnUnknownCID() throws Exception {
		Project project = newProject();
		String cid = newCustomer(project, newPhase(project, phaseCode, "null", 10, 100, 0, 0), "9", "Rahim", 1);
		// Searching with the lower-cased CID still finds the customer, so the lookup does not
		// depend on case.
		Map<String, Object> model = page("/csd/viewCustomer.se?findFor=" + cid.toLowerCase());
		assertEquals(cid, ((Customer) model.get("customer")).getCid());
		assertEquals("P-9", ((Plot) model.get("plot")).getPid());
		// An unknown CID returns the same view with a null customer instead of an error page.
		perform(get("/csd/viewCustomer.se?findFor=nobody")).andExpect(view().name("/csd/customer_view"))
				.andExpect(model().attribute("customer", (Object) null));
	}

	@Test
	public void customerListShowsAllOneMatchOrTheMatches() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		String first = newCustomer(project, phaseId, "1", phaseCode + " Alpha", 1);
		String second = newCustomer(project, phaseId, "2", phaseCode + " Beta", 1);
		// With textType ALL the text "x" is ignored and every customer is listed.
		assertTrue(cids(page("/csd/customerList.se?textType=ALL&text=x").get("customerList")).contains(second));
		// A cid search that finds one customer goes straight to the customer view, not to the
		// list.
		perform(get("/csd/customerList.se?textType=cid&text=" + first)).andExpect(view().name("/csd/customer_view"));
		// Both names start with this test's phase code, so a name search returns exactly these
		// two, in creation order.
		Map<String, Object> model = page("/csd/customerList.se?textType=name&text=" + phaseCode);
		assertEquals(first + "," + second + ",", cids(model.get("customerList")));
	}

	/**
	 * Joins the CIDs with a trailing comma after each one, giving for example "A,B," for two
	 * customers.
	 */
	private String cids(Object customers) {
		String cids = "";
		for (Object c : (List<?>) customers) {
			cids += ((Customer) c).getCid() + ",";
		}
		return cids;
	}

	@Test
	public void customerListByPhaseListsThePlotsOfThePhase() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		String cid = newCustomer(project, phaseId, "3", "Plot Owner", 1);
		// The by-phase list holds Plot objects rather than customers, so each customer is reached
		// through its plot inside inSession.
		assertEquals(cid, inSession(() -> ((Plot) ((List<?>) page("/csd/customerListByPhase.se?phaseId=" + phaseId)
				.get("customerList")).get(0)).getCustomer().getCid()));
	}

	@Test
	public void updateCustomerSavesTheFieldsAndAPhaseChangeGivesANewCID() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		String otherCode = unique("D");
		Long otherPhaseId = newPhase(project, otherCode, "null", 10, 100, 0, 0);
		String cid = newCustomer(project, phaseId, "4", "Mover", 1);
		Customer customer = customer(cid);
		perform(get("/csd/editCustomer.se?msg=&id=" + customer.getId())).andExpect(view().name("/csd/customer_edit"));
		String location = perform(update(cid, customer, project, otherPhaseId, "Mover Moved"))
				.andReturn().getResponse().getRedirectedUrl();
		// Moving to another phase rebuilds the CID from that phase's code while keeping serial
		// 0004.
		String newCid = String.format("%02d-%s-0004", project.getId(), otherCode.toUpperCase());
		assertEquals("/csd/viewCustomer.se?findFor=" + newCid, location);
		Customer moved = customer(newCid);
		assertEquals("MOVER MOVED", moved.getName());
		assertEquals(otherPhaseId, moved.getPhase().getId());
		assertEquals(otherPhaseId, moved.getPlot().getPhase().getId());
		// The old CID no longer resolves: the customer is renamed, not copied, and its plot moves
		// to the new phase with it.
		assertNull(csdService.getCustomer(cid));
	}

	@Test
	public void updateCustomerRefusesAPhaseChangeToACIDThatExists() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		String otherCode = unique("D");
		Long otherPhaseId = newPhase(project, otherCode, "null", 10, 100, 0, 0);
		String cid = newCustomer(project, phaseId, "5", "Stayer", 1);
		// Holder has serial 5 in the target phase, so moving Stayer there would produce Holder's
		// CID.
		newCustomer(project, otherPhaseId, "5", "Holder", 1);
		Customer customer = customer(cid);
		String location = perform(update(cid, customer, project, otherPhaseId, "Stayer"))
				.andReturn().getResponse().getRedirectedUrl();
		assertTrue(location, location.startsWith("/csd/editCustomer.se?") && location.contains("exists"));
		// After the refusal Stayer's phase is unchanged.
		assertEquals(phaseId, customer(cid).getPhase().getId());
	}

	/**
	 * Builds a full update form that moves the customer's existing plot, found through its id, to
	 * the given phase with a new pid and three shares.
	 */
	private org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder update(String cid, Customer customer,
			Project project, Long phaseId, String name) {
		return post("/csd/updateCustomer.se").param("cid", cid).param("nid", "n").param("tin", "t").param("name", name)
				.param("keyName", "k").param("cellPhone", "017").param("altPhone", "").param("notes", "")
				.param("emailAddress", "a@b.c").param("mailingAddress", "m").param("status", "Active")
				.param("projectId", project.getId().toString()).param("plotId", customer.getPlot().getId().toString())
				.param("pid", "P-new").param("phaseId", phaseId.toString()).param("shareNos", "3")
				.param("bookingDate", "01/01/2026").param("handoverDate", "null");
	}

	@Test
	public void saveFollowUpHistoryKeepsOnlyTheNewestActiveAndListsItByDate() throws Exception {
		Project project = newProject();
		String cid = newCustomer(project, newPhase(project, phaseCode, "null", 10, 100, 0, 0), "6", "Caller", 1);
		Long id = customer(cid).getId();
		String agent = unique("agent");
		adminService.save(token(agent, "pw"), "Agent");
		Long agentId = adminService.getEmployee(agent).getId();
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// The older follow-up is back-dated and made out to the operator; the newer one is dated
		// today and addressed to the new agent.
		followUp(id, "first call", "05/01/2020", operator.getId());
		followUp(id, "second call", today, agentId);
		// The history is listed newest first, and saving the second call marks the first one
		// inactive.
		final List<FollowUpHistory> histories = (List<FollowUpHistory>) page("/csd/viewCustomer.se?findFor=" + cid).get("historyList");
		assertEquals("second call", histories.get(0).getClientsComment());
		assertTrue(histories.get(0).isActive());
		assertFalse(histories.get(1).isActive());
		// The caller recorded is the operator, not the agent the call is addressed to.
		assertEquals(operator.getId(), histories.get(0).getCalledBy().getId());
		assertEquals(agentId, histories.get(0).getAttentionTo().getId());
		assertEquals("../home/home.se", page("/csd/followUpHistoryList.se?of=today&date=today").get("DashboardLink"));
		assertTrue(comments(page("/csd/followUpHistoryList.se?of=today&date=today")).contains("second call"));
		// Even though its date has passed, the inactive first call does not appear in the missed
		// list.
		assertFalse(comments(page("/csd/followUpHistoryList.se?of=missed&date=today")).contains("first call"));
		assertFalse(comments(page("/csd/followUpHistoryList.se?of=after&date=after")).contains("second call"));
		// This filter takes its date year first (yyyy/MM/dd), unlike the day-first dates the forms
		// post; 86400000 ms is one day.
		String yesterday = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 86400000L));
		assertTrue(comments(page("/csd/followUpHistoryList.se?of=1&date=" + yesterday)).contains("second call"));
	}

	/**
	 * Posts one follow-up for the customer; knockingDate is day-first text and attentionTo is an
	 * employee id.
	 */
	private void followUp(Long customerId, String comments, String knockingDate, Long attentionTo) throws Exception {
		perform(post("/csd/saveFollowUpHistory.se").param("customerId", customerId.toString()).param("comments", comments)
				.param("remarks", "r").param("attentionTo", attentionTo.toString()).param("knockingDate", knockingDate));
	}

	/**
	 * Joins the clients' comments of the model's history list, each followed by a semicolon.
	 */
	private String comments(Map<String, Object> model) {
		String comments = "";
		for (Object h : (List<?>) model.get("historyList")) {
			comments += ((FollowUpHistory) h).getClientsComment() + ";";
		}
		return comments;
	}

	@Test
	public void saveGroupGroupsItsCustomersRefusesAnExistingNameAndDeleteUngroups() throws Exception {
		final Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		String first = newCustomer(project, phaseId, "11", "Member One", 1);
		String second = newCustomer(project, phaseId, "12", "Member Two", 1);
		perform(get("/csd/createGroup.se?msg=")).andExpect(view().name("/csd/group_create"));
		// The customer ids are sent as one comma-separated string; an empty msg in the redirect
		// means the save went through.
		perform(group(project, first + "," + second)).andExpect(redirectedUrl("/csd/groupList.se?msg="));
		assertTrue(customer(first).isGrouped() && customer(second).isGrouped());
		// Saving a group under the same name in the same project is refused with an "already
		// exists" redirect; the trailing comma in the id list does not matter, because the name
		// check decides.
		perform(group(project, first + ",")).andExpect(redirectedUrl("/csd/createGroup.se?msg=Group Family already exists"));
		CustomerGroup group = transaction(new TransactionCallback<CustomerGroup>() {
			public CustomerGroup doInTransaction(TransactionStatus status) {
				CustomerGroup group = csdService.getGroup("Family", csdService.getProject(project.getId()));
				// Calling size() inside the transaction loads the customer list, so it can still
				// be read after the callback returns.
				group.getCustomerList().size();
				return group;
			}
		});
		assertEquals(2, group.getCustomerList().size());
		assertEquals("family land", group.getDescription());
		assertTrue(((List<?>) page("/csd/groupList.se").get("groupList")).size() > 0);
		// Deleting the group clears the grouped flag of each member and removes the group itself.
		perform(get("/csd/deleteGroup.se?id=" + group.getId())).andExpect(redirectedUrl("/csd/groupList.se"));
		assertFalse(customer(first).isGrouped() || customer(second).isGrouped());
		assertNull(csdService.getGroup(group.getId()));
	}

	/**
	 * Every call uses the group name "Family" in the given project, which is what makes the second
	 * save a duplicate.
	 */
	private org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder group(Project project, String cids) {
		return post("/csd/saveGroup.se").param("name", "Family").param("projectId", project.getId().toString())
				.param("land", "10").param("description", "family land").param("customerIds", cids);
	}

	@Test
	public void savePlotGivesTheCustomerTheNewPlot() throws Exception {
		Project project = newProject();
		Long phaseId = newPhase(project, phaseCode, "null", 10, 100, 0, 0);
		Customer customer = customer(newCustomer(project, phaseId, "13", "Buyer", 1));
		// This view name has no leading slash, unlike most others in these tests.
		perform(get("/csd/createPlot.se?customerId=" + customer.getId())).andExpect(view().name("csd/plot_create"));
		perform(post("/csd/savePlot.se").param("customerId", customer.getId().toString()).param("pid", "P-second")
				.param("phaseId", phaseId.toString()).param("shareNos", "4").param("bookingDate", "02/03/2026")
				.param("handoverDate", "null")).andExpect(redirectedUrl("/csd/viewCustomer.se?findFor=" + customer.getCid()));
		Plot plot = customer(customer.getCid()).getPlot();
		assertEquals("P-second", plot.getPid());
		// The new plot takes over the disbursement record of the plot it replaces rather than
		// getting a new one.
		assertEquals(customer.getPlot().getDisbursement().getId(), plot.getDisbursement().getId());
	}

	@Test
	public void viewPlotFindsTheCIDOfProjectOne() throws Exception {
		Project project = csdService.getProject(1L);
		if (project == null) {
			project = newProject();
		}
		// hashCode can be negative and % keeps its sign, so the serial falls between 4001 and
		// 5999, which keeps it clear of the small serials the other tests use.
		String serial = String.valueOf(SERIAL_BASE + phaseCode.hashCode() % 1000);
		// The phase is created with no phase code in project 1, and viewPlot is searched with the
		// bare serial rather than a full CID.
		String cid = newCustomer(project, newPhase(project, "", "null", 10, 100, 0, 0), serial, "Project One", 1);
		assertEquals(cid, ((Customer) page("/csd/viewPlot.se?findFor=" + serial).get("customer")).getCid());
	}

	/**
	 * Base for the serial used by the project-one test.
	 */
	private static final int SERIAL_BASE = 5000;

	@Test
	public void apartmentIsBookedEditedAndUpdated() throws Exception {
		Project project = newProject();
		Customer customer = customer(newCustomer(project, newPhase(project, phaseCode, "null", 10, 100, 0, 0), "14", "Flat", 1));
		perform(get("/csd/createApartment.se?customerId=" + customer.getId())).andExpect(view().name("csd/plot_create"));
		// A plain GET books an apartment straight away, with default notes and a disbursement
		// flagged "Y".
		perform(get("/csd/saveApartment.se?customerId=" + customer.getId()));
		Apartment apartment = customer(customer.getCid()).getApartment();
		assertEquals("Preliminary booked apartment", apartment.getNotes());
		assertEquals("Y", apartment.getDisbursement().getIsUpdate());
		perform(get("/csd/editApartment.se?id=" + apartment.getId())).andExpect(view().name("/csd/apartment_edit"));
		perform(post("/csd/updateApartment.se").param("id", apartment.getId().toString()).param("floorSize", "1200")
				.param("pricePerSft", "5000").param("downPayment", "100000").param("dpDeadLine", "01/06/2026")
				.param("donation", "0").param("instNos", "36").param("instAmount", "20000").param("instStart", "01/01/2026")
				.param("instEnd", "null").param("status", "Booked").param("bookingDate", "01/12/2025")
				.param("handoverDate", "null").param("paymentType", "Installment").param("notes", "Flat A-3"))
				.andExpect(redirectedUrl("/csd/viewCustomer.se?findFor=" + customer.getCid()));
		Apartment updated = csdService.getApartment(apartment.getId());
		assertEquals("Flat A-3", updated.getNotes());
		assertEquals(Integer.valueOf(36), updated.getInstNos());
		// The payment deadline is posted and stored day first, so 01/06/2026 is 1 June.
		assertEquals("01/06/2026", new SimpleDateFormat("dd/MM/yyyy").format(updated.getDpDeadLine()));
	}

	@Test
	public void aChargeIsStoredOnlyWithADeadlineAndAPositiveAmount() throws Exception {
		Project project = newProject();
		Customer customer = customer(newCustomer(project, newPhase(project, phaseCode, "null", 10, 100, 0, 0), "15", "Payer", 1));
		String plotId = customer.getPlot().getId().toString();
		perform(post("/csd/savePlotCharge.se").param("plotId", plotId).param("cid", customer.getCid()).param("type", "Fees")
				.param("amount", "500").param("fixedOn", "today").param("deadLine", "01/01/2026").param("note", "n"))
				.andExpect(redirectedUrl("/mis/viewPaymentReport.se?dataFor=PLOT&cid=" + customer.getCid()));
		// This charge has a deadline of "null", so it is not stored and the plot keeps exactly one
		// charge.
		perform(post("/csd/savePlotCharge.se").param("plotId", plotId).param("cid", customer.getCid()).param("type", "Other")
				.param("amount", "700").param("fixedOn", "today").param("deadLine", "null").param("note", "n"));
		assertEquals(1, customer(customer.getCid()).getPlot().getChargeList().size());
		perform(get("/csd/saveApartment.se?customerId=" + customer.getId()));
		String aptId = customer(customer.getCid()).getApartment().getId().toString();
		perform(post("/csd/saveApartmentCharge.se").param("aptId", aptId).param("cid", customer.getCid()).param("type", "Other")
				.param("amount", "900").param("deadLine", "01/01/2026").param("note", "n"))
				.andExpect(redirectedUrl("/mis/viewPaymentReport.se?dataFor=APT&cid=" + customer.getCid()));
		// The apartment charge is stored with its amount as a Double, read inside inSession
		// because the charge list belongs to the loaded apartment.
		assertEquals(Double.valueOf(900), inSession(() -> csdService.getApartment(Long.valueOf(aptId)).getChargeList().get(0).getAmount()));
	}

	@Test
	public void moneyDisbursementIsListedEditedAndUpdated() throws Exception {
		Project project = newProject();
		Customer customer = customer(newCustomer(project, newPhase(project, phaseCode, "null", 10, 100, 0, 0), "16", "Disburse", 1));
		MoneyDisburse disburse = customer.getPlot().getDisbursement();
		assertTrue(((List<?>) page("/csd/moneyDisburseList.se?findFor=ALL").get("disburses")).size() > 0);
		// An unknown findFor value leaves the disburses attribute unset rather than giving an
		// empty list.
		assertNull(page("/csd/moneyDisburseList.se?findFor=x").get("disburses"));
		Map<String, Object> model = page("/csd/editMoneyDisburse.se?dataFor=PLOT&id=" + disburse.getId());
		// The total of 1000 matches the phase's 10 installments of 100 for a customer of one
		// share.
		assertEquals(Double.valueOf(1000), model.get("totalInst"));
		// Saving redirects to the not-yet-disbursed list (findFor=N), and the lower-case "n" below
		// still lists this record.
		perform(post("/csd/updateMoneyDisburse.se").param("did", disburse.getId().toString()).param("dataFor", "PLOT")
				.param("instOld", "0").param("instNew", "300").param("dpOld", "0").param("dpNew", "0").param("donOld", "0")
				.param("donNew", "0").param("dcOld", "0").param("dcNew", "0").param("feesOld", "0").param("feesNew", "0")
				.param("rest", "200")).andExpect(redirectedUrl("/csd/moneyDisburseList.se?dataFor=PLOT&findFor=N"));
		List<?> notDisbursed = (List<?>) page("/csd/moneyDisburseList.se?findFor=n").get("disburses");
		assertTrue(ids(notDisbursed).contains("," + disburse.getId() + ","));
		assertEquals(Double.valueOf(300), csdService.getMoneyDisburse(disburse.getId()).getInstallment());
	}

	/**
	 * Starts and ends every id with a comma, so contains(",12,") matches id 12 alone and never 112
	 * or 120.
	 */
	private String ids(List<?> disburses) {
		String ids = ",";
		for (Object d : disburses) {
			ids += ((MoneyDisburse) d).getId() + ",";
		}
		return ids;
	}
}
