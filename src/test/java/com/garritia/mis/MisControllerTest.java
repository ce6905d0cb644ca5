/*
 * Exercises the MIS reporting endpoints: payment reports and statements read from the model, and
 * PDF reports read back as text. Customers, charges, receipts and vouchers are set up through the
 * csd pages and WebTestSupport helpers, while bank and cash ledgers are saved directly through
 * accountService and HibernateTemplate. Dates are built relative to today, so every expected
 * figure follows from what is due between a start date and now. The pdf helper turns each report
 * into plain text so the tests can look for exact labels and amounts.
 */
package com.garritia.mis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import com.garritia.WebTestSupport;
import com.garritia.accounts.model.ApartmentReceipt;
import com.garritia.accounts.model.BankAccount;
import com.garritia.accounts.model.Bill;
import com.garritia.accounts.model.BillHead;
import com.garritia.accounts.model.BillItem;
import com.garritia.accounts.model.CashAccount;
import com.garritia.accounts.model.PlotReceipt;
import com.garritia.accounts.model.PlotWithdrawVoucher;
import com.garritia.accounts.model.Transaction;
import com.garritia.accounts.model.TransactionHead;
import com.garritia.admin.model.PermanentAddress;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Project;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class MisControllerTest extends WebTestSupport {

	/**
	 * Used only to save bill items, inside a transaction callback.
	 */
	@Autowired private HibernateTemplate hibernateTemplate;

	private final String code = unique("M");
	private final Date today = new Date();
	/**
	 * Forty days back always falls in an earlier calendar month, since no month is longer than 31
	 * days, so these entries count as carried over rather than as this month's.
	 */
	private final Date lastMonth = new Date(System.currentTimeMillis() - 40L * 86400000L);
	/**
	 * The report month as MMyy, so March 2026 gives "0326".
	 */
	private final String month = new SimpleDateFormat("MMyy").format(today);

	private static String dmy(Date date) {
		return new SimpleDateFormat("dd/MM/yyyy").format(date);
	}

	/**
	 * Calendar.add clamps the day, so 31 March less one month gives the last day of February.
	 */
	private static Date monthsAgo(int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH, -months);
		return calendar.getTime();
	}

	/** A customer of 2 shares in a phase of 12 monthly installments of 1000 that began 2 months ago. */
	private Customer plotCustomer(Project project, String serial) throws Exception {
		Long phaseId = newPhase(project, code, dmy(monthsAgo(2)), 12, 1000, 5000, 2000);
		return customer(newCustomer(project, phaseId, serial, "Payer " + code, 2));
	}

	/**
	 * Posts a plot charge fixed today with a day-first deadline; the amount is sent as a double
	 * string such as "300.0".
	 */
	private void charge(Customer customer, String type, double amount, Date deadLine) throws Exception {
		perform(post("/csd/savePlotCharge.se").param("plotId", customer.getPlot().getId().toString())
				.param("cid", customer.getCid()).param("type", type).param("amount", String.valueOf(amount))
				.param("fixedOn", "today").param("deadLine", dmy(deadLine)).param("note", type));
	}

	/**
	 * Checks that the response is a PDF and joins the text of every page, counting pages from 1,
	 * with a line break after each.
	 */
	private String pdf(String url) throws Exception {
		MockHttpServletResponse response = perform(get(url)).andReturn().getResponse();
		assertEquals("application/pdf", response.getContentType());
		PdfReader reader = new PdfReader(response.getContentAsByteArray());
		String text = "";
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text += new PdfTextExtractor(reader).getTextFromPage(page) + "\n";
		}
		return text;
	}

	@Test
	public void homeListsTheProjects() throws Exception {
		Project project = newProject();
		boolean listed = false;
		for (Object listedProject : (List<?>) page("/mis/home.se").get("projectList")) {
			listed |= project.getId().equals(((Project) listedProject).getId());
		}
		assertTrue(listed);
	}

	@Test
	public void paymentReportOfAPlotCountsWhatIsDueByTodayAndWhatWasPaid() throws Exception {
		Customer customer = plotCustomer(newProject(), "1");
		charge(customer, "Fees", 300, monthsAgo(1));
		charge(customer, "Development Charge", 700, new Date(System.currentTimeMillis() + 30L * 86400000L));
		receipt(new PlotReceipt(), customer, 10000, "Passed", lastMonth);
		receipt(new PlotReceipt(), customer, 999, "Not Passed", lastMonth);
		receipt(new ApartmentReceipt(), customer, 555, "Passed", lastMonth);
		voucher(new PlotWithdrawVoucher(), customer, 1000, "Passed", today);
		Map<String, Object> model = page("/mis/viewPaymentReport.se?dataFor=PLOT&cid=" + customer.getCid());
		// The expected figures match the phase for two shares: 24000 is 12 installments of 1000
		// times 2, and 6000 is the 3 installments counted so far, that is the start month and the
		// two since, times 2.
		assertEquals(12, model.get("totalInst"));
		assertEquals(3, model.get("payableInst"));
		assertEquals(24000.0, model.get("totalInstAmount"));
		assertEquals(6000.0, model.get("payableInstAmount"));
		// The down payment of 10000 and donation of 4000 are 5000 and 2000 per share, times 2
		// shares.
		assertEquals(10000.0, model.get("payableDp"));
		assertEquals(4000.0, model.get("payableDon"));
		assertEquals(300.0, model.get("totalFees"));
		assertEquals(300.0, model.get("payableFees"));
		assertEquals(700.0, model.get("totalDc"));
		// The development charge is counted in the total but not as payable, because its deadline
		// is 30 days ahead.
		assertEquals(0.0, model.get("payableDC"));
		// 39000 is 24000 + 10000 + 4000 + 300 + 700; the 9000 paid is the passed 10000 receipt
		// less the passed 1000 voucher, leaving out the unpassed 999 and the apartment receipt of
		// 555, so 30000 is left.
		assertEquals(39000.0, model.get("apartmentPrice"));
		assertEquals(9000.0, model.get("paidTotalActual"));
		assertEquals(30000.0, model.get("restTotal"));
	}

	@Test
	public void paymentReportOfAnApartmentDuesItsDownPaymentOnlyAfterTheDeadline() throws Exception {
		Customer customer = plotCustomer(newProject(), "2");
		perform(get("/csd/saveApartment.se?customerId=" + customer.getId()));
		Long aptId = customer(customer.getCid()).getApartment().getId();
		updateApartment(aptId, dmy(new Date(System.currentTimeMillis() + 10L * 86400000L)), dmy(monthsAgo(1)));
		Map<String, Object> model = page("/mis/viewPaymentReport.se?dataFor=APT&cid=" + customer.getCid());
		assertEquals(50000.0, model.get("totalDp"));
		// With its deadline 10 days ahead, the apartment's down payment is not yet payable, while
		// installments that started a month ago count 2, that is 40000 at 20000 each.
		assertEquals(0.0, model.get("payableDp"));
		assertEquals(2, model.get("payableInst"));
		assertEquals(40000.0, model.get("payableInstAmount"));
		// Moving the deadline into the past and clearing the installment start makes the whole
		// 50000 payable and no installments due; the lower-case dataFor=apt is still treated as an
		// apartment.
		updateApartment(aptId, dmy(monthsAgo(1)), "null");
		model = page("/mis/viewPaymentReport.se?dataFor=apt&cid=" + customer.getCid());
		assertEquals(50000.0, model.get("payableDp"));
		assertEquals(0, model.get("payableInst"));
	}

	/**
	 * Posts a full apartment update with fixed sizes and amounts; only the two dates vary, and
	 * each takes day-first text or "null".
	 */
	private void updateApartment(Long id, String dpDeadLine, String instStart) throws Exception {
		perform(post("/csd/updateApartment.se").param("id", id.toString()).param("floorSize", "1000")
				.param("pricePerSft", "4000").param("downPayment", "50000").param("dpDeadLine", dpDeadLine)
				.param("donation", "0").param("instNos", "10").param("instAmount", "20000").param("instStart", instStart)
				.param("instEnd", "null").param("status", "Booked").param("bookingDate", "today")
				.param("handoverDate", "null").param("paymentType", "Installment").param("notes", "n"));
	}

	@Test
	public void paymentPagesSayWhenTheCustomerIsUnknownOrTheTextIsNoCID() throws Exception {
		// The report and the statement word the unknown-customer message with different capitals,
		// and text that is no CID at all gets its own message.
		perform(get("/mis/viewPaymentReport.se?cid=99-X-9999&dataFor=PLOT"))
				.andExpect(model().attribute("errMsg", "No such Customer found"));
		perform(get("/mis/viewPaymentStatement.se?cid=99-X-9999&dataFor=PLOT"))
				.andExpect(model().attribute("errMsg", "No such customer found"));
		perform(get("/mis/viewPaymentStatement.se?cid=Karim&dataFor=PLOT"))
				.andExpect(model().attribute("errMsg", "Please insert only CID"));
	}

	@Test
	public void paymentStatementListsPlotReceiptsAndVouchersWithTheirTotals() throws Exception {
		Customer customer = plotCustomer(newProject(), "3");
		receipt(new PlotReceipt(), customer, 8000, "Passed", lastMonth);
		voucher(new PlotWithdrawVoucher(), customer, 10000, "Passed", today);
		voucher(new PlotWithdrawVoucher(), customer, 50, "Not Passed", today);
		Map<String, Object> model = page("/mis/viewPaymentStatement.se?dataFor=PLOT&cid=" + customer.getCid());
		// The statement lists all three entries, including the unpassed voucher, but its totals
		// leave out that voucher's 50.
		assertEquals(3, ((List<?>) model.get("paymentList")).size());
		assertTrue(((List<?>) model.get("paymentList")).get(0) instanceof PlotReceipt);
		assertEquals(8000.0, model.get("totalCr"));
		assertEquals(10000.0, model.get("totalDr"));
		// The deposit is 8000 received less 10000 paid out, and the negative 2000 is shown in
		// parentheses.
		assertEquals("(2000.0)", model.get("totalDeposit"));
	}

	@Test
	public void customerReportsListThePhaseCustomers() throws Exception {
		Project project = newProject();
		Customer customer = plotCustomer(project, "4");
		receipt(new PlotReceipt(), customer, 1234, "Passed", lastMonth);
		PermanentAddress address = new PermanentAddress();
		address.setLine1("12 Lake Road");
		address.setDistrict("Dhaka");
		adminService.save(address);
		customer.setPermanentAddress(address);
		// The address is saved on its own first and then linked to the customer with an update.
		csdService.update(customer);
		Long phaseId = customer.getPhase().getId();

		String statement = pdf("/mis/viewStatementByDate.se?format=pdf&start=" + dmy(monthsAgo(3)) + "&end=" + dmy(today)
				+ "&cid=" + customer.getCid());
		assertTrue(statement, statement.contains(customer.getCid()) && statement.contains("1234.0"));
		String all = pdf("/mis/viewAllCustomer.se?format=pdf&phaseId=" + phaseId);
		assertTrue(all, all.contains(customer.getCid()) && all.contains(customer.getName()));
		String due = pdf("/mis/viewDueSummary.se?format=pdf&dataFor=PLOT&phaseId=" + phaseId);
		// With 1234 paid, the due is 18766 (6000 + 10000 + 4000 − 1234) and the rest is 36766
		// (24000 + 10000 + 4000 − 1234).
		assertTrue(due, due.contains(customer.getCid()) && due.contains("18766.0") && due.contains("36766.0"));
		String company = pdf("/mis/viewCompanyReport.se?format=pdf&dataFor=PLOT");
		assertTrue(company, company.contains("Phase " + code) && company.contains("18766") && company.contains("36766"));
		String addresses = pdf("/mis/customerAddress.se?format=pdf&type=permanent&phaseId=" + phaseId);
		assertTrue(addresses, addresses.contains("12 Lake Road") && addresses.contains("Dhaka"));
	}

	@Test
	public void balanceSheetsAndTopSheetSumTheMonthAndCarryOverWhatCameBefore() throws Exception {
		BankAccount bank = new BankAccount();
		bank.setName(unique("Bank "));
		bank.setBanner("society");
		bank.setAccountNo("AC-77");
		accountService.save(bank);
		TransactionHead rent = new TransactionHead();
		rent.setName(unique("Rent "));
		accountService.save(rent);
		transaction(bank, rent, "CR", 5000, lastMonth);
		transaction(bank, rent, "CR", 1000, today);
		transaction(bank, rent, "DR", 400, today);
		TransactionHead salary = new TransactionHead();
		salary.setName(unique("Salary "));
		accountService.save(salary);
		transaction(bank, salary, "DR", 100, today);
		String bankSheet = pdf("/mis/balanceSheetBank.se?format=pdf&month=" + month + "&accountId=" + bank.getId());
		// The PDF text runs label and amount together: 5000 from last month is carried over, this
		// month adds 1000 CR and 500 DR (400 rent, 100 salary), so the bank holds 5500.
		assertTrue(bankSheet, bankSheet.contains("Carried Over (BF)5,000.00")
				&& bankSheet.contains(rent.getName() + "1,000.00400.00") && bankSheet.contains(salary.getName() + "100.00")
				&& bankSheet.contains("Total 6,000.00 500.00") && bankSheet.contains("Cash at Bank5,500.00"));

		CashAccount cash = new CashAccount();
		cash.setName(unique("Cash "));
		cash.setBanner("property");
		accountService.save(cash);
		BillHead stationery = new BillHead();
		stationery.setName(unique("Stationery "));
		accountService.save(stationery);
		bill(cash, stationery, "CR", 3000, lastMonth);
		Bill paper = bill(cash, stationery, "DR", 700, today);
		BillHead rentHead = new BillHead();
		rentHead.setName(unique("Rent "));
		accountService.save(rentHead);
		bill(cash, rentHead, "DR", 50, today);
		item(paper, "Paper");
		item(paper, "Ink");
		String cashSheet = pdf("/mis/balanceSheetCash.se?format=pdf&month=" + month + "&accountId=" + cash.getId());
		// Cash works the same way: 3000 carried over, 700 and 50 paid out this month for 750,
		// leaving 2250 in hand.
		assertTrue(cashSheet, cashSheet.contains("Carried Over (BF)3,000.00") && cashSheet.contains(stationery.getName() + "700.00")
				&& cashSheet.contains("Total 3,000.00 750.00") && cashSheet.contains("Cash in hand2,250.00"));
		String yearly = pdf("/mis/yearlyReceivePayment.se?format=pdf&month=" + month + "&accountId=" + cash.getId());
		assertTrue(yearly, yearly.contains("Total 3,000.00 750.00") && yearly.contains("Cash in hand2,250.00"));
		String past = new SimpleDateFormat("MMyy").format(lastMonth);
		String heading = "For the Month : " + new SimpleDateFormat("MMMM, yyyy").format(lastMonth);
		// Asked for a past month, both cash reports name that month in their heading.
		assertTrue(pdf("/mis/balanceSheetCash.se?format=pdf&month=" + past + "&accountId=" + cash.getId()).contains(heading)
				&& pdf("/mis/yearlyReceivePayment.se?format=pdf&month=" + past + "&accountId=" + cash.getId()).contains(heading));
		String top = pdf("/mis/topSheet.se?format=pdf&month=" + month + "&headId=" + stationery.getId() + "&accountId="
				+ cash.getId());
		// The top sheet lists the bill's voucher number, its items joined by a comma, and the 700
		// total also written out in words.
		assertTrue(top, top.contains(paper.getVoucherNo()) && top.contains("Paper, Ink") && top.contains("Grand Total700.00")
				&& top.contains("SEVEN HUNDRED TAKA ONLY") && top.contains("Fair Vision Property Ltd."));
	}

	/**
	 * Saves one passed bank transaction of the given CR or DR type, amount and voucher date.
	 */
	private void transaction(BankAccount bank, TransactionHead head, String type, double amount, Date date) {
		Transaction transaction = new Transaction();
		transaction.setBankAccount(bank);
		transaction.setTransactionHead(head);
		transaction.setTransactionType(type);
		transaction.setAmount(amount);
		transaction.setVoucherDate(date);
		transaction.setStatus("Passed");
		accountService.save(transaction);
	}

	/**
	 * Saves one cash bill with a unique voucher number and returns it, so items can be attached
	 * and the number checked later.
	 */
	private Bill bill(CashAccount cash, BillHead head, String drCr, double amount, Date date) {
		Bill bill = new Bill();
		bill.setCashAccount(cash);
		bill.setBillHead(head);
		bill.setDrCr(drCr);
		bill.setAmount(amount);
		bill.setVoucherDate(date);
		bill.setVoucherNo(unique("B-"));
		accountService.save(bill);
		return bill;
	}

	/**
	 * Attaches a named item to an already saved bill by saving it through HibernateTemplate inside
	 * a transaction callback.
	 */
	private void item(Bill bill, String name) {
		BillItem item = new BillItem();
		item.setName(name);
		item.setBill(bill);
		transaction(status -> hibernateTemplate.save(item));
	}
}
