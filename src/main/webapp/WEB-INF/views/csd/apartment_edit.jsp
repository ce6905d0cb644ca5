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
<c:when test="${empty apartment.id}">
<p style="color: red">No apartment found for id <c:out value="${id}"/></p>
</c:when>
<c:otherwise>
<p>Customer: <a href="viewCustomer.se?findFor=${apartment.customer.cid}"><c:out value="${apartment.customer.cid}"/></a>
	<c:out value="${apartment.customer.name}"/></p>
<form action="updateApartment.se" method="post">
<input type="hidden" name="id" value="${apartment.id}">
<table>
	<tr><td>Floor Size (sft)</td><td><input type="text" name="floorSize" value="${apartment.floorSize + 0}"></td></tr>
	<tr><td>Price per sft</td><td><input type="text" name="pricePerSft" value="${apartment.pricePerSft + 0}"></td></tr>
	<tr><td>Down Payment</td><td><input type="text" name="downPayment" value="${apartment.downPayment + 0}"></td></tr>
	<tr><td>Down Payment Deadline (dd/MM/yyyy)</td><td><input type="text" name="dpDeadLine" value="<fmt:formatDate value="${apartment.dpDeadLine}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td>Donation</td><td><input type="text" name="donation" value="${apartment.donation + 0}"></td></tr>
	<tr><td>Installments (number)</td><td><input type="text" name="instNos" value="${apartment.instNos + 0}"></td></tr>
	<tr><td>Installment Amount</td><td><input type="text" name="instAmount" value="${apartment.instAmount + 0}"></td></tr>
	<tr><td>Installment Start (dd/MM/yyyy)</td><td><input type="text" name="instStart" value="<fmt:formatDate value="${apartment.instStart}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td>Installment End (dd/MM/yyyy)</td><td><input type="text" name="instEnd" value="<fmt:formatDate value="${apartment.instEnd}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td>Status</td><td><input type="text" name="status" value="${fn:escapeXml(apartment.status)}"></td></tr>
	<tr><td>Booking Date (dd/MM/yyyy)</td><td><input type="text" name="bookingDate" value="<fmt:formatDate value="${apartment.bookingDate}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td>Handover Date (dd/MM/yyyy)</td><td><input type="text" name="handoverDate" value="<fmt:formatDate value="${apartment.handoverDate}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td>Payment Type</td><td><input type="text" name="paymentType" value="${fn:escapeXml(apartment.paymentType)}"></td></tr>
	<tr><td>Notes</td><td><textarea name="notes" rows="2" cols="40"><c:out value="${apartment.notes}"/></textarea></td></tr>
	<tr><td></td><td><input type="submit" value="Update Apartment"></td></tr>
</table>
</form>
</c:otherwise>
</c:choose>
</body>
</html>
