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

<p>
	<a href="followUpHistoryList.se?of=today&amp;date=today">Today</a> |
	<a href="followUpHistoryList.se?of=missed&amp;date=missed">Missed</a> |
	<a href="followUpHistoryList.se?of=before&amp;date=before">Before today</a> |
	<a href="followUpHistoryList.se?of=after&amp;date=after">After today</a>
</p>
<form action="followUpHistoryList.se" method="get">
	Days after <input type="text" name="of" value="0" size="4">
	the date (yyyy/MM/dd) <input type="text" name="date" value="${fn:escapeXml(date)}" size="10">
	<input type="submit" value="Show">
</form>

<h2>Date: <c:out value="${date}"/></h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>CID</th><th>Name</th><th>Attention On</th><th>Client's Comment</th><th>Remarks</th><th>Called By</th></tr>
	<c:forEach var="h" items="${historyList}">
	<tr>
		<td><a href="viewCustomer.se?findFor=${h.customer.cid}"><c:out value="${h.customer.cid}"/></a></td>
		<td><c:out value="${h.customer.name}"/></td>
		<td><fmt:formatDate value="${h.attentionOn}" pattern="dd/MM/yyyy"/></td>
		<td><c:out value="${h.clientsComment}"/></td>
		<td><c:out value="${h.remarks}"/></td>
		<td><c:out value="${h.calledBy.name}"/></td>
	</tr>
	</c:forEach>
	<c:if test="${empty historyList}">
	<tr><td colspan="6">No follow-up</td></tr>
	</c:if>
</table>
</body>
</html>
