/*
 * Report service contract that declares no operations.
 */
package com.garritia.mis.service;

public interface GenericReport {
}
