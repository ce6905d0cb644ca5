/*
 * Account stored with discriminator "Cash Account"; bills are booked against it.
 */
package com.garritia.accounts.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("Cash Account")
public class CashAccount extends Account implements Serializable {
}
