/*
 * Holds one MoneyReceipt and its AccountService so that start() runs service.save(mr) on a
 * separate thread.
 */
package com.garritia.csd.threads;

import com.garritia.accounts.model.MoneyReceipt;
import com.garritia.accounts.service.AccountService;

public class ReceiptThread extends Thread{
	private MoneyReceipt mr;
	private AccountService service;
	
	public ReceiptThread(MoneyReceipt mr, AccountService service){
		this.mr = mr;
		this.service = service;
	}
	
	public void run(){
		service.save(mr);
	}

}
