/*
 * Declares per-customer queries: MoneyReceipt records dated within a range, and getters taking a
 * receipt-type string. These return totals, installment counts and amounts, DP, donation, fee and
 * charge sums, their recoverable parts, and an actual due. It also maps a path to a real path and
 * builds a Jasper report from parameters and a data source.
 */
package com.garritia.mis.service;

import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.csd.model.Customer;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;

public interface MISService {
	public List<MoneyReceipt> getReceiptList(Customer customer,Date dateFrom, Date dateTo);
	public Double getTotalAmount(Customer customer, String receiptType);
	public Integer getTotalInstallment(Customer customer, String receiptType);
	public Double getInstallmentAmount(Customer customer, String receiptType);

	/**
	 * Counts come back as Integer while amounts for the same category come back as Double, as with
	 * this pair of recoverable installment getters.
	 */
	public Integer getRecoverableInstallment(Customer customer, String receiptType);
	public Double getRecoverableInstallmentAmount(Customer customer, String receiptType);
	
	public Double getTotalInstallmentAmount(Customer customer, String receiptType);
	
	public Double getTotalDP(Customer customer, String receiptType);	
	public Double getRecoverableDP(Customer customer, String receiptType);
	
	public Double getTotalDonation(Customer customer, String receiptType);	
	public Double getRecoverableDonation(Customer customer, String receiptType);
	
	public Double getTotalFees(Customer customer, String receiptType);
	public Double getRecoverableFees(Customer customer, String receiptType);
	
	public Double getTotalCharge(Customer customer, String receiptType);
	public Double getRecoverableCharge(Customer customer, String receiptType);
	
	public Double getActualDue(Customer customer, String receiptType);
	
	public  String getRealPath(String path);
	
	/**
	 * Takes the servlet response together with the report parameters and the data source, and
	 * returns the result as an in-memory byte stream.
	 */
	public ByteArrayOutputStream generateReport(HttpServletResponse response, Map<String, Object> params, JRDataSource source);

}
