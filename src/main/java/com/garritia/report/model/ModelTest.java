/*
 * A standalone main that loads the beans from DataBeanList and prints the name of each bean on its
 * own line.
 */
package com.garritia.report.model;

import java.util.ArrayList;

public class ModelTest {

	public static void main(String[] args) {
		
		DataBeanList dataBeanList = new DataBeanList();

		ArrayList<DataBean> dataBeans = dataBeanList.getDataBeanList();

		for (DataBean dataBean : dataBeans) {

			System.out.println(dataBean.getName());

		}

	}

}
