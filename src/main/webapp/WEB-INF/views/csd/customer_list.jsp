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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="createCustomer.se?msg=">Create Customer</a> | <a href="projectList.se">Projects &amp; Phases</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<form action="customerList.se" method="get">
	<select name="textType">
		<option value="cid">CID</option>
		<option value="name">Name</option>
		<option value="cellPhone">Cell Phone</option>
		<option value="emailAddress">Email</option>
		<option value="nid">NID</option>
	</select>
	<input type="text" name="text" value="">
	<input type="submit" value="Search">
	<a href="customerList.se?textType=ALL&amp;text=ALL">All</a>
</form>

<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>CID</th><th>Name</th><th>Cell Phone</th><th>Email</th><th>NID</th><th>Phase</th><th>PID</th><th>Shares</th><th>Status</th></tr>
	<c:forEach var="item" items="${customerList}">
	<c:set var="cu" value="${fn:startsWith(item['class'].simpleName,'Plot') ? item.customer : item}"/>
	<c:set var="pl" value="${fn:startsWith(item['class'].simpleName,'Plot') ? item : item.plot}"/>
	<c:if test="${not empty cu}">
	<tr>
		<td><a href="viewCustomer.se?findFor=${cu.cid}"><c:out value="${cu.cid}"/></a></td>
		<td><c:out value="${cu.name}"/></td>
		<td><c:out value="${cu.cellPhone}"/></td>
		<td><c:out value="${cu.emailAddress}"/></td>
		<td><c:out value="${cu.nid}"/></td>
		<td><c:out value="${cu.phase.name}"/></td>
		<td><c:out value="${pl.pid}"/></td>
		<td>${pl.shareNos}</td>
		<td><c:out value="${cu.status}"/></td>
	</tr>
	</c:if>
	</c:forEach>
	<c:if test="${empty customerList}">
	<tr><td colspan="9">No customer found</td></tr>
	</c:if>
</table>
</body>
</html>
