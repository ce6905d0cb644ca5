/*
 * Base class for web integration tests. It loads the application's XML contexts in a mock servlet
 * environment. Before each test it builds a MockMvc with an open-session-in-view filter, saves a
 * fresh operator employee, and puts that employee's authorization token in a mock session. Helpers
 * create projects directly, create phases and customers by posting to the real controllers, read
 * models back, and store receipts and vouchers through AccountService. All generated names draw on
 * one static counter, so tests sharing a database do not collide.
 */
package com.garritia;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.garritia.accounts.model.ApartmentWithdrawVoucher;
import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.accounts.model.PlotWithdrawVoucher;
import com.garritia.accounts.model.WithdrawVoucher;
import com.garritia.accounts.service.AccountService;
import com.garritia.admin.model.Employee;
import com.garritia.admin.service.AdminService;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;
import com.garritia.csd.model.Project;
import com.garritia.csd.service.CsdService;
import com.garritia.security.AuthorizationFilter;
import com.garritia.security.model.Token;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.orm.hibernate3.support.OpenSessionInViewFilter;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;

/**
 * Runs the application's own configuration against the test database and drives it the way the
 * servlet container does: each request in its own Hibernate session, as a signed-in employee.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration(locations = { "file:src/main/webapp/WEB-INF/applicationContext.xml",
		"file:src/main/webapp/WEB-INF/dispatcher-servlet.xml" })
public abstract class WebTestSupport {

	// One counter for all test classes in the JVM; being atomic, it hands out distinct numbers
	// even when tests run in parallel.
	private static final AtomicInteger SERIAL = new AtomicInteger();

	@Autowired protected WebApplicationContext context;
	@Autowired protected CsdService csdService;
	@Autowired protected AccountService accountService;
	@Autowired protected AdminService adminService;
	@Autowired private PlatformTransactionManager transactionManager;

	protected MockMvc mvc;
	protected MockHttpSession session;
	protected Employee operator;

	@Before
	public void signIn() {
		// Keeps one Hibernate session open for each mock request, so lazy collections stay
		// readable while the model is built. It needs the servlet context to find the
		// SessionFactory in the web application context.
		OpenSessionInViewFilter openSessionInView = new OpenSessionInViewFilter();
		openSessionInView.setServletContext(context.getServletContext());
		mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(openSessionInView).build();
		// A new username for each test keeps token usernames distinct.
		String username = "operator" + SERIAL.incrementAndGet();
		operator = new Employee();
		operator.setName(username);
		adminService.saveEmployee(token(username, "secret"), operator);
		session = new MockHttpSession();
		// Stored under the key that SessionUtil reads, so controllers see this employee as the
		// signed-in user.
		session.setAttribute("AuthorizationToken", AuthorizationFilter.setAuthorization(operator));
	}

	protected static Token token(String username, String password) {
		Token token = new Token();
		token.setUsername(username);
		token.setPassword(password);
		return token;
	}

	/** A code no other test uses, for phases and names. */
	protected static String unique(String prefix) {
		return prefix + SERIAL.incrementAndGet();
	}

	protected ResultActions perform(MockHttpServletRequestBuilder request) throws Exception {
		// Every request carries the same mock session, so the operator stays signed in across all
		// requests of a test.
		return mvc.perform(request.session(session));
	}

	protected Project newProject() {
		Project project = new Project();
		// newPhase later reads project.getId(), so this relies on save assigning the id to the
		// object passed in.
		project.setProjectName(unique("Project "));
		csdService.save(project);
		return project;
	}

	/** A phase saved through savePhase.se; dates as dd/MM/yyyy or "null". */
	protected Long newPhase(final Project project, String code, String start, int installments, double installmentAmount,
			double downPayment, double donation) throws Exception {
		// Every value is sent as form text: amounts through String.valueOf (2000 becomes
		// "2000.0"), end as "null", and shareUnit and faceValue fixed.
		perform(post("/csd/savePhase.se").param("projectId", project.getId().toString()).param("name", "Phase " + code)
				.param("phaseCode", code).param("description", "Phase " + code + " plots").param("phaseType", "1")
				.param("shareUnit", "5").param("start", start).param("end", "null")
				.param("installment", String.valueOf(installments)).param("donation", String.valueOf(donation))
				.param("downPayment", String.valueOf(downPayment))
				.param("installmentAmount", String.valueOf(installmentAmount)).param("faceValue", "100000"));
		// The response is not read. The phase is found by scanning every phase for the code, so
		// callers should pass a code from unique().
		for (Phase phase : csdService.findAllPhase()) {
			if (code.equals(phase.getPhaseCode())) {
				return phase.getId();
			}
		}
		// Reached when the post stored no phase with this code.
		throw new AssertionError("phase " + code + " was not saved");
	}

	/** A customer saved through saveCustomer.se; returns its CID. */
	protected String newCustomer(Project project, Long phaseId, String serial, String name, int shares) throws Exception {
		// The cell phone and email carry dashes, spaces and mixed case, as a user might type them.
		String location = perform(post("/csd/saveCustomer.se").param("cid", serial).param("nid", unique("NID"))
				.param("tin", "TIN-" + serial).param("name", name).param("keyName", name).param("cellPhone", "0171-1 23456")
				.param("altPhone", "").param("notes", "").param("emailAddress", " " + name + "@Example.com ")
				.param("mailingAddress", "House 1, Road 2").param("projectId", project.getId().toString())
				.param("pid", "P-" + serial).param("phaseId", phaseId.toString()).param("shareNos", String.valueOf(shares))
				.param("bookingDate", "today").param("handoverDate", "null")).andReturn().getResponse().getRedirectedUrl();
		// Everything after the findFor= marker of the redirect is taken as the CID:
		// ...findFor=01-A-0023 gives 01-A-0023. With no redirect, location is null and this
		// throws.
		return location.substring(location.indexOf("findFor=") + "findFor=".length());
	}

	protected Map<String, Object> modelOf(MockHttpServletRequestBuilder request) throws Exception {
		// getModelAndView is null when the handler produced no model and view, and this line then
		// throws.
		return perform(request).andReturn().getModelAndView().getModel();
	}

	protected Map<String, Object> page(String url) throws Exception {
		return modelOf(get(url));
	}

	/** Runs the work in one transaction, as a request does, so lazy lists can be read. */
	protected <T> T transaction(TransactionCallback<T> work) {
		// Each call uses a new TransactionTemplate with default settings. The result is returned
		// after commit, and a runtime exception rolls the transaction back.
		return new TransactionTemplate(transactionManager).execute(work);
	}

	protected interface Work<T> {
		T run() throws Exception;
	}

	/** Runs the requests and reads of the work in one Hibernate session. */
	protected <T> T inSession(final Work<T> work) {
		// Checked exceptions from the work are wrapped in IllegalStateException so the callback
		// may throw them, which also rolls the transaction back.
		return transaction(status -> {
			try {
				return work.run();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
	}

	protected Customer customer(final String cid) {
		return transaction(new TransactionCallback<Customer>() {
			public Customer doInTransaction(TransactionStatus status) {
				Customer customer = csdService.getCustomer(cid);
				// Reading the sizes loads the lazy charge and history lists inside the
				// transaction, so they can still be read after it ends. A missing customer or one
				// without a plot fails here with NullPointerException.
				customer.getPlot().getChargeList().size();
				customer.getHistoryList().size();
				return customer;
			}
		});
	}

	/** Stores a money receipt or withdraw voucher of the customer's plot (or apartment). */
	protected void receipt(MoneyReceipt receipt, Customer customer, double amount, String status, Date cashDate) {
		// The receipt date is set equal to the cash date, and each receipt gets a unique number,
		// so repeated calls do not clash.
		receipt.setCustomer(customer);
		receipt.setAmount(amount);
		receipt.setStatus(status);
		receipt.setCashDate(cashDate);
		receipt.setReceiptDate(cashDate);
		receipt.setReceiptNo(unique("MR-"));
		receipt.setPaymentMethod("Cash");
		accountService.save(receipt);
	}

	// Counterpart of receipt for withdraw vouchers, with a unique voucher number and cheque as the
	// payment mode.
	protected void voucher(WithdrawVoucher voucher, Customer customer, double amount, String status, Date cashDate) {
		voucher.setWithdrawFrom(customer);
		voucher.setAmount(amount);
		voucher.setStatus(status);
		voucher.setCashDate(cashDate);
		voucher.setVoucherDate(cashDate);
		voucher.setVoucherNo(unique("WV-"));
		voucher.setPaymentMode("Cheque");
		// The runtime type picks the AccountService.save overload; anything that is not a
		// PlotWithdrawVoucher is cast to ApartmentWithdrawVoucher, so another subclass throws
		// ClassCastException.
		if (voucher instanceof PlotWithdrawVoucher) {
			accountService.save((PlotWithdrawVoucher) voucher);
		} else {
			accountService.save((ApartmentWithdrawVoucher) voucher);
		}
	}
}
