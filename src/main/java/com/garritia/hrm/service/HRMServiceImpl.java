/*
 * Spring service bean implementing HRMService; it adds no operations of its own.
 */
package com.garritia.hrm.service;

import org.springframework.stereotype.Service;

@Service
public class HRMServiceImpl implements HRMService {
}
