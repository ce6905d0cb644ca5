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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> |
	<a href="moneyDisburseList.se?findFor=N">Not disbursed yet</a> |
	<a href="moneyDisburseList.se?findFor=ALL">All</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<h2><c:out value="${reportHead}"/></h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>CID</th><th>Name</th><th>For</th><th>Disbursed Total</th><th>Updated</th><th></th></tr>
	<c:forEach var="d" items="${disburses}">
	<c:set var="isApt" value="${empty d.plot and not empty d.apartment}"/>
	<c:set var="cu" value="${isApt ? d.apartment.customer : d.plot.customer}"/>
	<tr>
		<td><a href="viewCustomer.se?findFor=${cu.cid}"><c:out value="${cu.cid}"/></a></td>
		<td><c:out value="${cu.name}"/></td>
		<td>${isApt ? 'Apartment' : 'Plot'}</td>
		<td><fmt:formatNumber value="${d.total}" pattern="#,##0.00"/></td>
		<td><c:out value="${d.isUpdate}"/></td>
		<td><a href="editMoneyDisburse.se?id=${d.id}&amp;dataFor=${isApt ? 'APT' : 'PLOT'}">Disburse</a></td>
	</tr>
	</c:forEach>
	<c:if test="${empty disburses}">
	<tr><td colspan="6">Nothing found</td></tr>
	</c:if>
</table>
</body>
</html>
