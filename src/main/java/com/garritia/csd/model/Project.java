/*
 * Names a project and lists the phases and customer groups under it, stored in CSD_PROJECT. Both
 * lists are inverse, filled from the project field of Phase and of CustomerGroup. A phase or group
 * therefore joins a project by setting its own project and being saved.
 */
package com.garritia.csd.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "CSD_PROJECT")
public class Project implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * ProjectDaoImpl.getProject(String) looks projects up by this value; no unique constraint is
	 * declared here, and that lookup returns the first match.
	 */
	private String projectName;
	private String description;
	@OneToMany(mappedBy = "project")
	private List<Phase> phaseList = new ArrayList<Phase>();
	@OneToMany(mappedBy = "project")
	private List<CustomerGroup> customerGroupList = new ArrayList<CustomerGroup>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<Phase> getPhaseList() {
		return phaseList;
	}

	public void setPhaseList(List<Phase> phaseList) {
		this.phaseList = phaseList;
	}

	public List<CustomerGroup> getCustomerGroupList() {
		return customerGroupList;
	}

	public void setCustomerGroupList(List<CustomerGroup> customerGroupList) {
		this.customerGroupList = customerGroupList;
	}
}
