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

<c:choose>
<c:when test="${empty customer}">
<p style="color: red">No customer found</p>
</c:when>
<c:otherwise>
<h2>Customer</h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>CID</th><td><a href="viewCustomer.se?findFor=${customer.cid}"><c:out value="${customer.cid}"/></a></td></tr>
	<tr><th>Name</th><td><c:out value="${customer.name}"/></td></tr>
	<tr><th>Cell Phone</th><td><c:out value="${customer.cellPhone}"/></td></tr>
	<tr><th>Project / Phase</th><td><c:out value="${customer.phase.project.projectName}"/> / <c:out value="${customer.phase.name}"/></td></tr>
	<tr><th>Plot</th><td><c:out value="${customer.plot.pid}"/></td></tr>
	<tr><th>Apartment</th><td><c:out value="${customer.apartment.aid}"/></td></tr>
</table>

<h2>Add Plot</h2>
<form action="savePlot.se" method="post">
<input type="hidden" name="customerId" value="${customer.id}">
<table>
	<tr><td>Plot ID (PID)</td><td><input type="text" name="pid" value=""></td></tr>
	<tr><td>Phase</td><td>
		<select name="phaseId">
			<c:forEach var="project" items="${projectList}">
			<optgroup label="${fn:escapeXml(project.projectName)}">
				<c:forEach var="phase" items="${project.phaseList}">
				<option value="${phase.id}"<c:if test="${phase.id == customer.phase.id}"> selected</c:if>><c:out value="${phase.name}"/></option>
				</c:forEach>
			</optgroup>
			</c:forEach>
		</select>
	</td></tr>
	<tr><td>Shares (number)</td><td><input type="text" name="shareNos" value="1"></td></tr>
	<tr><td>Booking Date (dd/MM/yyyy)</td><td><input type="text" name="bookingDate" value="today"></td></tr>
	<tr><td>Handover Date (dd/MM/yyyy)</td><td><input type="text" name="handoverDate" value=""></td></tr>
	<tr><td></td><td><input type="submit" value="Save Plot"></td></tr>
</table>
</form>

<h2>Apartment</h2>
<p><a href="saveApartment.se?customerId=${customer.id}">Book a preliminary apartment</a></p>
</c:otherwise>
</c:choose>
</body>
</html>
