/*
 * Base account head with a generated id and a name. All head kinds share the AC_ACCOUNT_HEAD
 * table, and getDiscriminatorValue reports which kind a row is.
 */
package com.garritia.accounts.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

@Entity
@Table(name = "AC_ACCOUNT_HEAD")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class AccountHead implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String name;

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

	/**
	 * The @DiscriminatorValue of this object's class (the kind it is stored as).
	 */
	public String getDiscriminatorValue() {
		// The loop climbs past Hibernate proxy subclasses to the entity class that carries the
		// annotation. A BillHead gives "bill".
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			DiscriminatorValue value = c.getAnnotation(DiscriminatorValue.class);
			if (value != null) {
				return value.value();
			}
		}
		// A plain AccountHead has no value and gives "AccountHead".
		return getClass().getSimpleName();
	}
}
