/*
 * A persistent address row in ADM_ADDRESS that points to a user and is shared by its subclasses.
 * It is plain state with getters and setters, and Hibernate fills the id on insert.
 */
package com.garritia.admin.model;

import com.garritia.security.model.User;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Single-table inheritance keeps Address, PermanentAddress and PresentAddress rows together in
 * ADM_ADDRESS, told apart by a discriminator column that Hibernate manages.
 */
@Entity
@Table(name = "ADM_ADDRESS")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Address implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String line1;
	private String line2;
	private String po;
	private String ps;
	private String district;
	private String pc;
	/**
	 * Many addresses may point to one User, and the foreign key lives in this table.
	 */
	@ManyToOne
	private User user;
	private String addressOf;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine1(String line1) {
		this.line1 = line1;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine2(String line2) {
		this.line2 = line2;
	}

	public String getPo() {
		return po;
	}

	public void setPo(String po) {
		this.po = po;
	}

	public String getPs() {
		return ps;
	}

	public void setPs(String ps) {
		this.ps = ps;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPc() {
		return pc;
	}

	public void setPc(String pc) {
		this.pc = pc;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getAddressOf() {
		return addressOf;
	}

	public void setAddressOf(String addressOf) {
		this.addressOf = addressOf;
	}
}
