/*
 * Plain data holder, with no annotations or methods, for an admission application: applicant and
 * parent names, dates, addresses, contact and location fields, and an image string.
 */
package com.garritia.test;

import java.util.Date;

public class ClassOneAdmissionTestTable {
	
	private Integer serialNumberOneadtest;
	private String studentName;
	private String fatherName;
	private String motherName;

	
	private Date dateOfBirth;
	private Date applyDate;
	
	private String presentAddress;
	private String permanentAddress;
	
	private String gender;
	

	
	
	private String religion;
	private String email;
	private String phone;
	private String nationality;
	
	private String division;
	private String district;
	
	
	private String image;
	
	

}
