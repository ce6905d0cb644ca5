/*
 * Checks credentials through a UserDao that init pulls from the Spring web application context, so
 * init must run before doFilter. A successful sign-in stores a token in the session and also sets
 * CurrentUserCredentials.staticUser to the signed-in user.
 */
package com.garritia.security;

import com.garritia.security.dao.UserDao;
import com.garritia.security.model.User;
import com.garritia.util.CurrentUserCredentials;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Lets a request through when its session holds an AuthorizationToken; otherwise shows the
 * sign-in page, which posts username and password back to the page asked for.
 */
public class AuthorizationFilter implements Filter {

	private String username;
	private String password;
	private UserDao userDao;

	/**
	 * Wraps the user in a new token; doFilter stores it under the same session key that it checks
	 * on later requests.
	 */
	public static AuthorizationToken setAuthorization(User user) {
		
		return new AuthorizationToken(user);
}

	@Override
	public void init(FilterConfig filterConfig) {
		userDao = WebApplicationContextUtils.getRequiredWebApplicationContext(filterConfig.getServletContext()).getBean(UserDao.class);
	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpSession session = request.getSession();
		// getSession creates a session when none exists, so a first-time visitor gets one before
		// signing in.
		if (session.getAttribute("AuthorizationToken") != null) {
			chain.doFilter(req, res);
			return;
		}
		String username = request.getParameter("username");
		String password = request.getParameter("password");
		// GET requests and forms missing either field skip the lookup and reach the login page
		// with no error message.
		if ("POST".equals(request.getMethod()) && username != null && password != null) {
			User user = userDao.get(username, password);
			if (user != null) {
				session.setAttribute("AuthorizationToken", setAuthorization(user));
				CurrentUserCredentials.staticUser = user;
				// Redirecting to the same URI and query turns the POST into a GET that now passes
				// the token check, and keeps a browser refresh from resending the form.
				String query = request.getQueryString();
				((HttpServletResponse) res).sendRedirect(request.getRequestURI() + (query == null ? "" : "?" + query));
				return;
			}
			request.setAttribute("msg", "Wrong username or password");
		}
		request.getRequestDispatcher("/WEB-INF/views/login.jsp").forward(req, res);
	}

	@Override
	public void destroy() {
	}
}
