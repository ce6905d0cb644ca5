/*
 * JPA entity mapped to table USER_TYPE that holds a type name, a description and a UserGroup
 * reference, with an id generated by the persistence provider.
 */
package com.garritia.security.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="USER_TYPE")
public class UserType implements Serializable {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String typeName;
	
	private UserGroup userGroup;
	
	private String description;

}
