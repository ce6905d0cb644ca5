/*
 * Spring service bean implementing GenericReport; it adds no operations of its own.
 */
package com.garritia.mis.service;

import org.springframework.stereotype.Service;

@Service
public class GenericReportImpl implements GenericReport {
}
