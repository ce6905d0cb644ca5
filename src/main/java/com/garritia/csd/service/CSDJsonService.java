/*
 * Declares the JSON-producing queries for projects, phases, customers, clients and addresses, each
 * returning a ready-serialized string.
 */
package com.garritia.csd.service;

import com.garritia.csd.model.Project;

public interface CSDJsonService {
	public String getProjectListJsonData();
	public String getPhaseList(Project project);
	public String getClientJsonData(String cid);
	public String getPhaseJsonDataMin(Long phaseId);
	public String getPhaseJsonData(Long phaseId);
	public String getCustomerJsonData(Long phaseId);
	public String getAddressJsonData(Long id);
}
