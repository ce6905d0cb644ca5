/*
 * Spring MVC controller under /mis/ that builds management reports from customer, phase, project
 * and account data. Most handlers turn the loaded entities into a list of string maps, one per
 * report row, plus a params map of header values. They pass both to misService.generateReport,
 * copy the returned bytes into the servlet response and return null, so the String return never
 * becomes the body except on an early error. viewPaymentReport and viewPaymentStatement instead
 * fill a model map for a view, and home lists projects. The controller keeps no state besides its
 * injected collaborators, so handlers need no call order.
 */
package com.garritia.mis;

import bd.com.softengine.util.DateUtil;
import bd.com.softengine.util.NumberUtil;

import com.garritia.accounts.dao.BillDAO;
import com.garritia.accounts.dao.TransactionDAO;
import com.garritia.accounts.model.AccountHead;
import com.garritia.accounts.model.BankAccount;
import com.garritia.accounts.model.Bill;
import com.garritia.accounts.model.BillHead;
import com.garritia.accounts.model.BillItem;
import com.garritia.accounts.model.CashAccount;
import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.accounts.model.TransactionHead;
import com.garritia.accounts.service.AccountService;
import com.garritia.admin.model.Address;
import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.MoneyDisburse;
import com.garritia.csd.model.Phase;
import com.garritia.csd.model.Plot;
import com.garritia.csd.model.Project;
import com.garritia.csd.service.CsdService;
import com.garritia.mis.service.GenericReport;
import com.garritia.mis.service.MISService;
import com.garritia.report.service.ReportService;
import com.garritia.util.VisionConstants;
import com.garritia.util.VisionUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping ( value = "/mis/" )
public class MISController {

	@Autowired
	private CsdService csdService;
	@Autowired
	private MISService misService;
	@Autowired
	private AccountService accountService;
	@Autowired
	private ReportService reportService;
	@Autowired
	private GenericReport genericReport;
	// Called directly, not through accountService, only for the carried-over bank sums in
	// balanceSheetBank.
	@Autowired
	private TransactionDAO transactionDAO;
	// Called directly for the carried-over cash sums in balanceSheetCash and yearlyReceivePayment.
	@Autowired
	private BillDAO billDAO;
	
	
	
	// Streams one customer's money receipts between start and end as a statement report. The cid
	// is normalised before lookup. An unknown customer gets a plain-text message as the response
	// body. The raw start and end strings are converted to dates for the query but printed
	// unchanged in the header.
	@SuppressWarnings ("deprecation")
	@RequestMapping ( value = "/viewStatementByDate.se", method = RequestMethod.GET )
	@ResponseBody
	public String viewStatementByDate( @RequestParam ("format")
						String format,
					  @RequestParam ("start")
						String start,
					  @RequestParam ("end")
						String end,
					  @RequestParam ("cid")
						String cid,
					  HttpServletRequest req,
					  HttpServletResponse res ) throws JRException, IOException
	{

		// The lookup uses the normalised form; the original text is discarded.
		cid = VisionUtil.formatCID(cid);

		Customer customer = csdService.getCustomer(cid);
		// This is the only path where the returned String is written as the body; every other path
		// writes bytes itself and returns null.
		if(customer == null)
			return "No such customer found";

		List<MoneyReceipt> receiptList = misService.getReceiptList(customer, DateUtil.toDate(start, "DD/MM/YYYY"), DateUtil.toDate(end, "DD/MM/YYYY"));

		Map<String, Object> params = new HashMap<String, Object>();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();
		Map<String,String> map;
		int sl = 1;
		Double total = 0D;
		for(MoneyReceipt receipt : receiptList)
		{
			map = new HashMap<String, String>();
			map.put("SL", VisionConstants.DF_000.format(sl));
			map.put("DATE", receipt.getCashDate()+"");
			map.put("MR", receipt.getReceiptNo());
			map.put("TYPE", receipt.getPaymentMethod());
			// The amount is printed through string concatenation and summed at the same time. For
			// example, receipts of 1500.0 and 2500.0 give rows "1500.0" and "2500.0" and TOTAL
			// "4000.0".
			Double amount = receipt.getAmount();
			map.put("AMOUNT", amount+"");
			dataList.add(map);
			total += amount;
			sl++;
		}
		
		params.put("CID", customer.getCid());
		params.put("NAME", customer.getName());
		params.put("ADDRESS", customer.getMailingAddress());
		params.put("FROM", start);
		params.put("TO", end);
		// TODAY is the server's current date with the full month name, a two-digit day and a
		// four-digit year.
		params.put("TODAY", new SimpleDateFormat("MMMM dd, yyyy").format(new Date()));

		params.put("TOTAL", total+"");
		// Each row is a map, so the keys put above are the field names the template reads.
		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);
		
		try
		{
			// format and fileName travel inside the same params map as the header values, so every
			// handler sets both just before generateReport.
			params.put("format", format);
			params.put("fileName", "PaymentStmByDate");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);
			
			// The whole report is buffered first so its exact length can be set before any byte is
			// written to the response.
			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;
			
		}
		catch (Exception e)
		{
			// A failure is only printed; the handler still returns null, and nothing beyond what
			// was already written reaches the client.
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Registers a date editor that also accepts "today" and "null"
	 * 
	 * @param binder
	 * @throws Exception
	 */
	@InitBinder
	public void initBinder( WebDataBinder binder ) throws Exception
	{
		// Passing true lets empty text bind as null. Creating a new SimpleDateFormat for each
		// binder means no format instance is shared between requests.
		CustomDateEditor dateEditor = new CustomDateEditor(new SimpleDateFormat("dd/MM/yyyy"), true) {

			@Override
			public void setAsText(String text) throws IllegalArgumentException {

				// "today" binds to the current moment, including the time of day.
				if("today".equals(text)){
					setValue(new Date());
				}
				else if("null".equals(text)){
					// The literal "null" binds as null, like empty input.
					setValue(null);
				}
				else {
					// Everything else goes through the normal dd/MM/yyyy parse, which throws
					// IllegalArgumentException on text it cannot parse.
					super.setAsText(text);
				}
			}

		};
		// Applies to every Date-typed binding target handled by this controller.
		binder.registerCustomEditor(Date.class, dateEditor);
	}
	
	
	// Streams the basic customer list of one phase, one row per entry of phase.getCustomerList()
	// in that list's order. The header carries the project name and the phase code. The phase must
	// exist, because it is dereferenced without a check.
	@RequestMapping ( value = "/viewAllCustomer.se", method = RequestMethod.GET )
	@ResponseBody
	public String viewAllCustomer( 
			@RequestParam String format, 
			HttpServletRequest req, 
			HttpServletResponse res, 
			@RequestParam Long phaseId, 
			String type) throws JRException, IOException
	{

		Phase phase = csdService.getPhase(phaseId);

		Map<String, Object> params = new HashMap<String, Object>();

		List<Customer> list = phase.getCustomerList();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();
		Map<String,String> map;
		int sl = 1;
		for(Customer c : list)
		{

			map = new HashMap<String, String>();
			map.put("SL", VisionConstants.DF_000.format(sl));
			map.put("CID", c.getCid());
			map.put("NAME", c.getName());
			map.put("CELL", c.getCellPhone());
			map.put("EMAIL", c.getEmailAddress());
			map.put("ADDRESS", c.getMailingAddress());
			// getPlot() is called for every customer, so every customer listed in the phase must
			// have a plot.
			map.put("SHARE", c.getPlot().getShareNos()+"");
			dataList.add(map);
			sl++;
		}

		params.put("PROJECT", phase.getProject().getProjectName());
		params.put("PHASE", phase.getPhaseCode());

		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "CustomerListBasic");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);
			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	
	// Due summary for one phase. With dataFor APT (in any letter case), customers without an
	// apartment are skipped. Each row shows PAID from accountService.getActualBalance, DUE from
	// misService.getActualDue and REST as getTotalAmount minus paid. Negative DUE or REST is shown
	// as a positive number in parentheses. dataFor must be present, since it is upper-cased
	// directly.
	@RequestMapping ( value = "/viewDueSummary.se", method = RequestMethod.GET )
	@ResponseBody
	public String viewDueSummary( 
			@RequestParam String format, 
			HttpServletRequest req, 
			HttpServletResponse res, 
			@RequestParam Long phaseId, 
			String dataFor) throws JRException, IOException
	{

		Phase phase = csdService.getPhase(phaseId);

		Map<String, Object> params = new HashMap<String, Object>();

		List<Customer> list = phase.getCustomerList();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();
		Map<String,String> map;
		int sl = 1;

		// These three are overwritten for every customer and never summed, so the report carries
		// no grand totals.
		Double  due, paid, rest;
			due = paid = rest = 0D;
		
		
		for(Customer c : list)
		{
			/*
			 * If dataFor = Apt and c.getApartment() is null
			 * then go for next iteration
			 */
			if(dataFor.toUpperCase().equals("APT") && c.getApartment() == null ){
				// Skipping before sl++ keeps serial numbers consecutive among the rows that are
				// shown.
				continue;
			}
			
			map = new HashMap<String, String>();
			map.put("SL", VisionConstants.DF_000.format(sl));
			map.put("CID", c.getCid());
			map.put("NAME", c.getName());
			map.put("SHARE", c.getPlot().getShareNos()+"");
			paid = accountService.getActualBalance(c, dataFor);
			map.put("PAID", paid+"");

			due = misService.getActualDue(c, dataFor);
			// A negative due such as -250.0 is printed as "(250.0)"; zero or positive values print
			// as they are.
			map.put("DUE", (due < 0D) ? "("+due*(-1D)+")" : due+"");

			// REST is measured against the full getTotalAmount, not against the amount due so far.
			// For example, total 100000.0 and paid 30000.0 give REST "70000.0" even when DUE is
			// zero.
			rest =  misService.getTotalAmount(c, dataFor) - paid;
			map.put("REST",rest < 0 ? "("+rest*(-1D)+")" : rest+"");
			dataList.add(map);
			
			sl++;
		}
		/*
		 * For banner
		 * */
		if(dataFor.toUpperCase().equals("APT")){
			
			// The phase's apartment banner is compared with SOCIETY ignoring case; any other value
			// gets the second company name. The same banner string names the image file
			// <banner>_full.png under the web root.
			String company = "";
			if(phase.getAptBanner().toUpperCase().equals("SOCIETY"))
				company = "Fair Vision Society";
			else
				company = "Fair Vision Properties Limited";
			
			params.put("COMPANY", company);
			// The image path is the real path of "/" plus "/" plus the banner value plus
			// "_full.png".
			params.put("BANNER", misService.getRealPath("/")+"/"+phase.getAptBanner()+"_full.png");
		}else{
			// Every dataFor other than APT, including PLOT, uses the phase's plot banner.
			String company = "";
			if(phase.getPlotBanner().toUpperCase().equals("SOCIETY"))
				company = "Fair Vision Society";
			else
				company = "Fair Vision Properties Limited";
			
			params.put("COMPANY", company);
			params.put("BANNER", misService.getRealPath("/")+"/"+phase.getPlotBanner()+"_full.png");
		}
		
		
		params.put("PROJECT", phase.getProject().getProjectName());
		params.put("PHASE", phase.getPhaseCode());

		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "DueSummary_02");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);
			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	//====================mis Report For company===========================
	@RequestMapping ( value = "/viewCompanyReport.se", method = RequestMethod.GET )
	@ResponseBody
	public String viewCompanyReport(
			@RequestParam String format, 
			HttpServletRequest req, 
			HttpServletResponse res,
			String dataFor) throws JRException, IOException
	{

		// Company-wide summary: one row per phase of every project, with DUE as the sum of
		// getActualDue and REST as the sum of getTotalAmount minus receipts. DUE_G and REST_G are
		// the grand totals over all phases. Company name and banner depend only on dataFor, not on
		// any phase setting.
		Map<String, Object> params = new HashMap<String, Object>();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();

		List<Project> projectList = csdService.findAllProject();
		Map<String,String> dataMap;

		Double totalT = 0D;
		Double paidT = 0D;
		Double dueT = 0D;
		
		for(Project p: projectList){

			// counter restarts for each project, so the project name is printed only on that
			// project's first phase row; later rows get "".
			int counter = 0;
			List<Phase> phaseList = p.getPhaseList();
			for( Phase ph: phaseList){
				Double total = 0D;
				Double paid = 0D;
				Double due = 0D;
				
				List<Customer> customerList = ph.getCustomerList();
				for(Customer c: customerList){

					due += misService.getActualDue(c, dataFor);
					total += misService.getTotalAmount(c, dataFor);
					// The paid figure here comes from money receipts with status "Passed", a
					// different source from the getActualBalance used by viewDueSummary.
					paid += accountService.getTotalAmountMR(c, dataFor, "Passed");
				}
				// Only the grand totals are kept; no per-project subtotal is computed.
				dueT += due;
				totalT += total;
				paidT += paid;
				dataMap = new HashMap<String, String>();
				
				if(counter == 0){//display project name once in first row
					dataMap.put("PROJECT", p.getProjectName());
				}else{
					dataMap.put("PROJECT", "");
				}
				dataMap.put("PHASE", ph.getName());
				// BigDecimal.valueOf(...).toPlainString() avoids the exponent form Double uses for
				// large values. For example, 12500000.0 prints as "12500000" instead of "1.25E7",
				// while 1500.0 stays "1500.0".
				dataMap.put("DUE", java.math.BigDecimal.valueOf(due).toPlainString());
				// REST is total minus paid with no parentheses, so an overpaid phase shows a plain
				// negative number here.
				dataMap.put("REST", java.math.BigDecimal.valueOf(total-paid).toPlainString());
				dataList.add(dataMap);
				counter++;
			}
		}
		params.put("DUE_G", java.math.BigDecimal.valueOf(dueT).toPlainString());
		params.put("REST_G", java.math.BigDecimal.valueOf(totalT-paidT).toPlainString());
		
		
		/*
		 * For banner
		 * */
		if(dataFor.toUpperCase().equals("APT")){
			// APT uses fixed property_full.png; every other dataFor uses society_full.png.
			params.put("COMPANY", "Fair Vision Properties Limited");
			params.put("BANNER", misService.getRealPath("/")+"/property_full.png");
		}else{
			params.put("COMPANY", "Fair Vision Society");
			params.put("BANNER", misService.getRealPath("/")+"/society_full.png");
		}


		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "Company_Report_01");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);
			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	//============================================Customer Address========================
	@RequestMapping ( value = "customerAddress.se", method = RequestMethod.GET )
	@ResponseBody
	public String customerAddress( 
			@RequestParam String format, 
			HttpServletRequest req, 
			HttpServletResponse res, 
			@RequestParam Long phaseId, 
			String type)

	{
		// Streams a mailing list of all customers in one phase, using the address kind chosen by
		// type. "permanent" and "office" pick those addresses, and any other value picks the
		// present address. type must be sent, because equals is called on it directly.
		Phase phase = csdService.getPhase(phaseId);

		Map<String, Object> params = new HashMap<String, Object>();

		List<Customer> customerList = phase.getCustomerList();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();

		Address address;
		for(Customer customer: customerList){
			
			
			if(type.equals("permanent")){
				address = customer.getPermanentAddress();
			}
			else if(type.equals("office")){
				address = customer.getOfficeAddress();
			}
			else{
				address = customer.getPresentAddress();
			}
			
			Map<String,String> map = new HashMap<String, String>();

			map.put("name",customer.getName());
			
			map.put("cell",customer.getCellPhone());
			// A missing address fills all six address keys with "---", so those fields are never
			// absent from a row. Name and cell are written as they are.
			if(address != null){
				map.put("line1",address.getLine1());
				map.put("line2",address.getLine2());
				map.put("po",address.getPo());
				map.put("ps",address.getPs());
				map.put("dist",address.getDistrict());
				map.put("pc",address.getPc());
			}
			else{
				map.put("line1", "---");
				map.put("line2", "---");
				map.put("po", "---");
				map.put("ps", "---");
				map.put("dist", "---");
				map.put("pc", "---");
			}
			dataList.add(map);

		}

		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "AddressList");
			params.put("PROJECT", phase.getProject().getProjectName());
			// Unlike the other phase reports, PHASE here is the phase name, not its code.
			params.put("PHASE", phase.getName());
			
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);

			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	
	//====================MIS Report for Transaction Head===========================
	@RequestMapping ( value = "balanceSheetBank.se", method = RequestMethod.GET )
	@ResponseBody
	public String balanceSheetBank( 
			@RequestParam String month,
							  @RequestParam String format, 
							  HttpServletRequest req, 
							  HttpServletResponse res, 
							  @RequestParam Long accountId)

	{
		
		// month is read as MMYY: the first two characters give the month number and the next two
		// the year suffix, printed later as month name, ", 20" and those two digits. from and to
		// bound the movements counted for each head.
		Date from = DateUtil.getFirstDateByMMYY(month);
		Date to = DateUtil.getLastDateByMMYY(month);

		BankAccount account = accountService.getBankAccount(accountId);

		List<TransactionHead> headList = accountService.findAllTransactionHead();

		Map<String, Object> params = new HashMap<String, Object>();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();

		Map<String,String> map;
		Double drTot = 0D;
		Double crTot = 0D;
		
		int sl = 1;
		Double cr, dr;
		
		map = new HashMap<String, String>();
		map.put("SL", VisionConstants.DF_00.format(sl));
		map.put("name", "Carried Over (BF)");
		
		// Opening balance: total CR and DR transactions of the account from the fixed early start
		// date up to getLastDate(from). The sum sits in the first column of the first result row
		// and may be null when nothing matched.
		cr = (Double)transactionDAO.findTransactionData(account, "CR", null, DateUtil.toDate("01/01/1900", "DD/MM/YYYY"), DateUtil.getLastDate(from)).get(0)[0];
		dr = (Double)transactionDAO.findTransactionData(account, "DR", null, DateUtil.toDate("01/01/1900", "DD/MM/YYYY"), DateUtil.getLastDate(from)).get(0)[0];
		
		cr = cr == null ? 0D : cr.doubleValue();
		dr = dr == null ? 0D : dr.doubleValue();
		
		// Netting keeps only the larger side. For example, CR 5000 and DR 3000 become CR 2000 and
		// DR 0. When both are equal, both become 0 and both cells print blank.
		if((cr - dr) > 0 ){
			cr = cr - dr;
			dr = 0D;
		}
		else{
			dr = dr - cr;
			cr = 0D;
		}
		
		crTot += cr;
		drTot += dr;
				
		// Zero amounts are left blank so only the non-zero side shows.
		map.put("CR", cr == 0D ? "" : VisionUtil.toJasperAmt(cr));
		map.put("DR", dr == 0D ? "" : VisionUtil.toJasperAmt(dr));
		
		dataList.add(map);
		
		sl++;
		
		for(TransactionHead head: headList){
			
			map = new HashMap<String, String>();
			map.put("SL", VisionConstants.DF_00.format(sl));
			map.put("name", head.getName());
			
			// The month's movements for this head come back as a map keyed CR and DR; a missing
			// key counts as 0 below.
			Map<String,Double> amtMap = accountService.getTransactionAmt(account, head, from, to);

			cr = amtMap.get("CR");
			dr = amtMap.get("DR");
			
			cr = cr == null ? 0D : cr.doubleValue();
			dr = dr == null ? 0D : dr.doubleValue();
			crTot += cr;
			drTot += dr;
			
			map.put("CR", cr == 0D ? "" : VisionUtil.toJasperAmt(cr));
			map.put("DR", dr == 0D ? "" : VisionUtil.toJasperAmt(dr));
			
			// Heads with no movement are dropped, but sl still advances. If the second head is
			// idle, the serials read 01, 02, 04.
			if( (cr + dr) > 0)
				dataList.add(map);
			
			sl++;
		}
		params.put("DR", VisionUtil.toJasperAmt(drTot));
		// BAL is credits minus debits passed to toJasperAmt as is; unlike balanceSheetCash, no
		// parentheses are added for a negative value.
		params.put("BAL", VisionUtil.toJasperAmt(crTot-drTot));
		params.put("CR", VisionUtil.toJasperAmt(crTot));
		
		params.put("MONTH",DateUtil.getNameOfMonth(Integer.parseInt(month.substring(0,2)))+", 20"+month.substring(2,4));
		params.put("AC_NAME", account.getName());
		params.put("AC_NO", "A/C Number : "+account.getAccountNo());
		params.put("MSG_1", "Cash at Bank");
		// The banner image is named after the account's banner value, as in the due summary.
		params.put("BANNER", misService.getRealPath("/")+"/"+account.getBanner()+"_full.png");
		
		params.put("AC_TYPE", account.getDiscriminatorValue());
		
		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "BalanceSheet");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);

			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	//====================MIS Report For Bill Head===========================
	
	
		@RequestMapping ( value = "topSheet.se", method = RequestMethod.GET )
		@ResponseBody
		public String topSheet( 
								  @RequestParam String month,
								  @RequestParam Long headId,
								  @RequestParam String format, 
								  HttpServletRequest req, 
								  HttpServletResponse res, 
								  @RequestParam Long accountId)

		{
			
			// Top sheet of the debit bills booked against one cash account and bill head within
			// the month. Each row lists the bill number, date, comma-joined item names and amount,
			// and GRAND_TOTAL sums those amounts. The sheet is padded to at least four rows.
			Date from = DateUtil.getFirstDateByMMYY(month);
			Date to = DateUtil.getLastDateByMMYY(month);

			CashAccount account = accountService.getCashAccount(accountId);
			BillHead head = accountService.getBillHead(headId);

			Map<String, Object> params = new HashMap<String, Object>();

			List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();

			Map<String,String> map;
			Double drTot = 0D;
			
			int sl = 1;
			List<Bill> voucherList = accountService.findAllBill(account, head, from, to);
			// blankRows starts at four minus all bills, and each skipped CR bill adds one back, so
			// it ends as four minus the debit rows. For example, three bills with one CR give 1 +
			// 1 = 2 blanks beside two rows. With more than four debit rows it goes negative and
			// the padding loop does nothing.
			int blankRows = 4 - voucherList.size();
			for(Bill bill : voucherList){
				// drCr must be non-null; every value other than exactly "CR" is listed as a debit
				// row.
				String drCr = bill.getDrCr(); 
				if(drCr.equals("CR")){
					blankRows++;
					continue;
				}
				
				map = new HashMap<String, String>();
				// The serial is a plain number that counts only the listed debit rows.
				map.put("SL", sl+"");
				map.put("BILL_NO", bill.getVoucherNo());
				map.put("DATE", new SimpleDateFormat("dd/MM/yyyy").format(bill.getVoucherDate()));
				
				String items = "";
				List<BillItem> itemList = bill.getItemList();
				// ic stops a separator being added before the first item, so names A, B and C give
				// "A, B, C".
				int ic = 0;
				for(BillItem item : itemList){
					if(ic>0){
						items += ", ";
					}
					items += item.getName();
					ic++;
				}
				map.put("ITEMS", items);
				Double amount = bill.getAmount();
				map.put("AMOUNT", VisionUtil.toJasperAmt(amount));
				drTot += amount;
				dataList.add(map);
				sl++;
			}
			
			// pad the sheet with empty rows
			for(int i=0; i<blankRows; i++){
				// Padding rows carry all five keys as empty strings so every template field
				// resolves.
				map = new HashMap<String, String>();
				
				map.put("SL", "");
				map.put("BILL_NO", "");
				map.put("DATE", "");
				map.put("AMOUNT", "");
				map.put("ITEMS", "");
				
				dataList.add(map);
			}
			
			params.put("HEAD", head.getName());
			params.put("GRAND_TOTAL", VisionUtil.toJasperAmt(drTot));
			// longValue truncates the fraction, so 1234.75 is spelled as 1234, upper-cased and
			// followed by " TAKA ONLY".
			params.put("GRAND_TOTAL_IN_WORD", NumberUtil.inWord(drTot.longValue()).toUpperCase() + " TAKA ONLY");
			params.put("MONTH",DateUtil.getNameOfMonth(Integer.parseInt(month.substring(0,2)))+", 20"+month.substring(2,4));
			params.put("YEAR", DateUtil.getYear(from));
			params.put("AC_NAME", account.getName());
			params.put("MSG_1", "Cash at Bank");
			// Here BANNER is a company-name text, not an image path. Only the exact lowercase
			// "society" selects the first name.
			params.put("BANNER", account.getBanner().equals("society") ? "Fair Vision Society" : "Fair Vision Property Ltd.");
			
			params.put("AC_TYPE", account.getDiscriminatorValue());
			
			JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

			try
			{

				params.put("format", format);
				params.put("fileName", "TopSheet_2");
				ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);

				res.setContentLength(byteArrayOutputStream.size());
				OutputStream os = res.getOutputStream();
				os.write(byteArrayOutputStream.toByteArray());
				return null;

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return null;
		}
	
	
	@RequestMapping ( value = "balanceSheetCash.se", method = RequestMethod.GET )
	@ResponseBody
	public String balanceSheetCash( 
			@RequestParam String month,
							  @RequestParam String format, 
							  HttpServletRequest req, 
							  HttpServletResponse res, 
							  @RequestParam Long accountId)

	{
		
		// Cash-account version of balanceSheetBank. It uses bill heads and bill data instead of
		// transaction heads and transactions, and follows the same opening netting, blank-zero
		// cells and skipped idle heads. AC_NO is left empty.
		Date from = DateUtil.getFirstDateByMMYY(month);
		Date to = DateUtil.getLastDateByMMYY(month);

		CashAccount account = accountService.getCashAccount(accountId);

		List<BillHead> headList = accountService.findAllBillHead();

		Map<String, Object> params = new HashMap<String, Object>();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();

		Map<String,String> map;
		Double drTot = 0D;
		Double crTot = 0D;
		
		int sl = 1;
		Double cr, dr;
		
		map = new HashMap<String, String>();
		map.put("SL", VisionConstants.DF_00.format(sl));
		map.put("name", "Carried Over (BF)");
		
		// The cash opening balance comes from billDAO over the same fixed start date and end bound
		// as the bank version.
		cr = (Double)billDAO.findBillData(account, "CR", null, DateUtil.toDate("01/01/1900", "DD/MM/YYYY"), DateUtil.getLastDate(from)).get(0)[0];
		dr = (Double)billDAO.findBillData(account, "DR", null, DateUtil.toDate("01/01/1900", "DD/MM/YYYY"), DateUtil.getLastDate(from)).get(0)[0];
		
		cr = cr == null ? 0D : cr.doubleValue();
		dr = dr == null ? 0D : dr.doubleValue();
		
		if((cr - dr) > 0 ){
			cr = cr - dr;
			dr = 0D;
		}
		else{
			dr = dr - cr;
			cr = 0D;
		}
		
		crTot += cr;
		drTot += dr;
				
		map.put("CR", cr == 0D ? "" : VisionUtil.toJasperAmt(cr));
		map.put("DR", dr == 0D ? "" : VisionUtil.toJasperAmt(dr));
		
		dataList.add(map);
		
		sl++;
		
		for(BillHead head: headList){
			
			map = new HashMap<String, String>();
			map.put("SL", VisionConstants.DF_00.format(sl));
			map.put("name", head.getName());
			
			Map<String,Double> amtMap = accountService.getBillAmt(account, head, from, to);

			cr = amtMap.get("CR");
			dr = amtMap.get("DR");
			
			cr = cr == null ? 0D : cr.doubleValue();
			dr = dr == null ? 0D : dr.doubleValue();
			crTot += cr;
			drTot += dr;
			
			map.put("CR", cr == 0D ? "" : VisionUtil.toJasperAmt(cr));
			map.put("DR", dr == 0D ? "" : VisionUtil.toJasperAmt(dr));
			
			if( (cr + dr) > 0)
				dataList.add(map);
			
			sl++;
		}
		params.put("DR", VisionUtil.toJasperAmt(drTot));
		// A debit excess is wrapped in parentheses. For example, drTot 8000 and crTot 5000 give
		// "(" + toJasperAmt(3000) + ")"; otherwise credits minus debits is shown.
		params.put("BAL", drTot > crTot ? "("+VisionUtil.toJasperAmt(drTot - crTot)+")" : VisionUtil.toJasperAmt(crTot - drTot));
		params.put("CR", VisionUtil.toJasperAmt(crTot));
		
		params.put("MONTH", "For the Month : " + DateUtil.getNameOfMonth(Integer.parseInt(month.substring(0,2)))+", 20"+month.substring(2,4));
		params.put("AC_NAME", account.getName());
		params.put("AC_NO", "");
		params.put("MSG_1", "Cash in hand");
		params.put("BANNER", misService.getRealPath("/")+"/"+account.getBanner()+"_full.png");
		
		params.put("AC_TYPE", account.getDiscriminatorValue());
		
		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "BalanceSheet");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);

			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	@RequestMapping ( value = "yearlyReceivePayment.se", method = RequestMethod.GET )
	@ResponseBody
	public String yearlyReceivePayment( 
			@RequestParam String month,
							  @RequestParam String format, 
							  HttpServletRequest req, 
							  HttpServletResponse res, 
							  @RequestParam Long accountId)

	{
		
		// Combined receive/payment sheet over the month given by month. The opening balance uses
		// the cash account's bills only. Bill heads are then summed against the cash account and
		// all other heads against the bank account. Both accounts are fetched with the same
		// accountId.
		Date from = DateUtil.getFirstDateByMMYY(month);
		Date to = DateUtil.getLastDateByMMYY(month);

		CashAccount cAccount = accountService.getCashAccount(accountId);
		BankAccount bAccount = accountService.getBankAccount(accountId); 
		List<AccountHead> headList = new ArrayList<AccountHead>();
		List<BillHead> bHeadList = accountService.findAllBillHead();
		List<TransactionHead> tHeadList = accountService.findAllTransactionHead();
		
		// Transaction heads are added first, so their rows come before the bill-head rows.
		headList.addAll(tHeadList);
		headList.addAll(bHeadList);
		
		Map<String, Object> params = new HashMap<String, Object>();

		List<Map<String,String>> dataList = new ArrayList<Map<String,String>>();

		Map<String,String> map;
		Double drTot = 0D;
		Double crTot = 0D;
		
		int sl = 1;
		Double receive, payment;
		
		map = new HashMap<String, String>();
		map.put("SL", VisionConstants.DF_00.format(sl));
		map.put("name", "Carried Over (BF)");
		
		receive = (Double)billDAO.findBillData(cAccount, "CR", null, DateUtil.toDate("01/01/1900", "DD/MM/YYYY"), DateUtil.getLastDate(from)).get(0)[0];
		payment = (Double)billDAO.findBillData(cAccount, "DR", null, DateUtil.toDate("01/01/1900", "DD/MM/YYYY"), DateUtil.getLastDate(from)).get(0)[0];
		
		receive = receive == null ? 0D : receive.doubleValue();
		payment = payment == null ? 0D : payment.doubleValue();
		
		if((receive - payment) > 0 ){
			receive = receive - payment;
			payment = 0D;
		}
		else{
			payment = payment - receive;
			receive = 0D;
		}
		
		crTot += receive;
		drTot += payment;
				
		map.put("RECEIVE", receive == 0D ? "" : VisionUtil.toJasperAmt(receive));
		map.put("PAYMENT", payment == 0D ? "" : VisionUtil.toJasperAmt(payment));
		
		dataList.add(map);
		
		sl++;
		
		String discriminatorValue="";
		for(AccountHead head: headList){
			// The value "bill" (ignoring case) selects the cash lookup with a BillHead cast. Any
			// other value is cast to TransactionHead, so every such head must be one.
			discriminatorValue  = head.getDiscriminatorValue();			
			map = new HashMap<String, String>();
			map.put("SL", VisionConstants.DF_00.format(sl));
			map.put("name", head.getName());
			
			Map<String,Double> amtMap = null;
			if(discriminatorValue.toLowerCase().equals("bill")){
				amtMap = accountService.getBillAmt(cAccount, (BillHead) head, from, to);
			}else{
				amtMap = accountService.getTransactionAmt(bAccount, (TransactionHead) head, from, to);	
			}

			receive = amtMap.get("CR");
			payment = amtMap.get("DR");
			
			receive = receive == null ? 0D : receive.doubleValue();
			payment = payment == null ? 0D : payment.doubleValue();
			crTot += receive;
			drTot += payment;
			
			map.put("RECEIVE", receive == 0D ? "" : VisionUtil.toJasperAmt(receive));
			map.put("PAYMENT", payment == 0D ? "" : VisionUtil.toJasperAmt(payment));
			
			// As in the balance sheets, idle heads are dropped while sl still advances, leaving
			// gaps in the serials.
			if( (receive + payment) > 0)
				dataList.add(map);
			
			sl++;
		}
		params.put("DR", VisionUtil.toJasperAmt(drTot));
		params.put("BAL", drTot > crTot ? "("+VisionUtil.toJasperAmt(drTot - crTot)+")" : VisionUtil.toJasperAmt(crTot - drTot));
		params.put("CR", VisionUtil.toJasperAmt(crTot));
		
		params.put("MONTH", "For the Month : " + DateUtil.getNameOfMonth(Integer.parseInt(month.substring(0,2)))+", 20"+month.substring(2,4));
		params.put("AC_NAME", cAccount.getName());
		params.put("AC_NO", "");
		params.put("MSG_1", "Cash in hand");
		params.put("BANNER", misService.getRealPath("/")+"/"+cAccount.getBanner()+"_full.png");
		
		params.put("AC_TYPE", cAccount.getDiscriminatorValue());
		
		JRDataSource dataSource = new JRBeanCollectionDataSource(dataList);

		try
		{

			params.put("format", format);
			params.put("fileName", "BalanceSheet");
			ByteArrayOutputStream byteArrayOutputStream = misService.generateReport(res, params, dataSource);

			res.setContentLength(byteArrayOutputStream.size());
			OutputStream os = res.getOutputStream();
			os.write(byteArrayOutputStream.toByteArray());
			return null;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	
	@RequestMapping ( method = RequestMethod.GET, value="viewPaymentReport.se" )
	public ModelAndView viewPaymentReport( 
			@RequestParam String cid, 
			@RequestParam String dataFor)	{
		
		// Builds the payment breakdown page for one customer: installments, down payment,
		// donation, charge and fees. For each part it shows the total, the amount recoverable so
		// far, the paid amount taken from the matching MoneyDisburse, and the due as recoverable
		// minus paid. An unknown customer only sets errMsg.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("PageTitle", "Payment Report");
		map.put("DashboardLink","../home/home.se");
		map.put("dataFor",dataFor);
		
		cid = VisionUtil.formatCID(cid);
		Customer customer = csdService.getCustomer(cid);
		if(customer != null)
		{
			MoneyDisburse md;
			// "PLOT" in any letter case reads the plot's disbursement; every other dataFor reads
			// the apartment's. The chosen plot or apartment must exist.
			if(dataFor.toUpperCase().equals("PLOT")){
				Plot plot = customer.getPlot();
				md = plot.getDisbursement();
			}
			else
			{
				Apartment apt = customer.getApartment();
				md = apt.getDisbursement();
			}
			
			//Installment
			Integer totalInst = misService.getTotalInstallment(customer, dataFor);
			Integer payableInst = misService.getRecoverableInstallment(customer, dataFor);  
			Double totalInstAmount = misService.getTotalInstallmentAmount(customer, dataFor);
			Double payableInstAmount = misService.getRecoverableInstallmentAmount(customer, dataFor);
			Double paidInstAmount = md.getInstallment();
			Double amountPerInst = misService.getInstallmentAmount(customer, dataFor);
			// Paid installments are derived from money, so the count can be fractional: 25000 paid
			// at 10000 each gives 2.5. A zero installment amount gives Infinity, or NaN when
			// nothing was paid, instead of throwing.
			Double paidInst = paidInstAmount/amountPerInst; 
			// The due count mixes a whole recoverable count with the fractional paid count, for
			// example 5 - 2.5 = 2.5.
			Double dueInst = payableInst - paidInst;
			Double dueInstAmount =  payableInstAmount - paidInstAmount;
			
			
			//DP
			Double totalDp = misService.getTotalDP(customer, dataFor);
			Double payableDp = misService.getRecoverableDP(customer, dataFor); 
			Double paidDp = md.getDownPayment();
			Double dueDp =  payableDp - paidDp;
			
			//Donation
			Double totalDon = misService.getTotalDonation(customer, dataFor);
			Double payableDon = misService.getRecoverableDonation(customer, dataFor);
			Double paidDon = md.getDonation();
			Double dueDon = payableDon - paidDon;
			
			//Charge
			Double totalDc = misService.getTotalCharge(customer, dataFor);
			Double payableDC = misService.getRecoverableCharge(customer, dataFor);
			Double paidDc = md.getCharge();
			Double dueDc = payableDC -  paidDc;
			
			
			//Fees
			Double totalFees = misService.getTotalFees(customer, dataFor);
			Double payableFees = misService.getRecoverableFees(customer, dataFor); 
			Double paidFees = md.getFees();
			Double dueFees = payableFees - paidFees;
			
			
			map.put("PageTitle", "Payment Report");
			map.put("DashboardLink","../home/home.se");
			map.put("customer",customer);
			map.put("today",VisionConstants.SDF_DMY.format(new Date()));
			map.put("did",md.getId());
			// The hand-over field is always shown as "---".
			map.put("handOver", "---");
			map.put("totalDp", totalDp);
			map.put("totalDon", totalDon);
			map.put("totalDc", totalDc);
			map.put("totalFees", totalFees);
			map.put("totalInst", totalInst);
			map.put("totalInstAmount",totalInstAmount);
			
			map.put("payableDp", payableDp);
			map.put("payableDon", payableDon);
			map.put("payableDC", payableDC);
			map.put("payableFees", payableFees);
			map.put("payableInst", payableInst);
			map.put("payableInstAmount",payableInstAmount);
			
			map.put("paidDp", paidDp);
			map.put("paidDon", paidDon);
			map.put("paidDc", paidDc);
			map.put("paidFees", paidFees);
			map.put("paidInst", paidInst);
			map.put("paidInstAmount",paidInstAmount);
			
			map.put("dueDp", dueDp);
			map.put("dueDon", dueDon);
			map.put("dueDc", dueDc);
			map.put("dueFees", dueFees);
			map.put("dueInst", dueInst);
			map.put("dueInstAmount",dueInstAmount);
			
			// The price is the sum of the five component totals and is used for plots as well as
			// apartments.
			Double apartmentPrice  = totalDc + totalDp + totalInstAmount + totalFees + totalDon;
			//Paid
			Double paidTotalActual = accountService.getActualBalance(customer, dataFor);

			// restTotal is measured against the actual account balance, not the disbursement
			// amounts shown in the paid rows.
			map.put("apartmentPrice", apartmentPrice);
			map.put("paidTotalActual", paidTotalActual);
			//RestTotal
			map.put("restTotal", apartmentPrice-paidTotalActual);
			// The disbursed paid total is always reported as 0.
			map.put("paidTotalDisbursed", 0D);
			map.put("amountPerInst", amountPerInst);
			
			map.put("errMsg", "");
			map.put("id", customer.getId());
		}
		else
		{
			map.put("errMsg", "No such Customer found");
		}
	
		// The normalised cid is echoed in both outcomes, so the form shows what was actually
		// looked up.
		map.put("cid",cid);
		
		return new ModelAndView("/mis/payment_report", map);
		
	}
	

	
	@RequestMapping( method = RequestMethod.GET, value = "/viewPaymentStatement.se" )
	public ModelAndView viewPaymentStatement( @RequestParam String cid, @RequestParam String dataFor )
	{
		// The cid is normalised first. A result of exactly "invalid" returns the view with an
		// error message before any lookup is made.
		cid = VisionUtil.formatCID(cid);
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("fileNo", cid);
		map.put("dataFor", dataFor);
		map.put("PageTitle", "Statement");
		map.put("DashboardLink","../home/home.se");
		if(cid.equals("invalid"))
		{
			map.put("errMsg", "Please insert only CID");
			return new ModelAndView("/mis/payment_statement", map);
		}
		Customer customer = csdService.getCustomer(cid);
		if(customer != null)
		{
			Double totalCr = accountService.getActualCredit(customer, dataFor);
			Double totalDr = accountService.getActualDebit(customer, dataFor);
			
			map.put("customerName", customer.getName());
			map.put("cid", cid);
			
			map.put("paymentList", accountService.getAllReceiptAndVouchers(customer, dataFor));
			// Zero totals are shown as "---" instead of 0, so these values are either Double or
			// String.
			map.put("totalDr", (totalDr==0) ? "---" : totalDr);
			map.put("totalCr", (totalCr==0) ? "---" : totalCr);
			// The deposit is credit minus debit, with a negative result shown positive in
			// parentheses. For example, credits 40000 and debits 45000 give "(5000.0)".
			map.put("totalDeposit", (totalCr - totalDr < 0) ? "("+(-1D)*(totalCr - totalDr)+")" : (totalCr - totalDr ));
			map.put("errMsg", "");
		}
		else
		{
			map.put("errMsg", "No such customer found");
		}
		// customer is put even when null, so the view must cope with a missing customer.
		map.put("customer",customer);
		map.put("today",DateUtil.getTodaySmart());
		map.put("cid", cid);
		return new ModelAndView("/mis/payment_statement", map);
	}
	
	
	// Landing page of the MIS section; it supplies every project for the report selections.
	@RequestMapping ( method = RequestMethod.GET, value="/home.se" )
	public ModelAndView home() {
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		map.put("PageTitle", "MIS Home");
		map.put("DashboardLink","../home/home.se");
		map.put("projectList", csdService.findAllProject());
		
		return new ModelAndView("/mis/home", map);
	}
	
}
