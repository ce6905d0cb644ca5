/*
 * Finds the user of the current request's session without creating anything.
 */
package com.garritia.security;

import com.garritia.security.model.User;

import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The signed-in user of the current request's session.
 */
public class SessionUtil {

	public static User getSessionUser() {
		// Null on a thread with no bound request, which leads to a null user.
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		// getSession(false) never creates a session, so a request without one yields null instead
		// of an empty new session.
		HttpSession session = (attributes == null) ? null : attributes.getRequest().getSession(false);
		AuthorizationToken token = (session == null) ? null : (AuthorizationToken) session.getAttribute("AuthorizationToken");
		return (token == null) ? null : token.getUser();
	}

	public static Long getSessionUserId() {
		User user = getSessionUser();
		return (user == null) ? null : user.getId();
	}
}
