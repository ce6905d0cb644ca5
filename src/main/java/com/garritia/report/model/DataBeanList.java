/*
 * Returns a new list of three fixed DataBean rows on every call, so a caller may change it without
 * affecting later calls.
 */
package com.garritia.report.model;

import java.util.ArrayList;

/**
 * Sample rows for trying a report layout.
 */
public class DataBeanList {

	public ArrayList<DataBean> getDataBeanList() {
		ArrayList<DataBean> dataBeanList = new ArrayList<DataBean>();
		for (String name : new String[] { "Sample customer 1", "Sample customer 2", "Sample customer 3" }) {
			dataBeanList.add(new DataBean(name));
		}
		return dataBeanList;
	}
}
