package com.garritia.accounts.service;

import com.garritia.accounts.model.Account;
import com.garritia.accounts.model.AccountHead;
import com.garritia.accounts.model.ApartmentReceipt;
import com.garritia.accounts.model.ApartmentWithdrawVoucher;
import com.garritia.accounts.model.BankAccount;
import com.garritia.accounts.model.Bill;
import com.garritia.accounts.model.BillHead;
import com.garritia.accounts.model.BillItem;
import com.garritia.accounts.model.CashAccount;
import com.garritia.accounts.model.Dividend;
import com.garritia.accounts.model.DividendRecord;
import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.accounts.model.PlotReceipt;
import com.garritia.accounts.model.PlotWithdrawVoucher;
import com.garritia.accounts.model.Transaction;
import com.garritia.accounts.model.TransactionHead;
import com.garritia.accounts.model.Voucher;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Account-side service contract. Many lookups are overloaded on Long versus String, so passing a
 * bare null literal to them is ambiguous and does not compile.
 */
public interface AccountService {	
	
void myExtreamTest();

	/**
	 * This function checks that there is a entry in Dividend table contains
	 * values matching the passed date. For generating dividend list
	 * 
	 * @param fromDate
	 * @param toDate
	 * @return Boolean
	 */
	boolean getDividendDataList(Date fromDate, Date toDate, Double rate);


	
	
	/**
	 * Returns amounts keyed by name for one bank account and transaction head within the date
	 * range, rather than a single total.
	 */
	Map<String, Double> getTransactionAmt (BankAccount bankAccount, TransactionHead head,Date fromDate, Date toDate);
	/**
	 * Cash-account counterpart of getTransactionAmt, filtered by bill head and date range.
	 */
	Map<String, Double> getBillAmt(CashAccount cashAccount, BillHead head,Date fromDate, Date toDate);

	/**
	 * If grand total is only needed then use this function. Otherwise we can
	 * get all list first and then calculate the total Amount.
	 * 
	 */
	Double getTotalAmountMR(Customer customer, String dataFor, String status);

	/**
	 * If grand total for all amount is only needed then use this function.
	 * Otherwise we can get all list first and then calculate the total Amount.
	 * 
	 */
	Double getGrandAmountMR(Customer customer, String status);

	/**
	 * If grand total is only needed then use this function. Otherwise we can
	 * get all list first and then calculate the total Amount.
	 * 
	 */
	Double getTotalAmountJournalVR(Customer customer, String status, String code);

	/**
	 * If grand total for all amount is only needed then use this function.
	 * Otherwise we can get all list first and then calculate the total Amount.
	 * 
	 */
	Double getGrandAmountJournalVR(Customer customer, String status);

	/**
	 * If grand total for all amount is only needed then use this function.
	 * Otherwise we can get all list first and then calculate the total Amount.
	 * 
	 */
	Double getGrandAmountWithdrawVR(Customer customer, String status);

	// WithdrawVoucherRecord Service

	Double getActualCredit(Customer customer, String dataFor);

	Double getActualDebit(Customer customer, String dataFor);

	/**
	 * These return a boxed Double; unboxing a null result into double throws NullPointerException.
	 */
	Double getActualBalance(Customer customer, String dataFor);

	// Dividend Service
	public boolean save(Dividend dividend, List<DividendRecord> dividendRecords);

	/**
	 * Takes only the dividend; records are passed only when saving.
	 */
	public boolean update(Dividend dividend);

	public boolean delete(Dividend dividend);

	public List<Dividend> findAllDividend();

	public Dividend getDividend(Long id);

	// AccountHead Service
	public boolean save(AccountHead accountHead);

	public boolean update(AccountHead accountHead);

	public boolean delete(AccountHead accountHead);

	public List<AccountHead> findAllAccountHead();

	public AccountHead getAccountHead(Long id);

	// TransactionHead Service
	public boolean save(TransactionHead transactionHead);

	public boolean update(TransactionHead transactionHead);

	public boolean delete(TransactionHead transactionHead);

	public List<TransactionHead> findAllTransactionHead();

	public TransactionHead getTransactionHead(Long id);
	/**
	 * Lookup by name; it overloads getBillHead(Long) further below, so a null literal argument is
	 * ambiguous.
	 */
	public BillHead getBillHead(String name);

	// BillHead Service
	public boolean save(BillHead billHead);

	public boolean update(BillHead billHead);

	public boolean delete(BillHead billHead);

	public List<BillHead> findAllBillHead();

	public BillHead getBillHead(Long id);

	// BillItem Service
	public boolean save(BillItem billItem);

	public boolean update(BillItem billItem);

	public boolean delete(BillItem billItem);
	/**
	 * Removes the items of one bill rather than a single item.
	 */
	public boolean deleteAllBillItem(Bill bill);

	public List<BillItem> findAllBillItem();

	public BillItem getBillItem(Long id);

	// Bill Service
	public boolean save(Bill bill);

	public boolean update(Bill bill);

	public boolean delete(Bill bill);

	public List<Bill> findAllBill();
	/**
	 * Filtered form of findAllBill(): one cash account, one bill head and a date range.
	 */
	public List<Bill> findAllBill(CashAccount cashAccount,BillHead billHead,Date fromDate,Date toDate);

	public Bill getBill(Long id);

	/**
	 * The cash account is given by its name, not as a CashAccount entity.
	 */
	public Bill getBill(String billNo, String cashAccountName);

	// Transaction Service
	public boolean save(Transaction transaction);

	public boolean update(Transaction transaction);

	public boolean delete(Transaction transaction);

	public List<Transaction> findAllTransaction();
	/**
	 * Filtered form of findAllTransaction(): one bank account, one transaction head and a date
	 * range.
	 */
	public List<Transaction> findAllTransaction(BankAccount bankAccount,TransactionHead transactionHead,Date fromDate,Date toDate);

	public Transaction getTransaction(Long id);

	// MoneyReceipt Service
	public boolean save(MoneyReceipt moneyReceipt);

	public boolean update(MoneyReceipt moneyReceipt);

	public boolean delete(MoneyReceipt moneyReceipt);

	public List<MoneyReceipt> findAllMoneyReceipt();

	public List<MoneyReceipt> waitingMoneyReceiptForApprove();

	public List<MoneyReceipt> findAllMoneyReceipt(String status);

	public MoneyReceipt getMoneyReceipt(Long id);

	public MoneyReceipt getMoneyReceipt(String mrNo);

	public MoneyReceipt getMoneyReceipt(String mrNo, String status, Phase phase);

	/**
	 * Returns a list, unlike getMoneyReceipt(String), so an mrNo is not assumed unique here.
	 */
	public List<MoneyReceipt> findAllMoneyReceiptByMRNo(String mrNo);

	/**
	 * Raw List: element types are unchecked and callers must cast each element.
	 */
	List getAllReceiptAndVouchers(Customer customer, String dataFor);

	// ApartmentVoucher Service
	public boolean save(ApartmentWithdrawVoucher apartmentWithdrawVoucher);

	public boolean update(ApartmentWithdrawVoucher apartmentWithdrawVoucher);

	public boolean delete(ApartmentWithdrawVoucher apartmentWithdrawVoucher);

	public List<ApartmentWithdrawVoucher> findAllApartmentVoucher();

	public List<ApartmentWithdrawVoucher> waitingApartmentVoucherForApprove();

	public ApartmentWithdrawVoucher getApartmentVoucher(Long id);

	/**
	 * Overloads getApartmentVoucher(Long); the same null-literal ambiguity applies as for the
	 * other Long/String lookups.
	 */
	public ApartmentWithdrawVoucher getApartmentVoucher(String voucherNo);

	Double getTotalWithdraw(Customer customer, String status);

	// PlotVoucher Service
	public boolean save(PlotWithdrawVoucher plotWithdrawVoucher);

	public boolean update(PlotWithdrawVoucher plotWithdrawVoucher);

	public boolean delete(PlotWithdrawVoucher plotWithdrawVoucher);

	public List<PlotWithdrawVoucher> findAllPlotVoucher();

	public List<PlotWithdrawVoucher> waitingPlotVoucherForApprove();

	public PlotWithdrawVoucher getPlotVoucher(Long id);

	public PlotWithdrawVoucher getPlotVoucher(String voucherNo);

	/**
	 * Takes no status, unlike getTotalWithdraw.
	 */
	Double getTotalWithdrawPassed(Customer customer);

	// ApartmentReceipt Service
	public boolean save(ApartmentReceipt apartmentReceipt);

	public boolean update(ApartmentReceipt apartmentReceipt);

	public boolean delete(ApartmentReceipt apartmentReceipt);

	public List<ApartmentReceipt> findAllApartmentReceipt();

	public List<ApartmentReceipt> waitingApartmentReceiptForApprove();

	public ApartmentReceipt getApartmentReceipt(Long id);

	public ApartmentReceipt getApartmentReceipt(String receiptNo);

	// PlotReceipt Service

	public boolean save(PlotReceipt plotReceipt);

	public boolean update(PlotReceipt plotReceipt);

	public boolean delete(PlotReceipt plotReceipt);

	public List<PlotReceipt> findAllPlotReceipt();

	public List<PlotReceipt> waitingPlotReceiptForApprove();

	public PlotReceipt getPlotReceipt(Long id);

	public PlotReceipt getPlotReceipt(String receiptNo);

	// Account Service

	public boolean save(Account account);

	public boolean update(Account account);

	public boolean delete(Account account);

	public List<Account> findAllAccount();

	public Account getAccount(Long id);

	// BankAccount Service

	public boolean save(BankAccount bankAccount);

	public boolean update(BankAccount bankAccount);

	public boolean delete(BankAccount bankAccount);

	public List<BankAccount> findAllBankAccount();

	public BankAccount getBankAccount(Long id);

	// CashAccount Service
	public boolean save(CashAccount cashAccount);

	public boolean update(CashAccount cashAccount);

	public boolean delete(CashAccount cashAccount);

	public List<CashAccount> findAllCashAccount();

	public CashAccount getCashAccount(Long id);

	// Voucher Service
	public boolean save(Voucher voucher);

	public boolean update(Voucher voucher);

	public boolean delete(Voucher voucher);

	public List<Voucher> findAllVoucher();

	public Voucher getVoucher(Long id);

	public Voucher getVoucher(String voucherNo);

	/**
	 * List form of getVoucher(String) for the same voucher number.
	 */
	public List<Voucher> getVoucherList(String voucherNo);

	/**
	 * Boxed Boolean; findAllVoucher(null) compiles and reaches this overload, since the other one
	 * takes no argument.
	 */
	public List<Voucher> findAllVoucher(Boolean confirmed);

}
