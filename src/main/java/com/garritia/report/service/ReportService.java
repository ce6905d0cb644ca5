/*
 * Declares report output: filling the named Jasper report from parameters and a data source for a
 * given servlet response, plus resolving real paths.
 */
package com.garritia.report.service;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;

public interface ReportService {
	
	public void createReport(HttpServletResponse response, Map<String, Object> params,String reportName, JRDataSource source) throws JRException, IOException;
	
	public  String getRealPath(String path);
}
