/*
 * Carries nothing but a generated id in CSD_INSTALLMENT; single-table inheritance lets any
 * subclass columns share that table, and every installment method in CsdServiceImpl throws.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Root of the land (plot) and flat installments, kept in one table.
 */
@Entity
@Table(name = "CSD_INSTALLMENT")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class Installment implements Serializable {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
}
