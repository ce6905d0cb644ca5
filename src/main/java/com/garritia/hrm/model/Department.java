/*
 * Serializable model type that declares no fields or behaviour of its own.
 */
package com.garritia.hrm.model;

import java.io.Serializable;

public class Department implements Serializable {
}
