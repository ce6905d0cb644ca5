/*
 * Builds JSON strings by loading entities through CsdService or AdminService, copying chosen
 * fields into HashMaps under short labels, and serializing the map or list of maps with a new Gson
 * per call. The methods share no state beyond the two injected services, so they can be called in
 * any order.
 */
package com.garritia.csd.service;

import com.google.gson.Gson;
import com.garritia.admin.model.Address;
import com.garritia.admin.service.AdminService;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Phase;
import com.garritia.csd.model.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CSDJsonServiceImpl implements CSDJsonService{
	@Autowired
	private CsdService csdService;
	@Autowired
	private AdminService adminService;
	
	/**
	 * Emits one object per customer of the phase, in the order the phase's customer list gives; a
	 * phase with no customers yields "[]". The result of getPhase is used without a null check, so
	 * a null phase throws NullPointerException.
	 */
	@Override
	public String getCustomerJsonData(Long phaseId) {
		Phase phase = csdService.getPhase(phaseId);
		List<Customer> customerList = phase.getCustomerList();
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for(Customer c : customerList){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ID",c.getId());
			map.put("CID",c.getCid());
			map.put("CELL",c.getCellPhone());
			map.put("NAME",c.getName());
			map.put("EMAIL",c.getEmailAddress());
			list.add(map);
		}
		return new Gson().toJson(list);
	}

	@Override
	public String getAddressJsonData(Long id) {
		Address address = adminService.getAddress(id);
		Map<String, Object> map = new HashMap<String, Object>();
		// A missing address is not treated as an error: the map stays empty and the method returns
		// "{}".
		if(address != null){
			map.put("line1", address.getLine1());
			map.put("line2", address.getLine2());
			map.put("po", address.getPo());
			map.put("ps", address.getPs());
			map.put("dist", address.getDistrict());
			map.put("pc", address.getPc());
		}
		return new Gson().toJson(map);
	}

	/**
	 * Nests each project's phases under PHASE_LIST, but each phase entry carries only its ID;
	 * phase details come from getPhaseJsonData or getPhaseJsonDataMin.
	 */
	@Override
	public String getProjectListJsonData() {
		List<Project> projects = csdService.findAllProject();
		List<Map<String, Object>> projectList = new ArrayList<Map<String, Object>>();
		for(Project p : projects){
			Map<String, Object> projectMap = new HashMap<String, Object>();
			projectMap.put("ID", p.getId());
			projectMap.put("NAME", p.getProjectName());
			List<Phase> phases = p.getPhaseList();
			List<Map<String, Object>> phaseList = new ArrayList<Map<String, Object>>();
			for(Phase phase : phases){
				Map<String, Object> phaseMap = new HashMap<String, Object>();
				phaseMap.put("ID", phase.getId());
				phaseList.add(phaseMap);
			}
			projectMap.put("PHASE_LIST", phaseList);
			projectList.add(projectMap);
		}
		return new Gson().toJson(projectList);
	}

	@Override
	public String getPhaseJsonDataMin(Long phaseId) {
		Phase phase = csdService.getPhase(phaseId);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("PROJECT",phase.getProject().getProjectName());
		map.put("PHASE", phase.getName());
		map.put("TYPE", phase.getPhaseType());
		map.put("DESC", phase.getDescription());
		map.put("VALUE", phase.getFaceValue());
		map.put("UNIT", phase.getShareUnit());
		// SALES is a count of customers on the phase, not a sum of amounts; for example three
		// customers give SALES 3.
		map.put("SALES", phase.getCustomerList().size());
		return new Gson().toJson(map);
	}

	@Override
	public String getPhaseJsonData(Long phaseId) {
		Phase phase = csdService.getPhase(phaseId);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("NAME",phase.getName());
		map.put("TYPE", phase.getPhaseType());
		// Missing dates become empty strings so START and END are still present, since Gson by
		// default leaves out map entries whose value is null.
		map.put("START", phase.getStart() == null ? "":phase.getStart());
		map.put("END", phase.getEnd() == null ? "":phase.getEnd());
		map.put("UNIT", phase.getShareUnit());
		map.put("VALUE", phase.getFaceValue());
		map.put("DESC", phase.getDescription());
		return new Gson().toJson(map);
	}
	
	@Override
	public String getClientJsonData(String cid) {
		Customer customer = csdService.getCustomer(cid);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("CID",customer.getCid());
		map.put("NAME", customer.getName());
		// Quantity and phase are read through the customer's plot, so a customer whose plot is
		// null throws here.
		map.put("QTY", customer.getPlot().getShareNos());
		Phase phase = customer.getPlot().getPhase();
		map.put("PROJECT", phase.getProject().getProjectName());
		map.put("PHASE", phase.getName());
		map.put("CELL", customer.getCellPhone());
		map.put("ADDRESS", customer.getMailingAddress());
		// APT is only a Y/N flag for whether an apartment is linked; the apartment itself is not
		// serialized.
		map.put("APT", customer.getApartment() == null ? "N":"Y");
		return new Gson().toJson(map);
	}
	
	/**
	 * Takes an already loaded Project and does no lookup; each phase becomes an ID, NAME and DESC
	 * object.
	 */
	@Override
	public String getPhaseList(Project project) {
		List<Map<String, Object>> list = new ArrayList<Map<String,Object>>();
		for(Phase p : project.getPhaseList()){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ID",p.getId());
			map.put("NAME",p.getName());
			map.put("DESC",p.getDescription());
			list.add(map);
		}
		return new Gson().toJson(list);
	}
	
}
