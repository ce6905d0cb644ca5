<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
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
	<form method="get" action="viewPaymentReport.se">
		CID <input type="text" name="cid" required>
		<select name="dataFor">
			<option value="PLOT">PLOT</option>
			<option value="APT">APT</option>
		</select>
		<input type="submit" value="View">
	</form>
</c:when>
<c:otherwise>
	<c:url var="customerUrl" value="../csd/viewCustomer.se">
		<c:param name="findFor" value="${cid}"/>
	</c:url>
	<c:url var="disburseUrl" value="../csd/editMoneyDisburse.se">
		<c:param name="id" value="${did}"/>
		<c:param name="dataFor" value="${dataFor}"/>
	</c:url>
	<c:url var="statementUrl" value="viewPaymentStatement.se">
		<c:param name="cid" value="${cid}"/>
		<c:param name="dataFor" value="${dataFor}"/>
	</c:url>

	<table>
		<tr><td>CID</td><td><a href="${customerUrl}"><c:out value="${customer.cid}"/></a></td></tr>
		<tr><td>Name</td><td><c:out value="${customer.name}"/></td></tr>
		<tr><td>For</td><td><c:out value="${dataFor}"/></td></tr>
		<tr><td>Handover</td><td><c:out value="${handOver}"/></td></tr>
		<tr><td>Date</td><td><c:out value="${today}"/></td></tr>
	</table>

	<table border="1">
		<tr>
			<th></th>
			<th>Total</th>
			<th>Payable</th>
			<th>Paid</th>
			<th>Due</th>
		</tr>
		<tr>
			<td>Installment</td>
			<td><fmt:formatNumber value="${totalInst}" pattern="#,##0.##"/> / <fmt:formatNumber value="${totalInstAmount}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${payableInst}" pattern="#,##0.##"/> / <fmt:formatNumber value="${payableInstAmount}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${paidInst}" pattern="#,##0.##"/> / <fmt:formatNumber value="${paidInstAmount}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${dueInst}" pattern="#,##0.##"/> / <fmt:formatNumber value="${dueInstAmount}" pattern="#,##0.00"/></td>
		</tr>
		<tr>
			<td>Down payment</td>
			<td><fmt:formatNumber value="${totalDp}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${payableDp}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${paidDp}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${dueDp}" pattern="#,##0.00"/></td>
		</tr>
		<tr>
			<td>Donation</td>
			<td><fmt:formatNumber value="${totalDon}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${payableDon}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${paidDon}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${dueDon}" pattern="#,##0.00"/></td>
		</tr>
		<tr>
			<td>Charges (DC)</td>
			<td><fmt:formatNumber value="${totalDc}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${payableDC}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${paidDc}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${dueDc}" pattern="#,##0.00"/></td>
		</tr>
		<tr>
			<td>Fees</td>
			<td><fmt:formatNumber value="${totalFees}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${payableFees}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${paidFees}" pattern="#,##0.00"/></td>
			<td><fmt:formatNumber value="${dueFees}" pattern="#,##0.00"/></td>
		</tr>
	</table>
	<p>Installment columns: count / amount.</p>

	<table>
		<tr><td>Amount per Installment</td><td><fmt:formatNumber value="${amountPerInst}" pattern="#,##0.00"/></td></tr>
		<tr><td>Price</td><td><fmt:formatNumber value="${apartmentPrice}" pattern="#,##0.00"/></td></tr>
		<tr><td>Paid</td><td><fmt:formatNumber value="${paidTotalActual}" pattern="#,##0.00"/></td></tr>
		<tr><td>Rest</td><td><fmt:formatNumber value="${restTotal}" pattern="#,##0.00"/></td></tr>
	</table>

	<p>
		<a href="${customerUrl}">View Customer</a> |
		<a href="${disburseUrl}">Edit Money Disbursement</a> |
		<a href="${statementUrl}">Payment Statement</a>
	</p>
</c:otherwise>
</c:choose>
</body>
</html>
