/*
 * Works out what a customer owes on a plot or an apartment, and renders Jasper report templates to
 * PDF. Every total and recoverable figure reads the customer's apartment or plot phase afresh
 * through the private helpers, and a missing record or a null amount counts as zero.
 * getTotalAmount adds the five totals. getActualDue adds the five recoverable parts and subtracts
 * the balance from AccountService. Deadlines are compared with the current clock on each call, so
 * the same customer can give different results before and after a due date.
 */
package com.garritia.mis.service;

import com.garritia.accounts.dao.MoneyReceiptDAO;
import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.accounts.service.AccountService;
import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.Charge;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The payment rules. "APT" reads the customer's apartment, anything else its plot: a plot pays
 * its phase's amounts times its shares, an apartment its own. Installments fall monthly from
 * the start date; down payment and donation are due once their deadline has passed (or when
 * there is none); a charge is due once its deadline has passed. Charges of type "Fees" are the
 * fees, the others the charges (DC).
 */
@Service
public class MISServiceImpl implements MISService {

	@Autowired private MoneyReceiptDAO moneyReceiptDAO;
	@Autowired private AccountService accountService;
	@Autowired private ServletContext servletContext;

	@Override
	public List<MoneyReceipt> getReceiptList(Customer customer, Date dateFrom, Date dateTo) {
		return moneyReceiptDAO.getReceiptList(customer, dateFrom, dateTo);
	}

	@Override
	public Double getTotalAmount(Customer customer, String receiptType) {
		return getTotalDP(customer, receiptType) + getTotalDonation(customer, receiptType)
				+ getTotalInstallmentAmount(customer, receiptType) + getTotalFees(customer, receiptType)
				+ getTotalCharge(customer, receiptType);
	}

	@Override
	public Integer getTotalInstallment(Customer customer, String receiptType) {
		// Apartments count through getInstNos, plots through the phase's installment count; a
		// missing apartment, phase or count gives 0.
		Number count = isApt(receiptType) ? (apartment(customer) == null ? null : apartment(customer).getInstNos())
				: (phase(customer) == null ? null : phase(customer).getInstallment());
		return (count == null) ? 0 : count.intValue();
	}

	@Override
	public Double getInstallmentAmount(Customer customer, String receiptType) {
		if (isApt(receiptType)) {
			return (apartment(customer) == null) ? 0D : value(apartment(customer).getInstAmount());
		}
		// A plot pays the phase amount for each share: 2,000 with 3 shares gives 6,000.
		return (phase(customer) == null) ? 0D : value(phase(customer).getInstallmentAmount()) * shares(customer);
	}

	/**
	 * The installments fallen due by today: the first on the start date, then one a month.
	 */
	@Override
	public Integer getRecoverableInstallment(Customer customer, String receiptType) {
		// The start date is the apartment's instStart or the phase's start; without one, no
		// installment is counted.
		Date start = isApt(receiptType) ? (apartment(customer) == null ? null : apartment(customer).getInstStart())
				: (phase(customer) == null ? null : phase(customer).getStart());
		int total = getTotalInstallment(customer, receiptType);
		int count = 0;
		if (start != null) {
			Calendar due = Calendar.getInstance();
			due.setTime(start);
			Date now = new Date();
			// Each pass counts the installment due at start plus count months. It stops at the
			// total or at the first date after now. Example: start 15 Jan, today 20 Mar, total 12:
			// 15 Jan, 15 Feb and 15 Mar are not after today but 15 Apr is, giving 3.
			while (count < total && !due.getTime().after(now)) {
				count++;
				// Each date is taken again from start rather than by adding a month to the running
				// date, so a month-end start does not drift: 31 Jan plus 2 months is 31 Mar, not
				// 28 Mar.
				due.setTime(start);
				due.add(Calendar.MONTH, count);
			}
		}
		return count;
	}

	@Override
	public Double getRecoverableInstallmentAmount(Customer customer, String receiptType) {
		// Installments due times the amount of one installment: 3 due at 6,000 gives 18,000.
		return getRecoverableInstallment(customer, receiptType) * getInstallmentAmount(customer, receiptType);
	}

	@Override
	public Double getTotalInstallmentAmount(Customer customer, String receiptType) {
		return getTotalInstallment(customer, receiptType) * getInstallmentAmount(customer, receiptType);
	}

	@Override
	public Double getTotalDP(Customer customer, String receiptType) {
		if (isApt(receiptType)) {
			return (apartment(customer) == null) ? 0D : value(apartment(customer).getDownPayment());
		}
		// Scaled by shares the same way as the installment amount.
		return (phase(customer) == null) ? 0D : value(phase(customer).getDownPayment()) * shares(customer);
	}

	@Override
	public Double getRecoverableDP(Customer customer, String receiptType) {
		// All of it falls due at once when isDpDue finds the deadline passed or unset; before
		// that, nothing is due.
		return isDpDue(customer, receiptType) ? getTotalDP(customer, receiptType) : 0D;
	}

	@Override
	public Double getTotalDonation(Customer customer, String receiptType) {
		if (isApt(receiptType)) {
			return (apartment(customer) == null) ? 0D : value(apartment(customer).getDonation());
		}
		return (phase(customer) == null) ? 0D : value(phase(customer).getDonation()) * shares(customer);
	}

	@Override
	public Double getRecoverableDonation(Customer customer, String receiptType) {
		// Uses the down-payment deadline, because isDpDue is the only deadline check for the
		// donation.
		return isDpDue(customer, receiptType) ? getTotalDonation(customer, receiptType) : 0D;
	}

	@Override
	public Double getTotalFees(Customer customer, String receiptType) {
		// fees=true selects the charges typed Fees; recoverable=false counts them whatever their
		// deadline.
		return sumCharges(customer, receiptType, true, false);
	}

	@Override
	public Double getRecoverableFees(Customer customer, String receiptType) {
		return sumCharges(customer, receiptType, true, true);
	}

	@Override
	public Double getTotalCharge(Customer customer, String receiptType) {
		// fees=false selects every charge whose type is not Fees, including one with a null type.
		return sumCharges(customer, receiptType, false, false);
	}

	@Override
	public Double getRecoverableCharge(Customer customer, String receiptType) {
		return sumCharges(customer, receiptType, false, true);
	}

	/**
	 * What is due by today less what the customer has actually paid.
	 */
	@Override
	public Double getActualDue(Customer customer, String receiptType) {
		// When getActualBalance exceeds the recoverable sum, the result is negative.
		return getRecoverableInstallmentAmount(customer, receiptType) + getRecoverableDP(customer, receiptType)
				+ getRecoverableDonation(customer, receiptType) + getRecoverableFees(customer, receiptType)
				+ getRecoverableCharge(customer, receiptType) - accountService.getActualBalance(customer, receiptType);
	}

	@Override
	public String getRealPath(String path) {
		// Maps a path inside the web application to a file-system path through the servlet
		// context.
		return servletContext.getRealPath(path);
	}

	/**
	 * Fills the template /reports/<fileName>.jrxml and exports it as params' "format" ("pdf").
	 */
	@Override
	public ByteArrayOutputStream generateReport(HttpServletResponse response, Map<String, Object> params, JRDataSource source) {
		// String.valueOf turns a missing format into the text null, which fails the pdf check like
		// any other value.
		String format = String.valueOf(params.get("format"));
		if (!format.equalsIgnoreCase("pdf")) {
			throw new IllegalArgumentException("Unknown report format: " + format);
		}
		try {
			// The template is compiled from source on every call before it is filled. params
			// carries fileName and format along with the report's own parameters. Any failure in
			// loading, compiling, filling or exporting is rethrown below as IllegalStateException
			// naming the report.
			InputStream template = getClass().getResourceAsStream("/reports/" + params.get("fileName") + ".jrxml");
			JasperPrint print = JasperFillManager.fillReport(JasperCompileManager.compileReport(template), params, source);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			JasperExportManager.exportReportToPdfStream(print, out);
			// Only the content type is set here; the caller writes the returned bytes to the
			// response, as ReportServiceImpl does.
			response.setContentType("application/pdf");
			return out;
		} catch (Exception e) {
			throw new IllegalStateException("Report " + params.get("fileName") + " failed", e);
		}
	}

	private boolean isApt(String receiptType) {
		// The match ignores case; null or any other text selects the plot rules.
		return "APT".equalsIgnoreCase(receiptType);
	}

	private Apartment apartment(Customer customer) {
		return customer.getApartment();
	}

	private Phase phase(Customer customer) {
		// Null when the customer has no plot; every plot-side caller checks this before reaching
		// shares.
		return (customer.getPlot() == null) ? null : customer.getPlot().getPhase();
	}

	private int shares(Customer customer) {
		// The plot is dereferenced without a check: callers reach this only after phase() returned
		// non-null, which implies a plot.
		Integer shares = customer.getPlot().getShareNos();
		return (shares == null) ? 0 : shares;
	}

	private double value(Double amount) {
		return (amount == null) ? 0D : amount;
	}

	private boolean isDpDue(Customer customer, String receiptType) {
		Date deadLine = isApt(receiptType) ? (apartment(customer) == null ? null : apartment(customer).getDpDeadLine())
				: (phase(customer) == null ? null : phase(customer).getDpDeadLine());
		// No deadline counts as due. A deadline exactly at now is not yet due, because before is
		// strict.
		return deadLine == null || deadLine.before(new Date());
	}

	private Double sumCharges(Customer customer, String receiptType, boolean fees, boolean recoverable) {
		List<Charge> charges = new ArrayList<Charge>();
		// Uses the apartment's or the plot's charge list; with neither, the sum stays 0.
		if (isApt(receiptType) && apartment(customer) != null) {
			charges.addAll(apartment(customer).getChargeList());
		} else if (!isApt(receiptType) && customer.getPlot() != null) {
			charges.addAll(customer.getPlot().getChargeList());
		}
		Date now = new Date();
		Double sum = 0D;
		for (Charge charge : charges) {
			// A charge with no deadline never becomes recoverable, unlike the down payment, but it
			// still counts in the totals.
			boolean due = charge.getDeadLine() != null && charge.getDeadLine().before(now);
			// The == compares the Fees test with the kind wanted, so one loop serves both fees and
			// other charges. Example: Fees 500 past due and DC 300 not yet due give
			// getRecoverableFees 500, getRecoverableCharge 0 and getTotalCharge 300.
			if ("Fees".equalsIgnoreCase(charge.getType()) == fees && (due || !recoverable)) {
				sum += value(charge.getAmount());
			}
		}
		return sum;
	}
}
