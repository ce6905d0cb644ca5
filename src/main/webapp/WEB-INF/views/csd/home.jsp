<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<fmt:setLocale value="en_US"/>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title><c:out value="${PageTitle}"/></title>
</head>
<body>
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<h2>Customer Service</h2>
<ul>
	<li><a href="projectList.se">Projects &amp; Phases</a></li>
	<li><a href="createPhase.se">Create Phase</a></li>
	<li><a href="createCustomer.se?msg=">Create Customer</a></li>
	<li><a href="customerList.se?textType=ALL&amp;text=ALL">All Customers</a></li>
	<li><a href="groupList.se">Groups</a></li>
	<li><a href="createGroup.se?msg=">Create Group</a></li>
	<li><a href="moneyDisburseList.se?findFor=N">Money Disbursement: not disbursed yet</a></li>
	<li><a href="moneyDisburseList.se?findFor=ALL">Money Disbursement: all</a></li>
	<li>Follow-ups:
		<a href="followUpHistoryList.se?of=today&amp;date=today">today</a> |
		<a href="followUpHistoryList.se?of=missed&amp;date=missed">missed</a> |
		<a href="followUpHistoryList.se?of=before&amp;date=before">before today</a> |
		<a href="followUpHistoryList.se?of=after&amp;date=after">after today</a>
	</li>
	<li><a href="../mis/home.se">MIS Home</a></li>
</ul>

<form action="viewCustomer.se" method="get">
	CID: <input type="text" name="findFor" value="">
	<input type="submit" value="View Customer">
</form>

<h2>Projects</h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>ID</th><th>Project</th><th>Description</th><th>Phases</th></tr>
	<c:forEach var="project" items="${projectList}">
	<tr>
		<td>${project.id}</td>
		<td><c:out value="${project.projectName}"/></td>
		<td><c:out value="${project.description}"/></td>
		<td>
			<c:forEach var="phase" items="${project.phaseList}">
			<a href="customerListByPhase.se?phaseId=${phase.id}"><c:out value="${phase.name}"/></a>
			</c:forEach>
		</td>
	</tr>
	</c:forEach>
	<c:if test="${empty projectList}">
	<tr><td colspan="4">No project</td></tr>
	</c:if>
</table>
</body>
</html>
