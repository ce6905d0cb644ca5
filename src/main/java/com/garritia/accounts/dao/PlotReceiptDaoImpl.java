/*
 * Stores and looks up plot receipts with Hibernate in the same way as the money-receipt store:
 * writes run in a Spring transaction and flush at once, and lookups by receipt number return the
 * first match or null.
 */
package com.garritia.accounts.dao;

import com.garritia.accounts.model.PlotReceipt;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class PlotReceiptDaoImpl implements PlotReceiptDAO {

    @Autowired
    private HibernateTemplate hibernateTemplate;

    
    @SuppressWarnings("unchecked")

    @Transactional(propagation=Propagation.REQUIRED , readOnly = false)
    public boolean save(PlotReceipt plotReceipt) {
       // Flushing inside the try makes insert failures surface here, so any exception is reported
       // as false instead of escaping at commit.
       try{
         hibernateTemplate.persist(plotReceipt);
         hibernateTemplate.flush();
       }catch (Exception ex){
           return false;
       }
        return true;
    }

    @Transactional(propagation=Propagation.REQUIRED , readOnly = false)
    public boolean update(PlotReceipt plotReceipt) {
        // Exceptions from merge or flush propagate; a normal return is always true.
        hibernateTemplate.merge(plotReceipt);
        hibernateTemplate.flush();
        return true;
    }
    
    @Transactional(propagation=Propagation.REQUIRED , readOnly = false)
    public boolean delete(PlotReceipt plotReceipt) {
        hibernateTemplate.delete(plotReceipt);
        hibernateTemplate.flush();
        return true;
    }
    
    @SuppressWarnings("unchecked")
    public List<PlotReceipt> findAllPlotReceipt() {
        return hibernateTemplate.find("from PlotReceipt order by receiptDate");
    }
    
    public List<PlotReceipt> waitingPlotReceiptForApprove(){
    	// Lists only 'Not Passed' receipts cashed strictly before the database's current time,
    	// oldest first.
    	return hibernateTemplate.find("FROM PlotReceipt WHERE cashDate < SYSDATE() AND status="+"'Not Passed'"+" ORDER BY cashDate ASC");
    }
    
    public PlotReceipt getPlotReceipt(Long id) {
        return hibernateTemplate.get(PlotReceipt.class, id);
    }
    public PlotReceipt getPlotReceipt(String mrNo) {
    	try{
    		// No ordering is applied, so with duplicate numbers the database's first row is
    		// returned; an empty result yields null through the caught index error.
    		return (PlotReceipt) hibernateTemplate.find("from PlotReceipt where receiptNo=?",mrNo).get(0);
    	}catch (IndexOutOfBoundsException ex){
    		return null;
    	}
    }
    
    public PlotReceipt getPlotReceipt(String mrNo, Phase phase) {
    	try{
    		// Among duplicate numbers in the phase, the earliest receipt date wins.
    		return (PlotReceipt) hibernateTemplate.find("from PlotReceipt where receiptNo=? and plot.phase=? order by receiptDate",mrNo,phase).get(0);
    	}catch (IndexOutOfBoundsException ex){
    		return null;
    	}
    }


    public Double getTotalDepositPassed(Customer customer) {
        return null;
    }

}
