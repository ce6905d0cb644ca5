/*
 * Persists and queries money receipts through Hibernate and computes interest-style dividends on
 * passed receipts. Plain writes and lookups go through the injected template. The dividend methods
 * build HQL or native SQL that prorates each receipt's amount by the days it was held, counted
 * from either its cash date or the last profit date, divided by 365. Booking a dividend opens a
 * separate session with its own transaction. It saves a Dividend master, then one DividendRecord
 * per customer row, then stamps lastProfitDate on the covered receipts, so later queries in
 * getDividendDataList2 and getDividendDataListWithReceipt count only days after that stamp.
 */
package com.garritia.accounts.dao;

import bd.com.softengine.util.DateUtil;

import com.garritia.accounts.model.ApartmentReceipt;
import com.garritia.accounts.model.Dividend;
import com.garritia.accounts.model.DividendRecord;
import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.csd.model.Apartment;
import com.garritia.csd.model.Customer;
import com.garritia.security.SessionUtil;
import com.garritia.util.VisionConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.classic.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class MoneyReceiptDaoImpl implements MoneyReceiptDAO {

    /**
     * Injected template shared by every method; the dividend methods also reach through it to the
     * SessionFactory to open a session of their own or to borrow the current one.
     */
    @Autowired
    private HibernateTemplate hibernateTemplate;
    
    @SuppressWarnings("unchecked")

    @Transactional(propagation=Propagation.REQUIRED , readOnly = false)
    public boolean save(MoneyReceipt moneyReceipt) {
       // Flushing right after persist makes the insert run inside the try, so constraint or
       // mapping failures come back as false instead of surfacing at commit.
       try{
         hibernateTemplate.persist(moneyReceipt);
         hibernateTemplate.flush();
       }catch (Exception ex){
           return false;
       }
        return true;
    }

    @Transactional(propagation=Propagation.REQUIRED , readOnly = false)
    public boolean update(MoneyReceipt moneyReceipt) {
        // Exceptions from merge or flush propagate to the caller; a normal return is always true.
        hibernateTemplate.merge(moneyReceipt);
        hibernateTemplate.flush();
        return true;
    }
    
    @Transactional(propagation=Propagation.REQUIRED , readOnly = false)
    public boolean delete(MoneyReceipt moneyReceipt) {
        // Same contract as update: errors propagate, otherwise the result is true.
        hibernateTemplate.delete(moneyReceipt);
        hibernateTemplate.flush();
        return true;
    }
    
    @SuppressWarnings("unchecked")
    public List<MoneyReceipt> findAllMoneyReceipt() {
        return hibernateTemplate.find("from MoneyReceipt order by receiptDate");
    }
    
    public List<MoneyReceipt> waitingMoneyReceiptForApprove(){
    	// SYSDATE() is passed through to the database, so "due" is judged by the database clock;
    	// only 'Not Passed' receipts cashed strictly earlier are listed, oldest first.
    	return hibernateTemplate.find("FROM MoneyReceipt WHERE cashDate < SYSDATE() AND status="+"'Not Passed'"+" ORDER BY cashDate ASC");
    }
    
    public MoneyReceipt getMoneyReceipt(Long id) {
        return hibernateTemplate.get(MoneyReceipt.class, id);
    }
    public MoneyReceipt getMoneyReceipt(String mrNo) {
    	try{
    		// Duplicate numbers resolve to the earliest receipt date; an empty result throws
    		// IndexOutOfBoundsException, which is turned into null.
    		return (MoneyReceipt) hibernateTemplate.find("from MoneyReceipt where receiptNo=? order by receiptDate",mrNo).get(0);
    	}catch (IndexOutOfBoundsException ex){
    		return null;
    	}
    }
    
    public List<MoneyReceipt> findAllMoneyReceiptByMRNo(String mrNo) {
        Object [] param = {mrNo};
        List<MoneyReceipt> list = hibernateTemplate.find("from MoneyReceipt where receiptNo = ?", param);
        // Any count other than one, whether none or several exact hits, falls back to a substring
        // search; for example "MR12" with no exact hit returns every receipt whose number contains
        // "MR12".
        if (list.size() != 1) {
            param = new Object[]{"%"+mrNo+"%"};        	
            list = hibernateTemplate.find("from MoneyReceipt where receiptNo like ?", param);
        }
        return  list;
    }

    @SuppressWarnings("unchecked")
    public List<MoneyReceipt> findAllMoneyReceipt(Customer customer, String status) {
        // Status is compared as an exact string and no ordering is applied.
        return hibernateTemplate.find("from MoneyReceipt where customer=? and status=?", customer, status);
    }
    
    @SuppressWarnings("unchecked")
	public List<MoneyReceipt> getReceiptList(Customer customer, Date start, Date end) {
    	// BETWEEN includes both ends, so receipts cashed on the start or end date count; only
    	// 'Passed' receipts are returned.
    	return hibernateTemplate.find("from MoneyReceipt where status=? and customer=? and (cashDate between ? and ?)", "Passed", customer, start, end);
	}
    
    @SuppressWarnings("unchecked")
	public List<Object[]> getDividendDataList3(Date lastProfitDate, Date to, Double rate) {
    	// The period and the rate come from the arguments. A receipt cashed 120 days before the
    	// period end with amount 1000 at rate 5.9 gives 1000*5.9*(120/365)/100 ≈ 19.40.
    	String sql = ""+
    	         "SELECT receipt.id, "+
    	         " receipt.customer_id, "+
    	         "receipt.receipt_no, "+
    	         "receipt.cash_date, "+
    	         "receipt.amount, "+
    	         "     (CASE  "+
    	         " WHEN :last_profit_date < receipt.cash_date THEN CONCAT(receipt.cash_date, ' to ', :to_date) "+
    	         " ELSE CONCAT(:last_profit_date, ' to ', :to_date)"+
    	         "     END), "+
    	         "   (CASE  "+
    	         " WHEN :last_profit_date < receipt.cash_date THEN DATEDIFF(:to_date, receipt.cash_date) "+
    	         " ELSE DATEDIFF(:to_date, :last_profit_date)"+
    	         "     END), "+
    	         "   (CASE  "+
    	         " WHEN :last_profit_date < receipt.cash_date THEN (receipt.amount*:rate*(DATEDIFF(:to_date, receipt.cash_date)/365))/100 "+
    	         "  ELSE (receipt.amount*:rate*(DATEDIFF(:to_date, :last_profit_date)/365))/100 "+
    	         "     END)"+
    	         "FROM ac_money_receipt_master receipt "+
    	         "WHERE receipt.status = 'Passed' AND receipt.cash_date <= :to_date "+
    	         "ORDER BY receipt.customer_id";
    	
    	// A private session is opened instead of the current one, and it is always closed in
    	// finally, so the returned rows are detached scalars.
    	Session session = hibernateTemplate.getSessionFactory().openSession();
    	try {
    		// Each returned Object[] follows the addScalar order (id, customer_id, amount,
    		// cash_date, receipt_no), not the SELECT order.
    		SQLQuery query = session.createSQLQuery(sql)
    		.addScalar("id", Hibernate.LONG)
    		.addScalar("customer_id", Hibernate.LONG)
    		.addScalar("amount", Hibernate.DOUBLE)
    		.addScalar("cash_date", Hibernate.DATE)
    		.addScalar("receipt_no", Hibernate.STRING);
    		// setDate binds date-only values, so any time part of the arguments is dropped before
    		// DATEDIFF uses them.
    		query.setDate("last_profit_date", lastProfitDate);
    		query.setDate("to_date", to);
    		query.setParameter("rate", rate);
    		
    		return query.list();
    	} finally {
    		session.close();
    	}
	}
    
    @SuppressWarnings("unchecked")
	public boolean getDividendDataList(Date lastProfitDate, Date profitTill, Double rate) {
    	Query query = null;
    	
    	try{
    		// The aggregate query is built on the thread's current session; if that fails, the
    		// error is printed, query stays null and the method returns false.
    		query = hibernateTemplate.getSessionFactory().getCurrentSession().createQuery(
    				"SELECT  receipt.customer, "+
    				"SUM(receipt.amount), "+
    				"SUM(CASE "+
	    			"WHEN  :last_profit_date < receipt.cashDate THEN "+
    				"((receipt.amount*:rate*(DATEDIFF( :to_date, receipt.cashDate)/365))/100) "+
    				"ELSE "+
	    			"((receipt.amount*:rate*(DATEDIFF( :to_date,  :last_profit_date)/365))/100) "+
	    			"END) "+
	    			"FROM MoneyReceipt receipt "+
	    			"WHERE receipt.status = 'Passed' AND receipt.cashDate <=  :to_date "+
	    			"GROUP BY receipt.customer");
    		// The later of cash date and last profit date starts each receipt's count; for
    		// example, amount 2000 at rate 10 held 73 days gives 2000*10*(73/365)/100 = 40, summed
    		// per customer.
    		query.setParameter("last_profit_date", lastProfitDate);
			query.setParameter("to_date", profitTill);
			query.setParameter("rate", rate);
    	}catch (Exception e) {
			e.printStackTrace();
		}
       if(query!=null){
    	   // The read runs before the write session opens, and exceptions from list() are not
    	   // caught here, so they reach the caller.
    	   List<Object []> list = query.list();
    	   // Writes use a separately opened session with its own transaction, independent of any
    	   // Spring transaction around the caller.
    	   Session session = hibernateTemplate.getSessionFactory().openSession();
    	   try{
   			session.getTransaction().begin();
   			
   			Dividend dividend = new Dividend();
   			dividend.setDeclareDate(profitTill);
   			dividend.setExecutionDate(profitTill);
   			dividend.setProfitRate(rate);
   			// The master is saved first so that each DividendRecord can reference it.
   			session.save(dividend); //Master
   			   			
   			List<DividendRecord> recordList = new ArrayList<DividendRecord>();

   			Double totalAmt = 0.0;
   			
   			for (Object[] objects : list) {
   				DividendRecord record = new DividendRecord();
   				
   				// Row layout from the HQL: customer entity, summed amount the dividend is based
   				// on, summed dividend.
   				Customer customer = (Customer) objects[0];
   					Double profitOn =(Double) objects[1];
   					Double profitAmt =(Double) objects[2];
   					
   					totalAmt += profitAmt;
   					
   					record.setCustomer(customer);
   					// Adding the record to the customer's list keeps the in-memory association in
   					// step with the saved record.
   					customer.getDividendRecordList().add(record);
   					record.setDividendOnAmt(profitOn);
   					record.setDividendAmt(profitAmt);
   					record.setDividend(dividend);
   					session.save(record); //Details
   					
   					recordList.add(record);
   			}
   			
   			
   			// totalHolder is the number of customer rows, that is, customers with at least one
   			// passed receipt cashed by profitTill.
   			dividend.setTotalHolder(recordList.size());
   			session.update(dividend);
   			
   			//Updating Receipt LastProfitDate
   			String hql = "UPDATE MoneyReceipt set lastProfitDate = :last_profit_date where status = 'Passed' and cashDate <= :last_profit_date";
   			Query query2 = session.createQuery(hql);
   			query2.setParameter("last_profit_date", profitTill);
   			query2.executeUpdate();
   			
   			session.getTransaction().commit();
   			return true;
   		}catch (Exception e) {
   			// Any failure in the write phase rolls back the master, the records and the stamp
   			// together, and the method returns false.
   			session.getTransaction().rollback();
   		}finally {
   			session.close();
   		}
       }
       
       return false;
	}
    
    /**
     * Runs the same write sequence as getDividendDataList on a precomputed list whose rows are
     * [Customer, Double amount, Double dividend].
     */
    private boolean executeBatch(Date lastProfitDate, Date profitTill, Double rate, List<Object[]> list) {
    	
   
    	   Session session = hibernateTemplate.getSessionFactory().openSession();
    	   try{
   			session.getTransaction().begin();
   			
   			Dividend dividend = new Dividend();
   			dividend.setDeclareDate(profitTill);
   			dividend.setExecutionDate(profitTill);
   			dividend.setProfitRate(rate);
   			session.save(dividend); //Master
   			   			
   			List<DividendRecord> recordList = new ArrayList<DividendRecord>();

   			Double totalAmt = 0.0;
   			
   			for (Object[] objects : list) {
   				DividendRecord record = new DividendRecord();
   				
   				Customer customer = (Customer) objects[0];
   					Double profitOn =(Double) objects[1];
   					Double profitAmt =(Double) objects[2];
   					
   					totalAmt += profitAmt;
   					
   					record.setCustomer(customer);
   					customer.getDividendRecordList().add(record);
   					record.setDividendOnAmt(profitOn);
   					record.setDividendAmt(profitAmt);
   					record.setDividend(dividend);
   					session.save(record); //Details
   					
   					recordList.add(record);
   			}
   			
   			
   			dividend.setTotalHolder(recordList.size());
   			session.update(dividend);
   			
   			//Updating Receipt LastProfitDate
   			String hql = "UPDATE MoneyReceipt set lastProfitDate = :last_profit_date where status = 'Passed' and cashDate <= :last_profit_date";
   			Query query = session.createQuery(hql);
   			query.setParameter("last_profit_date", profitTill);
   			query.executeUpdate();
   			
   			session.getTransaction().commit();
   			return true;
   		}catch (Exception e) {
   			session.getTransaction().rollback();
   		}finally {
   			session.close();
   		}
    	   
       return false;
	}
    
    @SuppressWarnings("unchecked")
	public List<Object[]> getDividendDataList2(Date from, Date to, Double rate) {
    	Query query = null;
    	
    	try{
    		// Per customer, each receipt earns from its own lastProfitDate to to_date less one
    		// day; for example, 1000 at rate 8 with DATEDIFF 366 gives 1000*8*(365/365)/100 = 80.
    		query = hibernateTemplate.getSessionFactory().getCurrentSession().createQuery(
    				"SELECT receipt.customer,  "+
    				"SUM(receipt.amount), "+
	    			"SUM((receipt.amount*:rate*((DATEDIFF(:to_date, receipt.lastProfitDate)-1)/365))/100) "+
	    			"FROM  MoneyReceipt receipt "+
	    			"WHERE receipt.status = 'Passed' AND receipt.lastProfitDate < :to_date AND receipt.cashDate BETWEEN  :from_date AND :to_date "+
	    			"GROUP BY receipt.customer");
    		// Only passed receipts cashed within [from, to] whose lastProfitDate is before to
    		// qualify; a null lastProfitDate fails that comparison.
    		query.setParameter("from_date", from);
			query.setParameter("to_date", to);
			query.setParameter("rate", rate);
    	}catch (Exception e) {
			e.printStackTrace();
		}
       if(query!=null){
    	   return  query.list();
       }
       
       // Returns null, not an empty list, when the query could not be built, so callers must
       // check.
       return null;
	}
    
    @SuppressWarnings("unchecked")
	public List<Object[]> getDividendDataListWithReceipt(Date from, Date to, Double rate) {
    	Query query = null;
    	
    	try{
    		// Returns one row per receipt instead of per customer: customer, number, amount,
    		// lastProfitDate, the receipt entity, raw day count, day count over 365, and the
    		// one-day-short dividend as in getDividendDataList2.
    		query = hibernateTemplate.getSessionFactory().getCurrentSession().createQuery(
    				"SELECT receipt.customer, receipt.receiptNo, receipt.amount, receipt.lastProfitDate, "+
    				"receipt, "+
    				"DATEDIFF(:to_date, receipt.lastProfitDate), "+
    				"DATEDIFF(:to_date, receipt.lastProfitDate)/365, "+
    				"(amount*:rate*((DATEDIFF(:to_date, receipt.lastProfitDate)-1)/365))/100 "+
    				"FROM  MoneyReceipt receipt "+
    				"WHERE receipt.status = 'Passed' AND receipt.lastProfitDate < :to_date AND receipt.cashDate BETWEEN  :from_date AND :to_date");
    		query.setParameter("from_date", from);
    		query.setParameter("to_date", to);
    		query.setParameter("rate", rate);
    	}catch (Exception e) {
			e.printStackTrace();
		}
       if(query!=null){
    	   return  query.list();
       }
       
       return null;
	}
    
    /**
     * Runs a grouped dividend query for a fixed period, prints only the row count and writes
     * nothing.
     */
    public void myExtreamTest2() {
    	Date lastProfitDate = DateUtil.toDate("01/07/2007", "DD/MM/YYYY");
		Date profitTill = DateUtil.toDate("30/06/2008", "DD/MM/YYYY");
		
		Double rate = 9.5;
		
    	Session session = hibernateTemplate.getSessionFactory().openSession();
    	try {
			// Besides the per-customer sums, GROUP_CONCAT builds one text entry per receipt: the
			// number left-padded to 10 with 'X', the amount padded with '0', then period, days and
			// dividend, with entries joined by ", ". The rate is the literal 5.9 and receipts of
			// every status are included.
			Query query = session.createQuery(
					"SELECT receipt.customer.id, " +
					"SUM(receipt.amount), " +
					"SUM((CASE " +
					"WHEN :last_profit_date < receipt.cashDate THEN ((receipt.amount*5.9*(DATEDIFF(:profit_till, receipt.cashDate)/365))/100) " +
					"ELSE ((receipt.amount*5.9*(DATEDIFF(:profit_till, :last_profit_date)/365))/100) " +
					"END)), " +
					"GROUP_CONCAT(CONCAT(LPAD(receipt.receiptNo, 10, 'X'), ' ', LPAD(receipt.amount, 10, '0')), ' '," +
					" (CASE WHEN :last_profit_date < receipt.cashDate THEN CONCAT(receipt.cashDate, ' to ', :profit_till) " +
					"ELSE CONCAT(:last_profit_date, ' to ', :profit_till) END), ' ', (CASE WHEN :last_profit_date < receipt.cashDate " +
					"THEN DATEDIFF(:profit_till, receipt.cashDate) ELSE DATEDIFF(:profit_till, :last_profit_date) END), ' ', " +
					"(CASE " +
					" WHEN :last_profit_date < receipt.cashDate" +
					" THEN ((receipt.amount*5.9*(DATEDIFF(:profit_till, receipt.cashDate)/365))/100) " +
					"ELSE ((receipt.amount*5.9*(DATEDIFF(:profit_till, :last_profit_date)/365))/100) END)SEPARATOR ', ') " +
					"FROM MoneyReceipt receipt " +
					"WHERE receipt.cashDate <= :profit_till " +
					"GROUP BY receipt.customer");
			
			query.setParameter("last_profit_date", lastProfitDate);
			query.setParameter("profit_till", profitTill);
    		List list = query.list();
    		System.out.println(list.size());
    	
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
    }
    
    @SuppressWarnings("unchecked")
	public void myExtreamTest() {
    	Date lastProfitDate = DateUtil.toDate("01/07/2007", "DD/MM/YYYY");
		Date profitTill = DateUtil.toDate("30/06/2008", "DD/MM/YYYY");
		
		Double rate = 9.5;
		
    	Session session = hibernateTemplate.getSessionFactory().openSession();
    	try {
			Query query = session.createQuery(
					"SELECT receipt.customer.id, sum(receipt.amount), " +
					"sum(CASE " +
					"WHEN :last_profit_date < receipt.cashDate THEN ((receipt.amount*:rate*(DATEDIFF(:profit_till, receipt.cashDate)/365))/100) " +
					"ELSE ((receipt.amount*:rate*(DATEDIFF(:profit_till, :last_profit_date)/365))/100) " +
					"END) FROM MoneyReceipt receipt " +
					"WHERE receipt.cashDate <= :profit_till " +
					"AND receipt.status = 'Passed'" +
					"group BY receipt.customer");
			
			query.setParameter("last_profit_date", lastProfitDate);
			query.setParameter("profit_till", profitTill);
			query.setParameter("rate", rate);
    		// The read and the writes share this session, and customers are then loaded by id from
    		// it.
    		List list = query.list();
    		System.out.println(list.size());
    		
			try{
    			session.getTransaction().begin();
    			
    			Dividend dividend = new Dividend();
    			dividend.setDeclareDate(profitTill);
    			dividend.setExecutionDate(profitTill);
    			dividend.setProfitRate(rate);
    			session.save(dividend); //Master
    			
    			// save assigns the identifier, so it is available here for the receipt numbers
    			// built below.
    			Long dividendId = dividend.getId();
    			   			
    			List<DividendRecord> recordList = new ArrayList<DividendRecord>();

    			Double totalAmt = 0.0;
    			
    			for (Object[] objects : (List<Object[]>)list) {
    				DividendRecord record = new DividendRecord();
    				
    				Customer customer = (Customer) session.get(Customer.class, (Long)objects[0]);
    				
    				Apartment apartment = customer.getApartment();
    				ApartmentReceipt receipt = null;
    				// Customers without an apartment get no record, no apartment receipt and no
    				// lastProfitDate stamp; the loop simply moves on.
    				if(apartment!=null) {
	    					Double profitOn =(Double) objects[1];
	    					Double profitAmt =(Double) objects[2];
	    					
	    					totalAmt += profitAmt;
	    					
	    					record.setCustomer(customer);
	    					customer.getDividendRecordList().add(record);
	    					record.setDividendOnAmt(profitOn);
	    					record.setDividendAmt(profitAmt);
	    					record.setDividend(dividend);
	    					session.save(record); //Details
	    					
	    					recordList.add(record);
	    					
	    					//Create Apartment Receipt
		    				receipt = new ApartmentReceipt();
		    				receipt.setStatus("Passed");
		    				
		    				receipt.setAmount(profitAmt);
		    		    	// The payout is dated one day after profitTill, as both receipt date
		    		    	// and cash date.
		    		    	receipt.setReceiptDate(DateUtil.getDateAfterDay(profitTill, 1));
		    		    	receipt.setCashDate(DateUtil.getDateAfterDay(profitTill, 1));
		    		    	
		    		    	// The receipt number joins "D", the formatted dividend id, "-" and the
		    		    	// formatted customer id.
		    		    	receipt.setReceiptNo("D"+VisionConstants.DF_00.format(dividendId)+"-"+VisionConstants.DF_0000.format(customer.getId())
		    		    			);
		    		    	
		    		    	receipt.setCustomer(customer);
		    		    	customer.getReceiptList().add(receipt);
		    		    	
		    		    	receipt.setPaymentMethod("Cash");
		    		    	receipt.setNote("Dividend Profit");
		    		    	
		    		    	receipt.setApartment(apartment);
		    		    	apartment.getReceiptList().add(receipt);
		    		    	
		    		    	
		    		    	receipt.setEntryDate(new Date());
		    		    	receipt.setOperator(SessionUtil.getSessionUser());
		    				session.save(receipt);
		    				
		    				//Updating Receipt LastProfitDate
		        			String hql = "UPDATE MoneyReceipt set lastProfitDate = :last_profit_date "+
		        							   "where customer = :customer and status = 'Passed' and cashDate <= :last_profit_date";
		        			Query query2 = session.createQuery(hql);
		        			query2.setParameter("last_profit_date", profitTill);
		        			query2.setParameter("customer", customer);
		        			query2.executeUpdate();
		        			
    				}
    				
    			}
    			
    			
    			// Counts only customers who had an apartment.
    			dividend.setTotalHolder(recordList.size());
    			session.update(dividend);
				
				session.getTransaction().commit();
    		}catch (Exception e) {
    			// Write failures roll back everything in this run and are printed; nothing is
    			// reported to the caller.
    			session.getTransaction().rollback();
    			e.printStackTrace();
    		}
			
    	
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
    }
    
    /**
     * Read-only per-receipt listing for a fixed period, ordered by customer, that prints only the
     * count; the rate is the literal 5.9 and statuses are not filtered.
     */
    public void myExtreamTestOK() {
    	Date lastProfitDate = DateUtil.toDate("01/07/2007", "DD/MM/YYYY");
		Date profitTill = DateUtil.toDate("30/06/2008", "DD/MM/YYYY");
		
		Double rate = 9.5;
		
    	Session session = hibernateTemplate.getSessionFactory().openSession();
    	try {
			Query query = session.createQuery(
					"SELECT receipt.customer.id, receipt.receiptNo, receipt.cashDate, receipt.amount, " +
					"(CASE " +
					"WHEN :last_profit_date < receipt.cashDate THEN CONCAT(receipt.cashDate, ' to ', :profit_till) " +
					"ELSE CONCAT(:last_profit_date, ' to ', :profit_till) " +
					"END), " +
					"(CASE WHEN :last_profit_date < receipt.cashDate THEN DATEDIFF(:profit_till, receipt.cashDate) ELSE DATEDIFF(:profit_till, :last_profit_date) END), " +
					"(CASE " +
					"WHEN :last_profit_date < receipt.cashDate THEN ((receipt.amount*5.9*(DATEDIFF(:profit_till, receipt.cashDate)/365))/100) " +
					"ELSE ((receipt.amount*5.9*(DATEDIFF(:profit_till, :last_profit_date)/365))/100) " +
					"END) " +
					"FROM MoneyReceipt receipt " +
					"WHERE receipt.cashDate <= :profit_till " +
					"ORDER BY receipt.customer");
			
			query.setParameter("last_profit_date", lastProfitDate);
			query.setParameter("profit_till", profitTill);
    		List list = query.list();
    		System.out.println(list.size());
    		
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
    }
	
    @SuppressWarnings("unchecked")
    public List<MoneyReceipt> findAllMoneyReceipt(Customer customer) {
        // Returns all of the customer's receipts regardless of status, earliest cash date first.
        return hibernateTemplate.find("from MoneyReceipt where customer=? order by cashDate", customer);
    }

}
