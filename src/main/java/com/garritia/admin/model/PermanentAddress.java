/*
 * An Address kept in the shared ADM_ADDRESS table and told apart only by its entity type.
 */
package com.garritia.admin.model;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class PermanentAddress extends Address implements Serializable {
}
