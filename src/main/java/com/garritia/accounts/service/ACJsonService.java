package com.garritia.accounts.service;

import com.garritia.csd.model.Project;

/**
 * Turns project data into JSON text; the implementation uses Gson.
 */
public interface ACJsonService {
	/**
	 * @param project
	 * @return JSON text listing the id, name and description of the project's phases
	 */
	String getPhaseList(Project project);

}
