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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">MIS Home</a></p>
<h1><c:out value="${PageTitle}"/></h1>

<c:if test="${not empty msg}">
	<p><c:out value="${msg}"/></p>
</c:if>

<c:choose>
<c:when test="${not empty errMsg}">
	<p style="color:red"><c:out value="${errMsg}"/></p>
	<form method="get" action="viewPaymentStatement.se">
		CID <input type="text" name="cid" required>
		<select name="dataFor">
			<option value="PLOT">PLOT</option>
			<option value="APT">APT</option>
		</select>
		<input type="submit" value="View">
	</form>
</c:when>
<c:otherwise>
	<c:url var="reportUrl" value="viewPaymentReport.se">
		<c:param name="cid" value="${cid}"/>
		<c:param name="dataFor" value="${dataFor}"/>
	</c:url>

	<table>
		<tr><td>Name</td><td><c:out value="${customerName}"/></td></tr>
		<tr><td>CID</td><td><c:out value="${cid}"/></td></tr>
		<tr><td>For</td><td><c:out value="${dataFor}"/></td></tr>
		<tr><td>Date</td><td><c:out value="${today}"/></td></tr>
	</table>

	<table border="1">
		<tr>
			<th>Date</th>
			<th>Receipt / Voucher No</th>
			<th>Method</th>
			<th>Status</th>
			<th>Credit</th>
			<th>Debit</th>
		</tr>
		<c:forEach items="${paymentList}" var="p">
			<c:choose>
			<c:when test="${fn:contains(p['class'].simpleName, 'Receipt')}">
				<tr>
					<td><fmt:formatDate value="${p.cashDate}" pattern="dd/MM/yyyy"/></td>
					<td>MR <c:out value="${p.receiptNo}"/></td>
					<td><c:out value="${p.paymentMethod}"/></td>
					<td><c:out value="${p.status}"/></td>
					<td><fmt:formatNumber value="${p.amount}" pattern="#,##0.00"/></td>
					<td></td>
				</tr>
			</c:when>
			<c:otherwise>
				<tr>
					<td><fmt:formatDate value="${p.cashDate}" pattern="dd/MM/yyyy"/></td>
					<td>Voucher <c:out value="${p.voucherNo}"/></td>
					<td><c:out value="${p.paymentMode}"/></td>
					<td><c:out value="${p.status}"/></td>
					<td></td>
					<td><fmt:formatNumber value="${p.amount}" pattern="#,##0.00"/></td>
				</tr>
			</c:otherwise>
			</c:choose>
		</c:forEach>
		<tr>
			<th colspan="4">Total</th>
			<th><c:out value="${totalCr}"/></th>
			<th><c:out value="${totalDr}"/></th>
		</tr>
		<tr>
			<th colspan="4">Deposit (Credit - Debit)</th>
			<th colspan="2"><c:out value="${totalDeposit}"/></th>
		</tr>
	</table>

	<p><a href="${reportUrl}">Payment Report</a></p>
</c:otherwise>
</c:choose>
</body>
</html>
