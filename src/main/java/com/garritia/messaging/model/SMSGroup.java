/*
 * JPA entity mapped to table MSG_SMS_GROUP, holding only an id that the persistence provider
 * generates on insert.
 */
package com.garritia.messaging.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "MSG_SMS_GROUP")
public class SMSGroup implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
}
