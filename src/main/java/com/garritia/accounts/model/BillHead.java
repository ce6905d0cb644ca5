/*
 * Account head of kind "bill" in the shared head table, referenced by bills.
 */
package com.garritia.accounts.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("bill")
public class BillHead extends AccountHead implements Serializable {
}
