/*
 * Service contract that declares no operations for callers to use.
 */
package com.garritia.hrm.service;

public interface HRMService {
}
