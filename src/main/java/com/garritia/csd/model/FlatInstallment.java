/*
 * FlatInstallment is the Installment subtype stored with discriminator "flat", and it adds no
 * fields of its own.
 */
package com.garritia.csd.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("flat")
public class FlatInstallment extends Installment implements Serializable{

}
