/*
 * Calls each JSON endpoint of the application and checks the answers against a project, a phase
 * and a customer created just before with WebTestSupport helpers. The json helper returns the raw
 * response body. Some checks look for a substring, while others parse the body with Gson into an
 * untyped List or Map and compare single keys.
 */
package com.garritia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.garritia.WebTestSupport;
import com.garritia.csd.model.Customer;
import com.garritia.csd.model.Project;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.google.gson.Gson;

public class JsonDataControllerTest extends WebTestSupport {

	private String json(String url) throws Exception {
		return perform(get(url)).andReturn().getResponse().getContentAsString();
	}

	@Test
	public void eachEndpointAnswersWithTheStoredData() throws Exception {
		Project project = newProject();
		// Builds the phase from a fresh code, so the phase name and description checked below can
		// only come from this phase.
		String code = unique("J");
		Long phaseId = newPhase(project, code, "01/01/2026", 12, 1000, 5000, 2000);
		String cid = newCustomer(project, phaseId, "7", "Karim", 2);
		Customer customer = customer(cid);

		assertTrue(json("/json/getProjectListJsonData.se").contains("{\"ID\":" + phaseId + "}"));
		List<?> phases = new Gson().fromJson(json("/json/getPhaseList.se?projectId=" + project.getId()), List.class);
		assertEquals("Phase " + code, ((Map<?, ?>) phases.get(0)).get("NAME"));
		Map<?, ?> phase = new Gson().fromJson(json("/json/getPhaseJsonData.se?phaseId=" + phaseId), Map.class);
		assertEquals("Phase " + code + " plots", phase.get("DESC"));
		Map<?, ?> min = new Gson().fromJson(json("/json/getPhaseJsonDataMin.se?phaseId=" + phaseId), Map.class);
		assertEquals(project.getProjectName(), min.get("PROJECT"));
		// In an untyped map Gson reads every JSON number as a Double, so counts are compared as
		// 1.0 and 2.0.
		assertEquals(1.0, min.get("SALES"));
		assertTrue(json("/json/getCustomerJsonData.se?phaseId=" + phaseId).contains("\"CID\":\"" + cid + "\""));
		// The lower-cased CID must still find the customer, so this lookup does not depend on the
		// case of the CID.
		Map<?, ?> client = new Gson().fromJson(json("/json/getClientJsonData.se?cid=" + cid.toLowerCase()), Map.class);
		// The customer was created as "Karim", and the endpoint must return the name upper-cased.
		assertEquals("KARIM", client.get("NAME"));
		assertEquals(2.0, client.get("QTY"));
		assertEquals("N", client.get("APT"));
		// An id 100000 above the customer's is taken to match no address, and the endpoint must
		// answer with an empty object rather than an error.
		assertEquals("{}", json("/json/getAddressJsonData.se?id=" + (customer.getId() + 100000)));
	}
}
