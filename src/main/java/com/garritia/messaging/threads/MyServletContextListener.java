/*
 * Registers with the servlet container for web-application start and shutdown events; both
 * callbacks do nothing.
 */
package com.garritia.messaging.threads;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class MyServletContextListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent contextEvent) {
	}

	@Override
	public void contextDestroyed(ServletContextEvent contextEvent) {
	}
}
