/*
 * A Spring MVC controller mapped under the /report/ URL prefix; it holds the report, user-details
 * and HRM services through field autowiring and declares no handler methods.
 */
package com.garritia.report;

import com.garritia.hrm.service.HRMService;
import com.garritia.report.service.ReportService;
import com.garritia.security.service.UserDetailsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/report/")
public class ReportController {
	@Autowired ReportService reportService;
	@Autowired UserDetailsService userDetailsService;
	@Autowired HRMService hrmService;
}
