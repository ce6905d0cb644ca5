/*
 * Extends Spring's MultiActionController so that subclasses share a commons-logging logger named
 * after their concrete runtime class.
 */
package com.garritia.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.mvc.multiaction.MultiActionController;

public class ERPController extends MultiActionController {
    protected final Log logger = LogFactory.getLog(getClass());
}
