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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="createPhase.se">Create Phase</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<c:forEach var="project" items="${projectList}">
<h2>${project.id}: <c:out value="${project.projectName}"/></h2>
<p><c:out value="${project.description}"/></p>
<table border="1" cellpadding="4" cellspacing="0">
	<tr>
		<th>ID</th><th>Phase</th><th>Code</th><th>Description</th><th>Type</th><th>Share Unit</th>
		<th>Start</th><th>End</th><th>Installments</th><th>Installment Amount</th><th>Down Payment</th>
		<th>Donation</th><th>Face Value</th><th>Customers</th>
	</tr>
	<c:forEach var="phase" items="${project.phaseList}">
	<tr>
		<td>${phase.id}</td>
		<td><c:out value="${phase.name}"/></td>
		<td><c:out value="${phase.phaseCode}"/></td>
		<td><c:out value="${phase.description}"/></td>
		<td>${phase.phaseType}</td>
		<td>${phase.shareUnit}</td>
		<td><fmt:formatDate value="${phase.start}" pattern="dd/MM/yyyy"/></td>
		<td><fmt:formatDate value="${phase.end}" pattern="dd/MM/yyyy"/></td>
		<td>${phase.installment}</td>
		<td>${phase.installmentAmount}</td>
		<td>${phase.downPayment}</td>
		<td>${phase.donation}</td>
		<td>${phase.faceValue}</td>
		<td><a href="customerListByPhase.se?phaseId=${phase.id}">Customers</a></td>
	</tr>
	</c:forEach>
	<c:if test="${empty project.phaseList}">
	<tr><td colspan="14">No phase</td></tr>
	</c:if>
</table>
</c:forEach>
<c:if test="${empty projectList}"><p>No project</p></c:if>
</body>
</html>
