/*
 * Spring MVC controller for customer-service pages covering projects, phases, customers, plots,
 * apartments, customer groups, follow-up calls, extra charges and money disbursements. Each
 * handler reads request parameters, loads or changes entities through CsdService, and returns
 * either a view with a model map or a redirect. Most create and update handlers end by redirecting
 * to viewCustomer.se with the customer's cid, so the shown page always re-reads stored state. Date
 * parameters pass through the editor registered in initBinder, whose "today" and "null" keywords
 * are what the defaultValue settings of optional date parameters rely on. A new MoneyDisburse is
 * always saved before the plot or apartment that points to it, and both sides of each parent-child
 * list are updated before saving.
 */
package com.garritia.csd;

import bd.com.softengine.util.DateUtil;

import com.garritia.accounts.service.AccountService;
import com.garritia.admin.service.AdminService;
import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.ApartmentCharge;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.CustomerGroup;
import com.garritia.csd.model.FollowUpHistory;
import com.garritia.csd.model.MoneyDisburse;
import com.garritia.csd.model.Phase;
import com.garritia.csd.model.Plot;
import com.garritia.csd.model.PlotCharge;
import com.garritia.csd.model.Project;
import com.garritia.csd.service.CSDJsonService;
import com.garritia.csd.service.CsdService;
import com.garritia.mis.service.MISService;
import com.garritia.security.SessionUtil;
import com.garritia.security.model.Token;
import com.garritia.security.service.UserDetailsService;
import com.garritia.util.CurrentUserCredentials;
import com.garritia.util.StringUtil;
import com.garritia.util.VisionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every route is relative to /csd/, and nearly every page model carries PageTitle and
 * DashboardLink for the shared layout. When a redirect view is returned with a map, Spring adds
 * the map entries to the redirect URL as query parameters, which is how messages and ids reach the
 * target page.
 */
@Controller
@RequestMapping(value = "/csd/")
public class CsdController {
	
	/**
	 * Main persistence gateway; every handler here loads, saves, updates or deletes entities
	 * through it.
	 */
	@Autowired
	private CsdService csdService;
	@Autowired
	private UserDetailsService userDetailsService;
	/**
	 * Used only to resolve employee ids into the caller and assignee of a follow-up record.
	 */
	@Autowired
	private AdminService adminService;	
	@Autowired
	private CSDJsonService csdJsonService;	
	/**
	 * Supplies the amount actually paid by a customer, shown beside the disbursed total.
	 */
	@Autowired
	private AccountService accountService;
	/**
	 * Supplies the total and still-recoverable amounts per payment head on the disbursement edit
	 * page.
	 */
	@Autowired
	private MISService misService;	
	
		
	@RequestMapping(method = RequestMethod.GET, value = "/home.se")
    public ModelAndView home() {
		
        // Dashboard landing page; the project list lets the user pick a project to drill into.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "CSC Home");
        map.put("DashboardLink", "../home/home.se");
        map.put("projectList", csdService.findAllProject());
        return new ModelAndView("/csd/home", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/moneyDisburseList.se")
    public ModelAndView moneyDisburseList(@RequestParam String findFor) {
		
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Money Disbursement");
        map.put("DashboardLink", "../home/home.se");
        
        // The filter is case-insensitive: "n" and "N" both list disbursements not yet done, and
        // "all" lists everything.
        if (findFor.toUpperCase().equals("N")) {
        	map.put("reportHead", "List : Not disbursed yet");
		}else if (findFor.toUpperCase().equals("ALL")) {
			map.put("reportHead", "All");
		}else {
	        	// Any other filter value shows an empty result page without asking the service for
	        	// data.
	        	map.put("reportHead", "Search result for : -----");
	        	map.put("disburses", null);
	        	
	        	return new ModelAndView("/csd/money_disburse_list", map);
			
		}
        
        map.put("findFor", findFor.toUpperCase());
        // The service gets findFor in its original case, while the model gets the upper-cased copy
        // for the page.
        map.put("disburses", csdService.findAllMoneyDisburseSummary(findFor));
        
        return new ModelAndView("/csd/money_disburse_list", map);
    }
	/**
	 * to disburse money
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/editMoneyDisburse.se")
    public ModelAndView editMoneyDisburse(@RequestParam Long id, @RequestParam String dataFor) {
		
        // Builds three columns per payment head (down payment, donation, installment, fees,
        // charge): the total due, the amount still recoverable, and the amount already disbursed.
        Map<String, Object> map = new HashMap<String, Object>();
        
        MoneyDisburse disburse = csdService.getMoneyDisburse(id);
        Customer customer = null;
        // "APT" in any letter case selects the apartment's customer; every other value, including
        // "PLOT", selects the plot's customer. The matching association must be set on the
        // disbursement, or the getCustomer call fails.
        if (dataFor.toUpperCase().equals("APT")) {
        	customer = disburse.getApartment().getCustomer();
		}else {
			customer = disburse.getPlot().getCustomer();
		}
        
        map.put("PageTitle", customer.getCid()+" : "+customer.getName());
        map.put("DashboardLink", "../home/home.se");
        map.put("did", disburse.getId());
        map.put("dataFor", dataFor);
        
        // dataFor is passed on unchanged so the MIS totals are calculated for the same property
        // type as the customer lookup.
        map.put("totalDp", misService.getTotalDP(customer, dataFor));
        map.put("totalDon", misService.getTotalDonation(customer, dataFor));
        map.put("totalInst", misService.getTotalInstallmentAmount(customer, dataFor));
        map.put("totalFees", misService.getTotalFees(customer, dataFor));	        
        map.put("totalDc", misService.getTotalCharge(customer, dataFor));
        
        map.put("payableDp", misService.getRecoverableDP(customer, dataFor));
        map.put("payableDon", misService.getRecoverableDonation(customer, dataFor));
        map.put("payableInst", misService.getRecoverableInstallmentAmount(customer, dataFor));
        map.put("payableFees", misService.getRecoverableFees(customer, dataFor));
        map.put("payableDc", misService.getRecoverableCharge(customer, dataFor));
        
        map.put("disbursedDp", disburse.getDownPayment());
        map.put("disbursedDon", disburse.getDonation());
        map.put("disbursedInst", disburse.getInstallment());
        map.put("disbursedFees", disburse.getFees());
        map.put("disbursedDc", disburse.getCharge());
        
        // paidTotal comes from accounts, not from the disbursement, so the page can compare what
        // was received with what has been disbursed.
        map.put("paidTotal", accountService.getActualBalance(customer, dataFor));
        map.put("disbursedTotal", disburse.getTotal());
        
        return new ModelAndView("/csd/money_disburse_edit", map);
    }
	
	@RequestMapping(method = RequestMethod.POST, value = "/updateMoneyDisburse.se")
    public ModelAndView updateMoneyDisburse(@RequestParam Long did
    		, @RequestParam String dataFor
    		, @RequestParam Double instOld
    		, @RequestParam Double instNew
    		, @RequestParam Double dpOld
    		, @RequestParam Double dpNew
    		, @RequestParam Double donOld
    		, @RequestParam Double donNew
    		, @RequestParam Double dcOld
    		, @RequestParam Double dcNew
    		, @RequestParam Double feesOld
    		, @RequestParam Double feesNew
    		, @RequestParam Double rest
    		) {
		
        // Each head becomes the already-disbursed amount plus the new amount from the form. For
        // example, dpOld 1000 and dpNew 500 store a down payment of 1500.
        MoneyDisburse disburse = csdService.getMoneyDisburse(did);
        
        // Car park is always reset to zero here, because the form has no field for it.
        disburse.setCarPark(0.0);
        disburse.setDownPayment(dpOld+ dpNew );
        disburse.setInstallment(instOld + instNew);
        disburse.setDonation(donOld + donNew);
        disburse.setFees(feesOld+ feesNew  );
        disburse.setCharge(dcOld + dcNew);

        // A positive rest marks the record "N" so it stays on the not-yet-disbursed list. For
        // example, rest 200 gives "N", and rest 0 or less gives "Y".
        disburse.setIsUpdate( rest > 0  ? "N" : "Y" );

        csdService.update(disburse);
        // Goes back to the pending list by hard-coding findFor=N.
        return new ModelAndView("redirect:/csd/moneyDisburseList.se?dataFor="+dataFor+"&findFor=N");
    }
		
	@RequestMapping(method = RequestMethod.GET, value = "/createCustomer.se")
    public ModelAndView createCustomer(@RequestParam String msg) {
		
        // msg carries feedback from a rejected save, since saveCustomer redirects here with it as
        // a query parameter.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Customer");
        map.put("DashboardLink", "../home/home.se");
        map.put("projectList", csdService.findAllProject());
        map.put("msg", msg);
        return new ModelAndView("/csd/customer_create", map);
    }
	
	@InitBinder
	public void initBinder(WebDataBinder binder) throws Exception {
		// Parses dd/MM/yyyy. The second argument, true, makes an empty field bind as a null Date
		// instead of failing.
		CustomDateEditor dateEditor = new CustomDateEditor(new SimpleDateFormat("dd/MM/yyyy"), true){
			@Override
			
			public void setAsText(String text) throws IllegalArgumentException {
				// "today" is the default of optional booking dates, so a missing bookingDate binds
				// to the current time.
				if("today".equals(text)) {
					setValue(new Date());
				}else if("null".equals(text)) {
					setValue(null);
				}else {
					super.setAsText(text);
				}
			}
			
		};
		// Registered for every Date parameter in this controller, so the keywords above work in
		// all handlers.
		binder.registerCustomEditor(Date.class, dateEditor);
	}
	
	@RequestMapping(method = RequestMethod.POST, value = "/saveCustomer.se")
    public ModelAndView saveCustomer(@RequestParam String cid,
    		@RequestParam String nid,
    		@RequestParam String tin,
    		@RequestParam String name,
    		@RequestParam String keyName,
    		@RequestParam String cellPhone,
    		@RequestParam String altPhone,
    		@RequestParam String notes,
    		@RequestParam String emailAddress,
    		@RequestParam String mailingAddress,
    		@RequestParam Long projectId,
    		@RequestParam String pid,
    		@RequestParam Long phaseId,
    		@RequestParam Integer shareNos,
    		@RequestParam(required = false, defaultValue = "today") Date bookingDate,
			@RequestParam(required = false, defaultValue = "null") Date handoverDate
    		) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Customer");
        map.put("DashboardLink", "../home/home.se");
        
        // The phase must exist, because its code is needed to build the full customer id before
        // any duplicate check.
        Phase phase = csdService.getPhase(phaseId);
        cid = VisionUtil.makeCID(projectId, phase.getPhaseCode(), cid);
        
        Customer customerDuplicate = null;        
        // Lookup failures are swallowed, so a service exception is treated the same as "no such
        // customer" and the save goes ahead.
        try {
        	customerDuplicate = csdService.getCustomer(cid);
        }catch (Exception e) {}
        
        Customer userDuplicate = null;        
        try {
        	userDuplicate = csdService.getCustomerByUsername(cid);
        }catch (Exception e) {}
        
        // A cid clash is checked before the username clash, so at most one message is shown. Both
        // paths redirect with msg added to the query string.
        if(customerDuplicate != null) {
        	map.put("msg", "This id <label style=\"color: red; font-weight: bold\">"+ cid +"</label> exists");
        	return new ModelAndView("redirect:/csd/createCustomer.se", map);
        }else if (userDuplicate != null) {
        	map.put("msg", "This NID <label style=\"color: red; font-weight: bold\">"+ nid +"</label> already used with customer no. "+ userDuplicate.getName());
        	return new ModelAndView("redirect:/csd/createCustomer.se", map);
		}
        		
        
        Customer customer = new Customer();
        customer.setCid(cid);
        customer.setName(name.toUpperCase().trim());
        customer.setKeyName(keyName);
        customer.setNid(nid);
        customer.setTin(tin);
        customer.setGrouped(false);
        customer.setStatus("Processing");
        // The phone number is passed through StringUtil.validateCellNo before storing, and the
        // email is lower-cased and trimmed so stored addresses are compared in one form.
        customer.setCellPhone(StringUtil.validateCellNo(cellPhone));
        customer.setAltPhone(altPhone);
        customer.setEmailAddress(emailAddress.toLowerCase().trim());
        customer.setMailingAddress(mailingAddress);
        customer.setNotes(notes);
        
        //generate username and password for customer login
        Token token = new Token();
        // The login username equals the cid, and the initial password is a random UUID string, so
        // a new customer has no known password until one is set elsewhere.
        token.setUsername(cid);
        token.setPassword(UUID.randomUUID().toString());
        
        //create money disbursement part        
        MoneyDisburse disburse = new MoneyDisburse();
        
        disburse.setCarPark(0.0);
        disburse.setDownPayment(0.0);
        disburse.setInstallment(0.0);
        disburse.setDonation(0.0);
        disburse.setFees(0.0);
        disburse.setOtherPayment(0.0);
        disburse.setSpecialPayment(0.0);
        disburse.setCharge(0.0);
        // Starts with every payment head at zero and isUpdate "Y", so a brand-new customer has
        // nothing pending to disburse. It is saved first because the plot below refers to it.
        disburse.setIsUpdate("Y");
        
        csdService.save(disburse);
        
        Plot plot = new Plot();
        plot.setDisbursement(disburse);
        plot.setStatus("Processing");
        plot.setBookingDate(bookingDate);
        plot.setHandoverDate(handoverDate);
        plot.setPid(pid);
        plot.setShareNos(shareNos);
        
        // The phase is loaded again before attaching the plot, and the plot is added to the
        // phase's list so both sides of the relation agree before the combined save.
        phase = csdService.getPhase(phaseId);
        plot.setPhase(phase);
        phase.getPlotList().add(plot);
        
        // Plot, login token and customer are handed to the service together with the phase id in
        // one call.
        csdService.save(phaseId, plot, token, customer);
        
        map.put("msg", "This id <label style=\"color: green; font-weight: bold\">"+ cid +"</label> Saved Successfully");
        // The success msg placed in the map is not sent, because this redirect is built without
        // the map; the view page is addressed by the new cid.
        return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+cid);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/customerList.se")
    public ModelAndView customerList(@RequestParam String textType, @RequestParam String text) {
		Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Customer");
        map.put("DashboardLink", "../home/home.se");
        map.put("focusId", textType);
        
        // "ALL" in either the field name or the value lists every customer, in any letter case.
        if (text.toUpperCase().equals("ALL") || textType.toUpperCase().equals("ALL")) {
        	map.put("customerList", csdService.findAllCustomer());
		}else {
			//find customer by the given field and value
			Customer 
			customer = csdService.getCustomer(textType, text);
				
			if(customer != null) {
				map.put("customer", customer);
				map.put("plot", customer.getPlot());
				map.put("apartment", customer.getApartment());
				map.put("msg", "");
				map.put("cid", customer.getCid());
				List<FollowUpHistory> historyList = csdService.findAllFollowUpHistory(customer);
				map.put("historyList", historyList);
				
		        return new ModelAndView("/csd/customer_view", map);
				}else {
				
				// With no exact match, a broader search on the same field and value fills the list
				// page instead.
				map.put("customerList", csdService.findAllCustomer(textType, text));
			}
		}
        
        map.put("msg", "");
        return new ModelAndView("/csd/customer_list", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/customerListByPhase.se")
    public ModelAndView customerListByPhase(@RequestParam Long phaseId) {
		Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Customer");
        map.put("DashboardLink", "../home/home.se");
        
        Phase phase = csdService.getPhase(phaseId);
        // The list page receives the phase's plots under the customerList key, not customers.
        map.put("customerList", phase.getPlotList());
        
        map.put("msg", "");
        return new ModelAndView("/csd/customer_list", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/viewCustomer.se")
    public ModelAndView viewCustomer(@RequestParam("findFor") String cid) {
		
    	// The typed id is normalised through VisionUtil.formatCID so short inputs find the stored
    	// cid.
    	cid = VisionUtil.formatCID(cid);
    	
    	Customer customer = csdService.getCustomer(cid);
        
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Customer");
        map.put("DashboardLink", "../home/home.se");
        
        map.put("customer", customer);
        // An unknown cid still renders the page: customer, plot and apartment are null, and cid
        // echoes what was searched.
        map.put("plot", (customer == null) ? null : customer.getPlot());
        map.put("apartment", (customer == null) ? null : customer.getApartment());
        
        map.put("focusId", "cid");
        map.put("msg", "");
        map.put("cid", cid);
        
        List<FollowUpHistory> historyList =  csdService.findAllFollowUpHistory(customer);
        map.put("historyList", historyList);
        
        return new ModelAndView("/csd/customer_view", map);
    }
	
	
	@RequestMapping(method = RequestMethod.POST, value = "/saveFollowUpHistory.se")
    public ModelAndView saveFollowUpHistory (
    			@RequestParam("customerId") Long id,
    			@RequestParam("comments") String comments,
    			@RequestParam("remarks") String remarks,
    			@RequestParam("attentionTo") Long attentionTo,
    			@RequestParam(required = false, defaultValue = "null") Date knockingDate
    		) {
		// The customer must exist, because its cid is needed for the redirect. Earlier history is
		// passed to setInactiveHistory before the new entry is built.
		Customer customer1 = csdService.getCustomer(id);        
		
		csdService.setInactiveHistory(customer1);
		
        FollowUpHistory history = new FollowUpHistory();
        
        
        history.setAttentionOn(knockingDate);
        // The caller is the logged-in user taken from the session, while the assignee comes from
        // the attentionTo form field.
        Long operatorId = SessionUtil.getSessionUserId();
        history.setAttentionTo(adminService.getEmployee(attentionTo));
        history.setCalledBy(adminService.getEmployee(operatorId));
        history.setClientsComment(comments);
        Customer customer2 = csdService.getCustomer(id);
        history.setCustomer(customer2);
        // The entry is added to the customer's history list as well as pointing at the customer,
        // keeping both sides in step before the save.
        customer2.getHistoryList().add(history);
        history.setRemarks(remarks);
        history.setDate(new Date());
        // The new entry is always stored as active, with today's time as its record date and
        // knockingDate (possibly null) as when attention is due.
        history.setActive(true);
        
        csdService.save(history);
        
        return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+customer1.getCid());
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/followUpHistoryList.se")
    public ModelAndView followUpHistoryList(@RequestParam String of, @RequestParam String date) {
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("PageTitle", "Customer Followup");
         map.put("DashboardLink", "../home/home.se");
         
         // The date echoed back to the page is always formatted yyyy/MM/dd, whichever branch runs.
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
         
         List<FollowUpHistory> historyList=null;
         // "missed" ignores the date parameter and queries relative to now.
         if( of.equals("missed") ) {
        	 historyList = csdService.findAllFollowUpHistory(new Date(), of );
             date = sdf.format(new Date());
         }else if( 
        		 (date.equals("before") && of.equals("before"))
        		 || (date.equals("today") && of.equals("today"))
        		 || (date.equals("after") && of.equals("after")) )
           {
              // "before", "today" and "after" only count when date carries the same word; the
              // query is then relative to now.
              historyList = csdService.findAllFollowUpHistory(new Date(), of ); 
              date = sdf.format(new Date());
         }else {
        	 // Otherwise of must be an integer day offset, applied to date through
        	 // DateUtil.getDateAfterDay. For example, of "3" moves the given date by three days. A
        	 // non-numeric of throws NumberFormatException.
        	 Date dateNew = DateUtil.getDateAfterDay( DateUtil.toDate(date, "YYYY/MM/DD"), Integer .parseInt(of) );
        	 historyList = csdService.findAllFollowUpHistory(dateNew, of );
             date = sdf.format(dateNew);
         }
              
         map.put("historyList", historyList);
         map.put("date", date);
        return new ModelAndView("csd/follow_up_history_list", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/editCustomer.se")
    public ModelAndView editCustomer(@RequestParam Long id, @RequestParam String msg) {
    	
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Edit Customer");
        map.put("DashboardLink", "../home/home.se");
        // Loaded by database id, not cid; msg carries feedback such as the duplicate-id notice
        // from updateCustomer.
        Customer customer = csdService.getCustomer(id);
        
        map.put("msg", msg);
        map.put("customer", customer);
        
        return new ModelAndView("/csd/customer_edit", map);
    }	
	
	@RequestMapping(method = RequestMethod.POST, value = "/updateCustomer.se")
    public ModelAndView updateCustomer(@RequestParam String cid,
    		@RequestParam String nid,
    		@RequestParam String tin,
    		@RequestParam String name,    		
    		@RequestParam String keyName,
    		@RequestParam String cellPhone,
    		@RequestParam String altPhone,
    		@RequestParam String notes,
    		@RequestParam String emailAddress,
    		@RequestParam String mailingAddress,
    		@RequestParam String status,
    		
    		
    		@RequestParam Long  projectId,
    		@RequestParam Long  plotId,
    		@RequestParam String pid,
    		@RequestParam Long  phaseId,
    		@RequestParam Integer shareNos,
    		@RequestParam(required = false, defaultValue = "today") Date bookingDate,
			@RequestParam(required = false, defaultValue = "null") Date handoverDate
    		) {
    	
    	// The customer is found by its current cid, and its id is kept to reload it after the
    	// phase move.
    	Customer customer = csdService.getCustomer(cid);
    	Long id = customer.getId();
    	customer.setName(name.toUpperCase().trim());
        customer.setKeyName(keyName);
        customer.setNid(nid);
        customer.setTin(tin);
        customer.setStatus(status);
        customer.setCellPhone(StringUtil.validateCellNo(cellPhone));
        customer.setAltPhone(altPhone);
        customer.setEmailAddress(emailAddress.toLowerCase().trim());
        customer.setMailingAddress(mailingAddress);
        customer.setNotes(notes);
        
        // Customer fields are saved before any phase check, so these edits stay stored even if the
        // phase change below is rejected.
        csdService.update(customer);
        
        //update plot part
        
        Plot plot = csdService.getPlot(plotId);
        
        // Every plot edit puts the status back to "Processing", whatever it was before.
        plot.setStatus("Processing");
        plot.setBookingDate(bookingDate);
        plot.setHandoverDate(handoverDate);
        plot.setPid(pid);
        plot.setShareNos(shareNos);

        csdService.update(plot);
        
        // The plot is reloaded after the update so the phase comparison uses the stored
        // association.
        Phase phaseOld = csdService.getPlot(plotId).getPhase();    
        
        //if user change phase then customer and plot must move to new phase list with changing id
        if(!phaseOld.getId().equals(phaseId)){
        	
        	//get new phase and generate id with project and phase ID
        	Phase phaseNew = csdService.getPhase(phaseId);
        	// The new cid is built from the current cid and the new phase's code, the same way
        	// saveCustomer builds one.
        	String newCid = VisionUtil.makeCID( projectId, phaseNew.getPhaseCode(), cid);        		
        	
            //check cid if exists in database then redirect to edit customer page with message
            Customer customerDuplicate = csdService.getCustomer(newCid);
            // On a clash the plot and phase stay unchanged, and the user goes back to the edit
            // form with id and msg in the query string.
            if(customerDuplicate != null) {
            	Map<String, Object> map = new HashMap<String, Object>();
            	map.put("id", id);
            	map.put("DashboardLink", "../home/home.se");
            	map.put("msg", "This id <label style=\"color: red; font-weight: bold\">"+ newCid +"</label> exists");
            	return new ModelAndView("redirect:/csd/editCustomer.se", map);
            }
        	
        	//if not exists with user provided data then go ahead for saving data
        	Plot plot1 = csdService.getPlot(plotId);
        	plot1.setPhase(phaseNew);
        	// The plot is moved between the old and new phases' plot lists so both collections
        	// match its new phase.
        	phaseOld.getPlotList().remove(plot1);
        	phaseNew.getPlotList().add(plot1);
        	csdService.update(plot1);
        	
        	Customer customer1 = csdService.getCustomer(id);
        	// The customer gets the new cid and phase and is moved between the phases' customer
        	// lists, mirroring the plot move.
        	customer1.setCid(newCid);
        	customer1.setPhase(phaseNew);
        	phaseOld.getCustomerList().remove(customer1);
        	phaseNew.getCustomerList().add(customer1);
        	csdService.update(customer1);
        	
        	return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+ newCid);
        }
        
        return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+ cid );
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/createGroup.se")
    public ModelAndView createGroup(@RequestParam String msg) {
		
        Map<String, Object> map = new HashMap<String, Object>();        
        map.put("PageTitle", "Group");
        map.put("DashboardLink", "../home/home.se");        
        map.put("projectList", csdService.findAllProject());
        map.put("msg", msg);        
        
        return new ModelAndView("/csd/group_create", map);
    }
	
	@RequestMapping(method = RequestMethod.POST, value = "/saveGroup.se")
	public ModelAndView saveGroup(@RequestParam String name
			, @RequestParam Long projectId
			, @RequestParam Double land
			, @RequestParam String description
			, @RequestParam("customerIds") String customerIds) {
		
		
		List<Customer> customerList = new ArrayList<Customer>();		
		// Ids are comma-separated cids; each piece is trimmed before lookup. For example, "A1, A2"
		// looks up "A1" and "A2".
		String idArray[] = customerIds.split(",");
		
		CustomerGroup customerGroup = new CustomerGroup();		
		customerGroup.setName(name);
		customerGroup.setDescription(description);
		customerGroup.setLand(land);
				
		Project project = csdService.getProject(projectId);
		
		// Group names must be unique within a project; a duplicate returns to the form with the
		// message in the URL before any customer is changed.
		if(csdService.getGroup(name, project) != null) {
			String msg = "Group "+ name +" already exists";
			return new ModelAndView("redirect:/csd/createGroup.se?msg="+ msg);
		}
		
		for(int i=0; i<idArray.length; i++ ) {
			
			Customer c = csdService.getCustomer(idArray[i].trim());
			
			customerList.add(c);
			// Each member is flagged as grouped and saved right away, before the group itself is
			// saved.
			c.setGrouped(true);
			csdService.update(c);
		}
		
		customerGroup.getCustomerList().addAll(customerList);	
		customerGroup.setProject(project);
		
		project.getCustomerGroupList().add(customerGroup);
		// The creator comes from the static user in CurrentUserCredentials, not from the request
		// session.
		customerGroup.setCreatedBy(CurrentUserCredentials.staticUser);
		
		
		csdService.save(customerGroup);
		
		return new ModelAndView("redirect:/csd/groupList.se?msg=");
	}
	
	@RequestMapping(method = RequestMethod.GET, value = "/groupList.se")
    public ModelAndView groupList() {
		
		Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Group");
        map.put("DashboardLink", "../home/home.se");
        
        map.put("groupList", csdService.findAllGroup());
        
        map.put("msg", "");
        return new ModelAndView("/csd/group_list", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/deleteGroup.se")
    public ModelAndView deleteGroup(@RequestParam Long id) {
		//Group Delete logic
		CustomerGroup cg = csdService.getGroup(id);
		
		// Members are un-flagged and saved one by one, then cut from the group and the group from
		// its project, before the delete.
		List<Customer> cList = cg.getCustomerList();
		
		for(Customer c : cList) {
			c.setGrouped(false);
			csdService.update(c);
		}
		cg.getCustomerList().removeAll(cList);
		Project p = cg.getProject();
		p.getCustomerGroupList().remove(cg);
		
		csdService.delete(cg);
				
        return new ModelAndView("redirect:/csd/groupList.se");
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/createPhase.se")
    public ModelAndView createPhase() {
		
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Phase");
        map.put("DashboardLink", "../home/home.se");
        map.put("projectList", csdService.findAllProject());
        
        map.put("msg", "");
        return new ModelAndView("/csd/phase_create", map);
    }	
	
	@RequestMapping(method = RequestMethod.POST, value = "/savePhase.se")
    public ModelAndView savePhase(@RequestParam Long projectId,    		
    		@RequestParam String name,
    		@RequestParam String phaseCode,
    		@RequestParam String description,
    		@RequestParam Integer phaseType, 
    		@RequestParam Double shareUnit,
    		@RequestParam(required = false, defaultValue = "null") Date start,
    		@RequestParam(required = false, defaultValue = "null") Date end,
    		@RequestParam Integer installment,
    		@RequestParam Double donation, 
    		@RequestParam Double downPayment,
    		@RequestParam Double installmentAmount,
    		@RequestParam Double faceValue
    		) {
    	
    	
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Create Customer");
        map.put("DashboardLink", "../home/home.se");
        
        Phase phaseDuplicate = null;
        		
        // All fields are copied as sent; start and end default to null through the date editor
        // when left out.
        Phase phase = new Phase();
        phase.setName(name);
        phase.setPhaseCode(phaseCode);
        phase.setDescription(description);
        phase.setPhaseType(phaseType);
        phase.setShareUnit(shareUnit);
        phase.setStart(start);
        phase.setEnd(end);
        phase.setInstallment(installment);
        phase.setDonation(donation);
        phase.setDownPayment(downPayment);
        phase.setInstallmentAmount(installmentAmount);
        phase.setFaceValue(faceValue);
        
        Project project = csdService.getProject(projectId);
        phase.setProject(project);
        // The phase joins the project's phase list before saving so the in-memory project matches
        // the stored one.
        project.getPhaseList().add(phase);
        
        csdService.save(phase);
        
        map.put("msg", "Phase <label style=\"color: green; font-weight: bold\">"+ name +"</label> Saved Successfully");
        // Renders the create page directly instead of redirecting, so the project list is not in
        // this model.
        return new ModelAndView("/csd/phase_create", map);
    }	
	
	@RequestMapping(method = RequestMethod.GET, value = "/projectList.se")
    public ModelAndView projectList() {
		
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Projects & Phases");
        map.put("DashboardLink", "../home/home.se");
        map.put("projectList", csdService.findAllProject());
        
        map.put("msg", "");
        return new ModelAndView("/csd/project_list", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/createPlot.se")
    public ModelAndView createPlot(@RequestParam Long customerId) {
		
        // The customer is passed so the form knows whose plot it is creating.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Land / Plot");
        map.put("DashboardLink", "../home/home.se");
        map.put("projectList", csdService.findAllProject());
        
        map.put("msg", "");
        map.put("customer", csdService.getCustomer(customerId));
        
        return new ModelAndView("csd/plot_create", map);
    }
	
	@RequestMapping(method = RequestMethod.POST, value = "/savePlot.se")
    public ModelAndView savePlot(@RequestParam Long customerId,    		
    		@RequestParam String pid,
    		@RequestParam Long phaseId,
    		@RequestParam Integer shareNos,
    		@RequestParam Date bookingDate,
    		@RequestParam Date handoverDate
    		) {
    		
        Plot plot = new Plot();
        plot.setStatus("Processing");
        plot.setBookingDate(bookingDate);
        plot.setHandoverDate(handoverDate);
        plot.setPid(pid);
        plot.setShareNos(shareNos);
        
        Phase phase = csdService.getPhase(phaseId);
        plot.setPhase(phase);
        phase.getPlotList().add(plot);
        
        // The new plot is saved before being linked, so it exists when the customer is updated.
        csdService.save(plot);
        
        Customer customer = csdService.getCustomer(customerId);
        plot.setCustomer(customer);
        // The customer must already have a plot. Its disbursement is moved to the new plot and
        // cleared on the old one, so exactly one plot holds it.
        plot.setDisbursement(customer.getPlot().getDisbursement());
        customer.getPlot().setDisbursement(null);
        customer.setPlot(plot);
        csdService.update(customer);
        
        return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+customer.getCid());
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/viewPlot.se")
    public ModelAndView viewPlot(@RequestParam("findFor") String cid) {
    	
    	// The cid is rebuilt with VisionUtil.makeCID and a fixed project id of 1L, not the
    	// customer's own project.
    	cid = VisionUtil.makeCID(1L, "", cid);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Customer");
        map.put("DashboardLink", "../home/home.se");
        map.put("customer", csdService.getCustomer(cid));
        map.put("msg", "");
        map.put("cid", cid);
        
        return new ModelAndView("/csd/customer_view", map);
    }
	
	@RequestMapping(method = RequestMethod.GET, value = "/createApartment.se")
    public ModelAndView createApartment(@RequestParam Long customerId) {
		
		//reuses the plot create page
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Land / Plot");
        map.put("DashboardLink", "../home/home.se");
        map.put("projectList", csdService.findAllProject());
        
        map.put("msg", "");
        map.put("customer", csdService.getCustomer(customerId));
        
        return new ModelAndView("csd/plot_create", map);
    }	
	
	/**
	 * Reached by GET and takes only a customer id; every apartment figure starts as a placeholder
	 * to be filled in on the edit page.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/saveApartment.se")
    public ModelAndView saveApartment(@RequestParam Long customerId) {

		// create money disbursement part		
		MoneyDisburse disburse = new MoneyDisburse();
		// A zeroed disbursement with isUpdate "Y" is saved first, as for a new customer, so the
		// apartment can refer to it.
		disburse.setCarPark(0.0);
		disburse.setDownPayment(0.0);
		disburse.setInstallment(0.0);
		disburse.setDonation(0.0);
		disburse.setFees(0.0);
		disburse.setSpecialPayment(0.0);
		disburse.setOtherPayment(0.0);
		disburse.setCharge(0.0);
		disburse.setIsUpdate("Y");
		
		csdService.save(disburse);
		
		Long[] phaseIds = {1L, 2L, 3L, 4L, 5L, 6L};
		String[] phaseStarts = {"01/03/2007", "01/03/2007", "01/01/2008", "01/10/2009", "01/10/2009", "01/04/2011"};
		String[] phaseEnds = {"28/02/2013", "28/02/2013", "31/12/2013", "30/09/2014", "30/09/2015", "31/03/2017"};
		Integer[] phaseInstallments = {72, 72, 72, 60, 72, 72};
		
		Double[] insAmt = {3400.0, 3500.0, 4600.0, 6500.0, 5000.0, 7000.0};
		
		Date instStart = null;
		
		// The customer must have a phase, since its id chooses the installment start date.
		Long phaseId = csdService.getCustomer(customerId).getPhase().getId();

		// installment start date depends on the customer's phase
		if (phaseId == 1) {
			instStart = DateUtil.toDate("01/01/2011", "DD/MM/YYYY");
		}else if(phaseId == 2) {
			instStart = DateUtil.toDate("01/01/2013", "DD/MM/YYYY");
		}
		
		Apartment apartment = new Apartment();

		apartment.setDisbursement(disburse);

		// Placeholder values: aid "---", zero size and price, zero installments and an installment
		// amount of 5000.0, with the booking date set to now.
		apartment.setAid("---");
		apartment.setFloorSize(0.0);
		apartment.setPricePerSft(0.0);
		apartment.setDownPayment(0.0);
		apartment.setDpDeadLine(instStart);// confirm this date
		apartment.setDonation(0.0);
		apartment.setInstNos(0);
		apartment.setInstAmount(5000.0);
		apartment.setInstStart(instStart);
		apartment.setInstEnd(null);
		apartment.setStatus("Processing");
		apartment.setBookingDate(new Date());
		apartment.setHandoverDate(null);
		apartment.setPaymentType("Installment");
		apartment.setBuilding(null);
		apartment.setNotes("Preliminary booked apartment");

		csdService.save(apartment);

		// one apartment per customer
		Customer customer = csdService.getCustomer(customerId);

		// Links the apartment to the customer in memory after the apartment has been saved, then
		// updates the apartment.
		customer.setApartment(apartment);

		csdService.update(apartment);
		
        return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+customer.getCid());
        
    }	
	
	@RequestMapping(method = RequestMethod.GET, value = "/editApartment.se")
    public ModelAndView editApartment(@RequestParam Long id, ModelMap modelMap) {
		
		// The apartment must exist; it is placed in the model for the edit form together with its
		// id.
		Apartment apartment = csdService.getApartment(id);
		
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Apartment");
        map.put("DashboardLink", "../home/home.se");
        
        map.put("apartment", apartment);
        
        map.put("msg", "");
        map.put("id", id);
        
        // A blank Apartment is also put on the implicit model under the same key as the loaded
        // one.
        modelMap.addAttribute("apartment", new Apartment());
        
        return new ModelAndView("/csd/apartment_edit", map);
    }	
	
	@RequestMapping(method = RequestMethod.POST, value = "/updateApartment.se")
    public ModelAndView updateApartment(
    		@RequestParam Long id,
    		@RequestParam Double floorSize,
    		@RequestParam Double pricePerSft,
    		
    		@RequestParam Double downPayment,
    		@RequestParam(required = false, defaultValue = "null") Date dpDeadLine,
    		
    		@RequestParam Double donation,
    		@RequestParam Integer instNos,
    		@RequestParam Double instAmount,
    		@RequestParam(required = false, defaultValue = "null") Date instStart,
    		@RequestParam(required = false, defaultValue = "null") Date instEnd,
    		
    		@RequestParam String status,
    		@RequestParam(required = false, defaultValue = "null") Date bookingDate,
    		@RequestParam(required = false, defaultValue = "null") Date handoverDate,
    		@RequestParam String paymentType,
    		
    		@RequestParam String notes
    		) {
		
        // The model map is built but not used, since the handler ends in a redirect.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PageTitle", "Apartment");
        map.put("DashboardLink", "../home/home.se");
        
        map.put("msg", "");
        map.put("id", id);
        
        Apartment apartment = csdService.getApartment(id);
        
        // aid is always reset to "---" and building to null, so these two fields cannot be changed
        // through this form.
        apartment.setAid("---");
        apartment.setFloorSize(floorSize);
        apartment.setPricePerSft(pricePerSft);
        
        apartment.setDownPayment(downPayment);
        apartment.setDpDeadLine(dpDeadLine);
        
        apartment.setDonation(donation);
        apartment.setInstNos(instNos);
        apartment.setInstAmount(instAmount);
        apartment.setInstStart(instStart);
        apartment.setInstEnd(instEnd);
        
        apartment.setStatus(status);
        apartment.setBookingDate(bookingDate);
        apartment.setHandoverDate(handoverDate);        
        apartment.setPaymentType(paymentType);
        apartment.setBuilding(null);
        apartment.setNotes(notes);
        
        csdService.update(apartment);
                
        
        // The apartment must be linked to a customer, because the redirect needs that customer's
        // cid.
        Customer customer = apartment.getCustomer();
        return new ModelAndView("redirect:/csd/viewCustomer.se?findFor="+customer.getCid());
    }	
	
	
	@RequestMapping(method = RequestMethod.POST, value = "/savePlotCharge.se")
    public ModelAndView savePlotCharge(@RequestParam Long plotId,
    		@RequestParam String cid,
    		@RequestParam String type,
    		@RequestParam Double amount,
    		@RequestParam (required = false, defaultValue = "null") Date fixedOn,
    		@RequestParam (required = false, defaultValue = "null") Date deadLine,
    		@RequestParam String note
    		) {
		PlotCharge charge = new PlotCharge();
		charge.setType(type);
		charge.setAmount(amount);
		charge.setFixedOn(fixedOn);
		charge.setDeadLine(deadLine);
		charge.setNote(note);
		charge.setRecordDate(new Date());
		
		// The charge is added to both the plot's and the customer's charge lists, in memory,
		// before the save check.
		Plot plot = csdService.getPlot(plotId);		
		charge.setPlot(plot);
		plot.getChargeList().add(charge);
		
		Customer customer = csdService.getCustomer(cid);
		charge.setCustomer(customer);
		customer.getChargeList().add(charge);
		
		// Only persisted when a deadline was given and the amount is positive. For example, an
		// amount of 0, or a missing deadLine that binds to null through "null", skips the save but
		// still redirects.
		if(deadLine != null && amount > 0) {
			csdService.save(charge);
		}
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("dataFor", "PLOT");
		param.put("cid", cid);
		
        // The payment report is opened for the plot view of this cid, using the map as query
        // parameters.
        return new ModelAndView("redirect:/mis/viewPaymentReport.se", param);
    }
	
	@RequestMapping(method = RequestMethod.POST, value = "/saveApartmentCharge.se")
    public ModelAndView saveApartmentCharge(@RequestParam Long aptId,
    		@RequestParam String cid,
    		@RequestParam String type,
    		@RequestParam Double amount,
    		@RequestParam (required = false, defaultValue = "null") Date fixedOn,
    		@RequestParam (required = false, defaultValue = "null") Date deadLine,
    		@RequestParam String note
    		) {
		ApartmentCharge charge = new ApartmentCharge();
		charge.setType(type);
		charge.setAmount(amount);
		charge.setFixedOn(fixedOn);
		charge.setDeadLine(deadLine);
		charge.setNote(note);
		charge.setRecordDate(new Date());
	
		// Same flow as savePlotCharge, but the charge hangs off an apartment found by aptId.
		Apartment apartment = csdService.getApartment(aptId);		
		charge.setApartment(apartment);
		apartment.getChargeList().add(charge);
		
		Customer customer = csdService.getCustomer(cid);
		charge.setCustomer(customer);
		customer.getChargeList().add(charge);
		
		// The same rule applies as for plot charges: no deadline or a non-positive amount means
		// nothing is saved.
		if(deadLine != null && amount > 0) {
			csdService.save(charge);
		}
		
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("dataFor", "APT");
		param.put("cid", cid);
		
    	
        // The report is opened with dataFor "APT", so MIS totals use the apartment side of this
        // customer.
        return new ModelAndView("redirect:/mis/viewPaymentReport.se", param);
    }
	
	
	
}
