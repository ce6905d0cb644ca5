/*
 * Spring MVC controller under /json/ that answers GET requests by returning strings from
 * CSDJsonService directly as the response body. Most handlers pass their request parameter
 * straight to the matching service method. getPhaseList first loads the Project through CsdService
 * and hands that object on, while getClientJsonData reformats the client id with
 * VisionUtil.formatCID before the lookup.
 */
package com.garritia.util;

import com.garritia.csd.model.Project;
import com.garritia.csd.service.CSDJsonService;
import com.garritia.csd.service.CsdService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/json/")
public class JsonDataController { 
	
	/**
	 * Both are field-injected. csdService is used only by getPhaseList, and csdJsonService is used
	 * by every handler.
	 */
	@Autowired private CsdService csdService;
	@Autowired private CSDJsonService csdJsonService;

	@RequestMapping(method = RequestMethod.GET , value = "getProjectListJsonData.se")
	public @ResponseBody String getProjectListJsonData() {
		return csdJsonService.getProjectListJsonData();
	}
	
	@RequestMapping(method = RequestMethod.GET , value = "getPhaseJsonDataMin.se")
	public @ResponseBody String getPhaseJsonDataMin(@RequestParam Long phaseId) {
		return csdJsonService.getPhaseJsonDataMin(phaseId);
	}
	
	@RequestMapping(method = RequestMethod.GET, value = "getPhaseJsonData.se")
	public @ResponseBody String getPhaseJsonData(@RequestParam Long phaseId) {
		return csdJsonService.getPhaseJsonData(phaseId);
	}
	
	@RequestMapping(method = RequestMethod.GET, value = "getPhaseList.se")
	@ResponseBody
	public String getPhaseList(@RequestParam Long projectId) {
		Project project = csdService.getProject(projectId);
		return csdJsonService.getPhaseList(project);
	}
	
	@RequestMapping(method=RequestMethod.GET, value="getClientJsonData.se")
	public @ResponseBody String getClientJsonData(@RequestParam String cid) {
		return csdJsonService.getClientJsonData(VisionUtil.formatCID(cid));
	}
	
	/**
	 * Unlike the mappings above, this value starts with a slash, and Spring joins it to the /json/
	 * prefix without doubling the separator.
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/getCustomerJsonData.se")
	public @ResponseBody String getCustomerJsonData(@RequestParam Long phaseId) {
		return csdJsonService.getCustomerJsonData(phaseId);
	}
	
	@RequestMapping(method = RequestMethod.GET, value = "/getAddressJsonData.se")
	public @ResponseBody String getAddressJsonData(@RequestParam Long id) {
		return csdJsonService.getAddressJsonData(id);
	}
}
