/*
 * Report row bean holding one name that is fixed at construction.
 */
package com.garritia.report.model;

public class DataBean {

	private String name;

	public DataBean(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
