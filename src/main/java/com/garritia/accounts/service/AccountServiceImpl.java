/*
 * Account service behind the pages. Most methods pass their arguments to one injected DAO and
 * return its answer unchanged. The rest derive figures from DAO results: credit and debit totals
 * of bank transactions and cash bills, a customer's receipt and withdraw totals and balance, and
 * one statement of receipts and vouchers sorted by cash date. The customer figures share the same
 * kind filters, so one dataFor word selects the same kind on both sides of a balance.
 */
package com.garritia.accounts.service;

import com.garritia.accounts.dao.ApartmentReceiptDAO;
import com.garritia.accounts.dao.ApartmentWithdrawVoucherDAO;
import com.garritia.accounts.dao.BankAccountDAO;
import com.garritia.accounts.dao.BillDAO;
import com.garritia.accounts.dao.BillHeadDAO;
import com.garritia.accounts.dao.CashAccountDAO;
import com.garritia.accounts.dao.DividendDAO;
import com.garritia.accounts.dao.MoneyReceiptDAO;
import com.garritia.accounts.dao.PlotReceiptDAO;
import com.garritia.accounts.dao.PlotWithdrawVoucherDAO;
import com.garritia.accounts.dao.TransactionDAO;
import com.garritia.accounts.dao.TransactionHeadDAO;
import com.garritia.accounts.dao.WithdrawVoucherDAO;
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
import com.garritia.accounts.model.WithdrawVoucher;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Each method hands off to one DAO. The customer sums take the receipts ("Passed" or "Not Passed")
 * and withdraw vouchers of one kind: "APT" (any case) means the apartment ones, anything else the
 * plot ones. Methods no page calls and no DAO implements throw UnsupportedOperationException.
 */
@Service
public class AccountServiceImpl implements AccountService {

	/**
	 * Injected by type; each DAO needs one matching bean in the Spring context for this service to
	 * be created.
	 */
	@Autowired private MoneyReceiptDAO moneyReceiptDAO;
	@Autowired private PlotReceiptDAO plotReceiptDAO;
	@Autowired private ApartmentReceiptDAO apartmentReceiptDAO;
	@Autowired private WithdrawVoucherDAO withdrawVoucherDAO;
	@Autowired private PlotWithdrawVoucherDAO plotWithdrawVoucherDAO;
	@Autowired private ApartmentWithdrawVoucherDAO apartmentWithdrawVoucherDAO;
	@Autowired private DividendDAO dividendDAO;
	@Autowired private BankAccountDAO bankAccountDAO;
	@Autowired private CashAccountDAO cashAccountDAO;
	@Autowired private TransactionHeadDAO transactionHeadDAO;
	@Autowired private TransactionDAO transactionDAO;
	@Autowired private BillHeadDAO billHeadDAO;
	@Autowired private BillDAO billDAO;

	/**
	 * Case-insensitive and null-safe because the constant is the receiver. A null dataFor, or "apt
	 * " with a trailing space, counts as plot.
	 */
	private static boolean isApartment(String dataFor) {
		return "APT".equalsIgnoreCase(dataFor);
	}

	/** The receipts of the list that are of the kind dataFor names. */
	private static List<MoneyReceipt> receiptsOf(List<MoneyReceipt> list, String dataFor) {
		// Keeps the input order. A receipt that is neither an ApartmentReceipt nor a PlotReceipt
		// is dropped whichever kind is asked; subclasses of the chosen kind pass.
		Class<?> kind = isApartment(dataFor) ? ApartmentReceipt.class : PlotReceipt.class;
		List<MoneyReceipt> result = new ArrayList<MoneyReceipt>();
		for (MoneyReceipt r : list) {
			if (kind.isInstance(r)) {
				result.add(r);
			}
		}
		return result;
	}

	/** The customer's withdraw vouchers of the kind dataFor names. */
	private List<WithdrawVoucher> vouchersOf(Customer customer, String dataFor) {
		// Fetches all of the customer's withdraw vouchers from the general voucher DAO, then keeps
		// the chosen kind in the DAO's order.
		Class<?> kind = isApartment(dataFor) ? ApartmentWithdrawVoucher.class : PlotWithdrawVoucher.class;
		List<WithdrawVoucher> result = new ArrayList<WithdrawVoucher>();
		for (WithdrawVoucher v : withdrawVoucherDAO.findAllWithdrawVoucher(customer)) {
			if (kind.isInstance(v)) {
				result.add(v);
			}
		}
		return result;
	}

	private static Date cashDateOf(Object o) {
		// Anything that is not a MoneyReceipt is cast to Voucher. Only receipts and vouchers may
		// reach the comparator that calls this; any other type throws ClassCastException.
		return o instanceof MoneyReceipt ? ((MoneyReceipt) o).getCashDate() : ((Voucher) o).getCashDate();
	}

	@Override
	public void myExtreamTest() {
		moneyReceiptDAO.myExtreamTest();
	}

	@Override
	public boolean getDividendDataList(Date fromDate, Date toDate, Double rate) {
		// The flag comes straight from the receipt DAO.
		return moneyReceiptDAO.getDividendDataList(fromDate, toDate, rate);
	}

	@Override
	public Map<String, Double> getTransactionAmt(BankAccount bankAccount, TransactionHead head, Date fromDate, Date toDate) {
		// Two one-row queries, one per side; element 0 is the sum and the count in element 1 is
		// not used. A side with no rows maps to null, not 0.0. For example, credits of 500 and 250
		// and no debits give {CR=750.0, DR=null}. A null head covers every head.
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("CR", (Double) transactionDAO.findTransactionData(bankAccount, "CR", head, fromDate, toDate).get(0)[0]);
		map.put("DR", (Double) transactionDAO.findTransactionData(bankAccount, "DR", head, fromDate, toDate).get(0)[0]);
		return map;
	}

	@Override
	public Map<String, Double> getBillAmt(CashAccount cashAccount, BillHead head, Date fromDate, Date toDate) {
		// Same shape over bills of the cash account. Received 300 and paid 120 give {CR=300.0,
		// DR=120.0}; a side with no bills is null, so callers must check before doing arithmetic.
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("CR", (Double) billDAO.findBillData(cashAccount, "CR", head, fromDate, toDate).get(0)[0]);
		map.put("DR", (Double) billDAO.findBillData(cashAccount, "DR", head, fromDate, toDate).get(0)[0]);
		return map;
	}

	/**
	 * dataFor is the kind word ("APT" or not); status is the receipt status.
	 */
	@Override
	public Double getTotalAmountMR(Customer customer, String dataFor, String status) {
		// Starting at 0.0 means no matching receipts gives 0.0, never null. Receipts of 1000, null
		// and 500 of the asked kind total 1500.0.
		Double total = 0.0;
		// Narrowing by status is left to the DAO query; only the kind is checked here.
		for (MoneyReceipt r : receiptsOf(moneyReceiptDAO.findAllMoneyReceipt(customer, status), dataFor)) {
			if (r.getAmount() != null) {
				total += r.getAmount();
			}
		}
		return total;
	}

	@Override
	public Double getGrandAmountMR(Customer customer, String status) {
		// Throws on every call, so a caller gets an unchecked exception rather than a zero total.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Double getTotalAmountJournalVR(Customer customer, String status, String code) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Double getGrandAmountJournalVR(Customer customer, String status) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Double getGrandAmountWithdrawVR(Customer customer, String status) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Double getActualCredit(Customer customer, String dataFor) {
		// Credit counts only receipts whose status is "Passed"; "Not Passed" ones are left out.
		return getTotalAmountMR(customer, dataFor, "Passed");
	}

	@Override
	public Double getActualDebit(Customer customer, String dataFor) {
		// A voucher counts only if its status equals "Passed" exactly (case-sensitive; null is
		// skipped) and it has an amount. Vouchers of 200 Passed, 50 Not Passed and a Passed one
		// with no amount give 200.0.
		Double total = 0.0;
		for (WithdrawVoucher v : vouchersOf(customer, dataFor)) {
			if ("Passed".equals(v.getStatus()) && v.getAmount() != null) {
				total += v.getAmount();
			}
		}
		return total;
	}

	@Override
	public Double getActualBalance(Customer customer, String dataFor) {
		// Both sides start at 0.0, so the result is never null; each call queries the DAOs afresh.
		// Credit 1000.0 and debit 200.0 give 800.0, and a debit above the credit gives a negative
		// balance.
		return getActualCredit(customer, dataFor) - getActualDebit(customer, dataFor);
	}

	@Override
	public boolean save(Dividend dividend, List<DividendRecord> dividendRecords) {
		// The dividend and its records go to the DAO in one call; how they are linked and stored
		// is left to it.
		return dividendDAO.save(dividend, dividendRecords);
	}

	@Override
	public boolean update(Dividend dividend) {
		return dividendDAO.update(dividend);
	}

	@Override
	public boolean delete(Dividend dividend) {
		return dividendDAO.delete(dividend);
	}

	@Override
	public List<Dividend> findAllDividend() {
		return dividendDAO.findAllDividend();
	}

	@Override
	public Dividend getDividend(Long id) {
		return dividendDAO.getDividend(id);
	}

	@Override
	public boolean save(AccountHead accountHead) {
		// Generic account heads are served only through their kinds, bill and transaction heads,
		// so these five methods throw.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(AccountHead accountHead) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(AccountHead accountHead) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<AccountHead> findAllAccountHead() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public AccountHead getAccountHead(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean save(TransactionHead transactionHead) {
		// With TransactionHeadDaoImpl behind it, false comes only from save; update and delete
		// report a failure by exception.
		return transactionHeadDAO.save(transactionHead);
	}

	@Override
	public boolean update(TransactionHead transactionHead) {
		return transactionHeadDAO.update(transactionHead);
	}

	@Override
	public boolean delete(TransactionHead transactionHead) {
		return transactionHeadDAO.delete(transactionHead);
	}

	@Override
	public List<TransactionHead> findAllTransactionHead() {
		return transactionHeadDAO.findAllTransactionHead();
	}

	@Override
	public TransactionHead getTransactionHead(Long id) {
		return transactionHeadDAO.getTransactionHead(id);
	}

	@Override
	public BillHead getBillHead(String name) {
		// null when no head has that name; if names repeat, the first match wins.
		return billHeadDAO.getBillHead(name);
	}

	@Override
	public boolean save(BillHead billHead) {
		return billHeadDAO.save(billHead);
	}

	@Override
	public boolean update(BillHead billHead) {
		return billHeadDAO.update(billHead);
	}

	@Override
	public boolean delete(BillHead billHead) {
		return billHeadDAO.delete(billHead);
	}

	@Override
	public List<BillHead> findAllBillHead() {
		return billHeadDAO.findAllBillHead();
	}

	@Override
	public BillHead getBillHead(Long id) {
		return billHeadDAO.getBillHead(id);
	}

	@Override
	public boolean save(BillItem billItem) {
		// This class holds no DAO for bill items, so every item method throws.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(BillItem billItem) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(BillItem billItem) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean deleteAllBillItem(Bill bill) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<BillItem> findAllBillItem() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public BillItem getBillItem(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean save(Bill bill) {
		// The bill's itemList is not cascaded, so its items are not saved by this call.
		return billDAO.save(bill);
	}

	@Override
	public boolean update(Bill bill) {
		return billDAO.update(bill);
	}

	@Override
	public boolean delete(Bill bill) {
		return billDAO.delete(bill);
	}

	@Override
	public List<Bill> findAllBill() {
		return billDAO.findAllBill();
	}

	@Override
	public List<Bill> findAllBill(CashAccount cashAccount, BillHead billHead, Date fromDate, Date toDate) {
		// A null head matches no bill in this query, unlike getBillAmt, where null means every
		// head.
		return billDAO.findAllBill(cashAccount, billHead, fromDate, toDate);
	}

	@Override
	public Bill getBill(Long id) {
		return billDAO.getBill(id);
	}

	@Override
	public Bill getBill(String billNo, String cashAccountName) {
		// Matches the voucher number and the cash account's name; null when none matches.
		return billDAO.getBill(billNo, cashAccountName);
	}

	@Override
	public boolean save(Transaction transaction) {
		return transactionDAO.save(transaction);
	}

	@Override
	public boolean update(Transaction transaction) {
		return transactionDAO.update(transaction);
	}

	@Override
	public boolean delete(Transaction transaction) {
		return transactionDAO.delete(transaction);
	}

	@Override
	public List<Transaction> findAllTransaction() {
		return transactionDAO.findAllTransaction();
	}

	@Override
	public List<Transaction> findAllTransaction(BankAccount bankAccount, TransactionHead transactionHead, Date fromDate, Date toDate) {
		// Needs a real head too; a null one yields an empty list.
		return transactionDAO.findAllTransaction(bankAccount, transactionHead, fromDate, toDate);
	}

	@Override
	public Transaction getTransaction(Long id) {
		return transactionDAO.getTransaction(id);
	}

	@Override
	public boolean save(MoneyReceipt moneyReceipt) {
		return moneyReceiptDAO.save(moneyReceipt);
	}

	@Override
	public boolean update(MoneyReceipt moneyReceipt) {
		return moneyReceiptDAO.update(moneyReceipt);
	}

	@Override
	public boolean delete(MoneyReceipt moneyReceipt) {
		return moneyReceiptDAO.delete(moneyReceipt);
	}

	@Override
	public List<MoneyReceipt> findAllMoneyReceipt() {
		return moneyReceiptDAO.findAllMoneyReceipt();
	}

	@Override
	public List<MoneyReceipt> waitingMoneyReceiptForApprove() {
		// The choice of which receipts count as waiting is made entirely in the DAO.
		return moneyReceiptDAO.waitingMoneyReceiptForApprove();
	}

	@Override
	public List<MoneyReceipt> findAllMoneyReceipt(String status) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public MoneyReceipt getMoneyReceipt(Long id) {
		return moneyReceiptDAO.getMoneyReceipt(id);
	}

	@Override
	public MoneyReceipt getMoneyReceipt(String mrNo) {
		return moneyReceiptDAO.getMoneyReceipt(mrNo);
	}

	@Override
	public MoneyReceipt getMoneyReceipt(String mrNo, String status, Phase phase) {
		// Throws, so a phase-based lookup has to go through the receipt number alone.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<MoneyReceipt> findAllMoneyReceiptByMRNo(String mrNo) {
		return moneyReceiptDAO.findAllMoneyReceiptByMRNo(mrNo);
	}

	/**
	 * The customer's receipts and withdraw vouchers of the kind dataFor names, by cash date (no
	 * date last).
	 */
	@Override
	public List getAllReceiptAndVouchers(Customer customer, String dataFor) {
		// Receipts are added before vouchers. Collections.sort is stable, so on equal cash dates
		// receipts stay ahead of vouchers and each group keeps its DAO order.
		List<Object> list = new ArrayList<Object>();
		list.addAll(receiptsOf(moneyReceiptDAO.findAllMoneyReceipt(customer), dataFor));
		list.addAll(vouchersOf(customer, dataFor));
		Collections.sort(list, new Comparator<Object>() {
			@Override
			public int compare(Object a, Object b) {
				Date dateA = cashDateOf(a), dateB = cashDateOf(b);
				// Undated items sort last and two undated ones tie. A voucher cashed on day 3, a
				// receipt on day 5 and an undated receipt come out in that order.
				if (dateA == null || dateB == null) {
					return dateA == null ? (dateB == null ? 0 : 1) : -1;
				}
				return dateA.compareTo(dateB);
			}
		});
		// A raw list mixing MoneyReceipt and WithdrawVoucher objects; callers tell them apart with
		// instanceof.
		return list;
	}

	@Override
	public boolean save(ApartmentWithdrawVoucher apartmentWithdrawVoucher) {
		return apartmentWithdrawVoucherDAO.save(apartmentWithdrawVoucher);
	}

	@Override
	public boolean update(ApartmentWithdrawVoucher apartmentWithdrawVoucher) {
		return apartmentWithdrawVoucherDAO.update(apartmentWithdrawVoucher);
	}

	@Override
	public boolean delete(ApartmentWithdrawVoucher apartmentWithdrawVoucher) {
		return apartmentWithdrawVoucherDAO.delete(apartmentWithdrawVoucher);
	}

	@Override
	public List<ApartmentWithdrawVoucher> findAllApartmentVoucher() {
		return apartmentWithdrawVoucherDAO.findAllApartmentVoucher();
	}

	@Override
	public List<ApartmentWithdrawVoucher> waitingApartmentVoucherForApprove() {
		return apartmentWithdrawVoucherDAO.waitingApartmentVoucherForApprove();
	}

	@Override
	public ApartmentWithdrawVoucher getApartmentVoucher(Long id) {
		return apartmentWithdrawVoucherDAO.getApartmentVoucher(id);
	}

	@Override
	public ApartmentWithdrawVoucher getApartmentVoucher(String voucherNo) {
		return apartmentWithdrawVoucherDAO.getApartmentVoucher(voucherNo);
	}

	@Override
	public Double getTotalWithdraw(Customer customer, String status) {
		// Answered by the apartment voucher DAO alone, with customer and status passed through.
		return apartmentWithdrawVoucherDAO.getTotalWithdraw(customer, status);
	}

	@Override
	public boolean save(PlotWithdrawVoucher plotWithdrawVoucher) {
		return plotWithdrawVoucherDAO.save(plotWithdrawVoucher);
	}

	@Override
	public boolean update(PlotWithdrawVoucher plotWithdrawVoucher) {
		return plotWithdrawVoucherDAO.update(plotWithdrawVoucher);
	}

	@Override
	public boolean delete(PlotWithdrawVoucher plotWithdrawVoucher) {
		return plotWithdrawVoucherDAO.delete(plotWithdrawVoucher);
	}

	@Override
	public List<PlotWithdrawVoucher> findAllPlotVoucher() {
		return plotWithdrawVoucherDAO.findAllPlotVoucher();
	}

	@Override
	public List<PlotWithdrawVoucher> waitingPlotVoucherForApprove() {
		return plotWithdrawVoucherDAO.waitingPlotVoucherForApprove();
	}

	@Override
	public PlotWithdrawVoucher getPlotVoucher(Long id) {
		return plotWithdrawVoucherDAO.getPlotVoucher(id);
	}

	@Override
	public PlotWithdrawVoucher getPlotVoucher(String voucherNo) {
		return plotWithdrawVoucherDAO.getPlotVoucher(voucherNo);
	}

	@Override
	public Double getTotalWithdrawPassed(Customer customer) {
		// Answered by the plot voucher DAO alone; it takes no status argument.
		return plotWithdrawVoucherDAO.getTotalWithdrawPassed(customer);
	}

	@Override
	public boolean save(ApartmentReceipt apartmentReceipt) {
		// Apartment and plot receipts each have their own DAO; the customer totals above read them
		// back through the general receipt DAO.
		return apartmentReceiptDAO.save(apartmentReceipt);
	}

	@Override
	public boolean update(ApartmentReceipt apartmentReceipt) {
		return apartmentReceiptDAO.update(apartmentReceipt);
	}

	@Override
	public boolean delete(ApartmentReceipt apartmentReceipt) {
		return apartmentReceiptDAO.delete(apartmentReceipt);
	}

	@Override
	public List<ApartmentReceipt> findAllApartmentReceipt() {
		return apartmentReceiptDAO.findAllApartmentReceipt();
	}

	@Override
	public List<ApartmentReceipt> waitingApartmentReceiptForApprove() {
		return apartmentReceiptDAO.waitingApartmentReceiptForApprove();
	}

	@Override
	public ApartmentReceipt getApartmentReceipt(Long id) {
		return apartmentReceiptDAO.getApartmentReceipt(id);
	}

	@Override
	public ApartmentReceipt getApartmentReceipt(String receiptNo) {
		return apartmentReceiptDAO.getApartmentReceipt(receiptNo);
	}

	@Override
	public boolean save(PlotReceipt plotReceipt) {
		return plotReceiptDAO.save(plotReceipt);
	}

	@Override
	public boolean update(PlotReceipt plotReceipt) {
		return plotReceiptDAO.update(plotReceipt);
	}

	@Override
	public boolean delete(PlotReceipt plotReceipt) {
		return plotReceiptDAO.delete(plotReceipt);
	}

	@Override
	public List<PlotReceipt> findAllPlotReceipt() {
		return plotReceiptDAO.findAllPlotReceipt();
	}

	@Override
	public List<PlotReceipt> waitingPlotReceiptForApprove() {
		return plotReceiptDAO.waitingPlotReceiptForApprove();
	}

	@Override
	public PlotReceipt getPlotReceipt(Long id) {
		return plotReceiptDAO.getPlotReceipt(id);
	}

	@Override
	public PlotReceipt getPlotReceipt(String receiptNo) {
		return plotReceiptDAO.getPlotReceipt(receiptNo);
	}

	@Override
	public boolean save(Account account) {
		// Only bank and cash accounts are kept, through their own DAOs; the plain Account methods
		// all throw.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(Account account) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(Account account) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Account> findAllAccount() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Account getAccount(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean save(BankAccount bankAccount) {
		// Returns false when persist or flush failed inside the DAO.
		return bankAccountDAO.save(bankAccount);
	}

	@Override
	public boolean update(BankAccount bankAccount) {
		return bankAccountDAO.update(bankAccount);
	}

	@Override
	public boolean delete(BankAccount bankAccount) {
		return bankAccountDAO.delete(bankAccount);
	}

	@Override
	public List<BankAccount> findAllBankAccount() {
		return bankAccountDAO.findAllBankAccount();
	}

	@Override
	public BankAccount getBankAccount(Long id) {
		return bankAccountDAO.getBankAccount(id);
	}

	@Override
	public boolean save(CashAccount cashAccount) {
		return cashAccountDAO.save(cashAccount);
	}

	@Override
	public boolean update(CashAccount cashAccount) {
		return cashAccountDAO.update(cashAccount);
	}

	@Override
	public boolean delete(CashAccount cashAccount) {
		return cashAccountDAO.delete(cashAccount);
	}

	@Override
	public List<CashAccount> findAllCashAccount() {
		return cashAccountDAO.findAllCashAccount();
	}

	@Override
	public CashAccount getCashAccount(Long id) {
		return cashAccountDAO.getCashAccount(id);
	}

	@Override
	public boolean save(Voucher voucher) {
		// Vouchers are handled only through their kinds' methods; every generic Voucher method
		// from here to the end throws.
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean update(Voucher voucher) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public boolean delete(Voucher voucher) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Voucher> findAllVoucher() {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Voucher getVoucher(Long id) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public Voucher getVoucher(String voucherNo) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Voucher> getVoucherList(String voucherNo) {
		throw new UnsupportedOperationException("not used by this program");
	}

	@Override
	public List<Voucher> findAllVoucher(Boolean confirmed) {
		throw new UnsupportedOperationException("not used by this program");
	}
}
