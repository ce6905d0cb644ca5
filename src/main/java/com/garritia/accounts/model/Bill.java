/*
 * A voucher stored as kind "bill" in the voucher table. It adds a side, the cash account and bill
 * head it belongs to, and its item lines.
 */
package com.garritia.accounts.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

/**
 * A cash bill: drCr is "CR" (received) or "DR" (paid) on its cash account under its bill head.
 */
@Entity
@DiscriminatorValue("bill")
public class Bill extends Voucher implements Serializable {

	private String drCr;
	@ManyToOne
	private CashAccount cashAccount;
	@ManyToOne
	private BillHead billHead;
	/**
	 * mappedBy makes BillItem.bill the owner of the link, so an item joins a bill only when its
	 * bill field is set. No cascade is declared, so items are saved separately.
	 */
	@OneToMany(mappedBy = "bill")
	private List<BillItem> itemList = new ArrayList<BillItem>();

	public String getDrCr() {
		return drCr;
	}

	public void setDrCr(String drCr) {
		this.drCr = drCr;
	}

	public CashAccount getCashAccount() {
		return cashAccount;
	}

	public void setCashAccount(CashAccount cashAccount) {
		this.cashAccount = cashAccount;
	}

	public BillHead getBillHead() {
		return billHead;
	}

	public void setBillHead(BillHead billHead) {
		this.billHead = billHead;
	}

	public List<BillItem> getItemList() {
		return itemList;
	}

	public void setItemList(List<BillItem> itemList) {
		this.itemList = itemList;
	}
}
