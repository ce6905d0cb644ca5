/*
 * JPA entity for table SHOP_ITEM with a name, a Double sales price, and an id the persistence
 * provider generates.
 */
package com.garritia.shop.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="SHOP_ITEM")
public class Item {
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String name;
	
	private Double salesPrice;

}
