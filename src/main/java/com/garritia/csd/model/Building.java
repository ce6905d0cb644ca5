/*
 * Maps a bare CSD_BUILDING row that holds only a generated id; every building operation in
 * CsdServiceImpl throws UnsupportedOperationException.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CSD_BUILDING")
public class Building implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
}
