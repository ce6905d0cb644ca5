/*
 * Account head stored with discriminator "transaction", used as the head of bank transactions.
 */
package com.garritia.accounts.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("transaction")
public class TransactionHead extends AccountHead implements Serializable {
}
