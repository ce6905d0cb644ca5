/*
 * Declares startup setup steps that create a default admin, components and features.
 */
package com.garritia.security.service;

public interface BootStrap {
	
	public void createDefaultAdmin();
	
	public boolean createComponents();
	
	public boolean createFeatures();

}
