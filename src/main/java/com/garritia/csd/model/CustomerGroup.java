/*
 * Names a set of customers within one project, together with a land figure, a description and the
 * user who created it, stored in CSD_GROUP. Membership lives in the join table
 * CSD_ZT_GROUP_CUSTOMER, which this side owns, so changing customerList and then updating the
 * group rewrites the membership rows.
 */
package com.garritia.csd.model;

import com.garritia.security.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CSD_GROUP")
public class CustomerGroup implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String name;
	@Column(columnDefinition = "text")
	private String description;
	private Double land;
	/**
	 * Owning side of Project.customerGroupList; the project's list is filled from this foreign
	 * key.
	 */
	@ManyToOne
	private Project project;
	@ManyToOne
	private User createdBy;
	/**
	 * GROUP_ID holds this group's id and CUSTOMER_ID holds each member's. Customer maps no reverse
	 * list, so a customer's groups can be reached only through this table. A customer may sit in
	 * several groups.
	 */
	@ManyToMany
	@JoinTable(name = "CSD_ZT_GROUP_CUSTOMER", joinColumns = @JoinColumn(name = "GROUP_ID"), inverseJoinColumns = @JoinColumn(name = "CUSTOMER_ID"))
	private List<Customer> customerList = new ArrayList<Customer>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getLand() {
		return land;
	}

	public void setLand(Double land) {
		this.land = land;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public User getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(User createdBy) {
		this.createdBy = createdBy;
	}

	public List<Customer> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<Customer> customerList) {
		this.customerList = customerList;
	}
}
