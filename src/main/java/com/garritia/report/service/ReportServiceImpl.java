/*
 * Names the template, has MISService fill and export it, then copies the finished PDF onto the
 * servlet response.
 */
package com.garritia.report.service;

import com.garritia.mis.service.MISService;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writes a report straight into the response; MISService fills and exports it.
 */
@Service
public class ReportServiceImpl implements ReportService {

	@Autowired private MISService misService;

	@Override
	public void createReport(HttpServletResponse response, Map<String, Object> params, String reportName, JRDataSource source)
			throws JRException, IOException {
		// Writes into the caller's map, replacing any earlier fileName; generateReport builds the
		// template path from it.
		params.put("fileName", reportName);
		// The whole PDF is built in memory before any byte reaches the response. Failures arrive
		// as IllegalArgumentException or IllegalStateException from generateReport.
		misService.generateReport(response, params, source).writeTo(response.getOutputStream());
	}

	@Override
	public String getRealPath(String path) {
		return misService.getRealPath(path);
	}
}
