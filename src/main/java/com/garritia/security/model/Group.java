/*
 * Serializable model type that declares no fields or behaviour of its own.
 */
package com.garritia.security.model;

import java.io.Serializable;

public class Group implements Serializable {
}
