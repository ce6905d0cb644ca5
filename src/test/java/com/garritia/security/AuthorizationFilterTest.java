/*
 * Runs the authorization filter through MockMvc against the shared web context from
 * WebTestSupport, with one mock session standing in for a browser across several requests. Before
 * each test, guard builds a fresh filter, initialises it with the context's servlet context and
 * puts it ahead of the application. The first test checks that a request without a session token
 * is forwarded to the login view, and that a wrong password keeps the session without a token and
 * sets an error message. The second checks that a correct password stores the token, sets the
 * static current user and redirects to the URL first asked for, query string included.
 */
package com.garritia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

import com.garritia.WebTestSupport;
import com.garritia.util.CurrentUserCredentials;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

public class AuthorizationFilterTest extends WebTestSupport {

	private MockMvc guarded;
	/**
	 * JUnit 4 makes a new test instance for each test method, so every test starts with an empty
	 * session that holds no token.
	 */
	private MockHttpSession visitor = new MockHttpSession();

	@Before
	public void guard() throws Exception {
		AuthorizationFilter filter = new AuthorizationFilter();
		// The filter is given the same servlet context the application runs in, and MockMvc is
		// only built after init returns.
		filter.init(new MockFilterConfig(context.getServletContext()));
		guarded = MockMvcBuilders.webAppContextSetup(context).addFilters(filter).build();
	}

	@Test
	public void withoutATokenTheSignInPageIsShownAndAWrongPasswordShowsItAgainWithAMessage() throws Exception {
		guarded.perform(get("/csd/home.se").session(visitor)).andExpect(forwardedUrl("/WEB-INF/views/login.jsp"));
		// The same session as the refused GET is reused, so the login is posted in the state a
		// real visitor would be in.
		guarded.perform(post("/csd/home.se").session(visitor).param("username", operator.getName()).param("password", "wrong"))
				.andExpect(forwardedUrl("/WEB-INF/views/login.jsp"))
				.andExpect(request().attribute("msg", "Wrong username or password"));
		assertNull(visitor.getAttribute("AuthorizationToken"));
	}

	@Test
	public void anEmployeesUsernameAndPasswordSignInAndGoOnToThePageAskedFor() throws Exception {
		// The login is posted straight to a guarded URL with a query string, and the redirect must
		// return to that exact URL, parameters included.
		guarded.perform(post("/csd/customerList.se?textType=ALL&text=ALL").session(visitor)
				.param("username", operator.getName()).param("password", "secret"))
				.andExpect(redirectedUrl("/csd/customerList.se?textType=ALL&text=ALL"));
		AuthorizationToken token = (AuthorizationToken) visitor.getAttribute("AuthorizationToken");
		assertEquals(operator.getId(), token.getUser().getId());
		// staticUser is a static field, so a successful sign-in also sets state that other tests
		// in the same JVM can see.
		assertEquals(operator.getId(), CurrentUserCredentials.staticUser.getId());
		// With the token now in the session, a GET is no longer sent to the login page and reaches
		// the view for the requested path.
		guarded.perform(get("/csd/home.se").session(visitor)).andExpect(forwardedUrl("/WEB-INF/views//csd/home.jsp"));
	}
}
