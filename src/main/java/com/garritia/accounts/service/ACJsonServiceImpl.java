/*
 * Turns a project's phases into a JSON array of objects with the keys ID, NAME and DESC. Each
 * object is built as a map, and Gson serializes the whole list; a project with no phases gives an
 * empty array.
 */
package com.garritia.accounts.service;

import com.google.gson.Gson;
import com.garritia.csd.model.Phase;
import com.garritia.csd.model.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ACJsonServiceImpl implements ACJsonService {

	public String getPhaseList(Project project) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		for (Phase p : project.getPhaseList()) {
			// A fresh HashMap is made for each phase, so the order of keys within each JSON object
			// is not fixed.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ID", p.getId());
			map.put("NAME", p.getName());
			map.put("DESC", p.getDescription());
			list.add(map);
		}

		Gson gson = new Gson();
		return gson.toJson(list);
	}	
}
