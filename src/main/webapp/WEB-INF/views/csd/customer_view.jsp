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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="createCustomer.se?msg=">Create Customer</a> | <a href="customerList.se?textType=ALL&amp;text=ALL">All Customers</a></p>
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
</form>

<c:choose>
<c:when test="${empty customer}">
<p style="color: red">No customer found for <c:out value="${cid}"/></p>
</c:when>
<c:otherwise>
<c:set var="plot" value="${customer.plot}"/>
<c:set var="apartment" value="${customer.apartment}"/>
<c:set var="histories" value="${empty historyList ? customer.historyList : historyList}"/>

<h2>Customer <c:out value="${customer.cid}"/></h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>ID</th><td>${customer.id}</td></tr>
	<tr><th>CID</th><td><c:out value="${customer.cid}"/></td></tr>
	<tr><th>Name</th><td><c:out value="${customer.name}"/></td></tr>
	<tr><th>Key Name</th><td><c:out value="${customer.keyName}"/></td></tr>
	<tr><th>NID</th><td><c:out value="${customer.nid}"/></td></tr>
	<tr><th>TIN</th><td><c:out value="${customer.tin}"/></td></tr>
	<tr><th>Cell Phone</th><td><c:out value="${customer.cellPhone}"/></td></tr>
	<tr><th>Alt. Phone</th><td><c:out value="${customer.altPhone}"/></td></tr>
	<tr><th>Email</th><td><c:out value="${customer.emailAddress}"/></td></tr>
	<tr><th>Mailing Address</th><td><c:out value="${customer.mailingAddress}"/></td></tr>
	<tr><th>Notes</th><td><c:out value="${customer.notes}"/></td></tr>
	<tr><th>Status</th><td><c:out value="${customer.status}"/></td></tr>
	<tr><th>Grouped</th><td>${customer.grouped}</td></tr>
	<tr><th>Project / Phase</th><td><c:out value="${customer.phase.project.projectName}"/> / <c:out value="${customer.phase.name}"/></td></tr>
</table>

<p>
	<a href="editCustomer.se?id=${customer.id}&amp;msg=">Edit Customer</a> |
	<a href="createPlot.se?customerId=${customer.id}">Add Plot</a> |
	<a href="createApartment.se?customerId=${customer.id}">Add Apartment</a>
	<c:if test="${not empty apartment}">| <a href="editApartment.se?id=${apartment.id}">Edit Apartment</a></c:if>
</p>
<p>
	<a href="../mis/viewPaymentReport.se?cid=${customer.cid}&amp;dataFor=PLOT">Payment Report (Plot)</a> |
	<a href="../mis/viewPaymentStatement.se?cid=${customer.cid}&amp;dataFor=PLOT">Payment Statement (Plot)</a>
	<c:if test="${not empty plot.disbursement}">| <a href="editMoneyDisburse.se?id=${plot.disbursement.id}&amp;dataFor=PLOT">Money Disbursement (Plot)</a></c:if>
	<c:if test="${not empty apartment}">
	| <a href="../mis/viewPaymentReport.se?cid=${customer.cid}&amp;dataFor=APT">Payment Report (Apartment)</a>
	| <a href="../mis/viewPaymentStatement.se?cid=${customer.cid}&amp;dataFor=APT">Payment Statement (Apartment)</a>
	<c:if test="${not empty apartment.disbursement}">| <a href="editMoneyDisburse.se?id=${apartment.disbursement.id}&amp;dataFor=APT">Money Disbursement (Apartment)</a></c:if>
	</c:if>
</p>

<h2>Plot</h2>
<c:choose>
<c:when test="${not empty plot}">
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>PID</th><th>Phase</th><th>Shares</th><th>Booking Date</th><th>Handover Date</th><th>Status</th></tr>
	<tr>
		<td><c:out value="${plot.pid}"/></td>
		<td><c:out value="${plot.phase.name}"/></td>
		<td>${plot.shareNos}</td>
		<td><fmt:formatDate value="${plot.bookingDate}" pattern="dd/MM/yyyy"/></td>
		<td><fmt:formatDate value="${plot.handoverDate}" pattern="dd/MM/yyyy"/></td>
		<td><c:out value="${plot.status}"/></td>
	</tr>
</table>
</c:when>
<c:otherwise><p>No plot</p></c:otherwise>
</c:choose>

<c:if test="${not empty apartment}">
<h2>Apartment</h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr>
		<th>AID</th><th>Floor Size</th><th>Price/Sft</th><th>Down Payment</th><th>DP Deadline</th><th>Donation</th>
		<th>Installments</th><th>Installment Amount</th><th>Inst. Start</th><th>Inst. End</th><th>Status</th>
		<th>Booking Date</th><th>Handover Date</th><th>Payment Type</th><th>Notes</th>
	</tr>
	<tr>
		<td><c:out value="${apartment.aid}"/></td>
		<td>${apartment.floorSize}</td>
		<td>${apartment.pricePerSft}</td>
		<td>${apartment.downPayment}</td>
		<td><fmt:formatDate value="${apartment.dpDeadLine}" pattern="dd/MM/yyyy"/></td>
		<td>${apartment.donation}</td>
		<td>${apartment.instNos}</td>
		<td>${apartment.instAmount}</td>
		<td><fmt:formatDate value="${apartment.instStart}" pattern="dd/MM/yyyy"/></td>
		<td><fmt:formatDate value="${apartment.instEnd}" pattern="dd/MM/yyyy"/></td>
		<td><c:out value="${apartment.status}"/></td>
		<td><fmt:formatDate value="${apartment.bookingDate}" pattern="dd/MM/yyyy"/></td>
		<td><fmt:formatDate value="${apartment.handoverDate}" pattern="dd/MM/yyyy"/></td>
		<td><c:out value="${apartment.paymentType}"/></td>
		<td><c:out value="${apartment.notes}"/></td>
	</tr>
</table>
</c:if>

<h2>New Follow-up</h2>
<form action="saveFollowUpHistory.se" method="post">
<input type="hidden" name="customerId" value="${customer.id}">
<table>
	<tr><td>Client's Comment</td><td><textarea name="comments" rows="2" cols="40"></textarea></td></tr>
	<tr><td>Remarks</td><td><textarea name="remarks" rows="2" cols="40"></textarea></td></tr>
	<tr><td>Attention To (employee id)</td><td><input type="text" name="attentionTo" value="${sessionScope.AuthorizationToken.user.id}"></td></tr>
	<tr><td>Knocking Date (dd/MM/yyyy)</td><td><input type="text" name="knockingDate" value=""></td></tr>
	<tr><td></td><td><input type="submit" value="Save Follow-up"></td></tr>
</table>
</form>

<c:if test="${not empty plot}">
<h2>New Plot Charge</h2>
<form action="savePlotCharge.se" method="post">
<input type="hidden" name="plotId" value="${plot.id}">
<input type="hidden" name="cid" value="${fn:escapeXml(customer.cid)}">
<table>
	<tr><td>Type</td><td>
		<select name="type">
			<option value="Development Charge">Development Charge</option>
			<option value="Transfer Charge">Transfer Charge</option>
			<option value="Fees">Fees</option>
			<option value="Other">Other</option>
		</select>
	</td></tr>
	<tr><td>Amount</td><td><input type="text" name="amount" value="0"></td></tr>
	<tr><td>Fixed On (dd/MM/yyyy)</td><td><input type="text" name="fixedOn" value="today"></td></tr>
	<tr><td>Deadline (dd/MM/yyyy, needed to store the charge)</td><td><input type="text" name="deadLine" value=""></td></tr>
	<tr><td>Note</td><td><input type="text" name="note" value=""></td></tr>
	<tr><td></td><td><input type="submit" value="Save Plot Charge"></td></tr>
</table>
</form>
</c:if>

<c:if test="${not empty apartment}">
<h2>New Apartment Charge</h2>
<form action="saveApartmentCharge.se" method="post">
<input type="hidden" name="aptId" value="${apartment.id}">
<input type="hidden" name="cid" value="${fn:escapeXml(customer.cid)}">
<table>
	<tr><td>Type</td><td>
		<select name="type">
			<option value="Development Charge">Development Charge</option>
			<option value="Transfer Charge">Transfer Charge</option>
			<option value="Fees">Fees</option>
			<option value="Other">Other</option>
		</select>
	</td></tr>
	<tr><td>Amount</td><td><input type="text" name="amount" value="0"></td></tr>
	<tr><td>Fixed On (dd/MM/yyyy)</td><td><input type="text" name="fixedOn" value="today"></td></tr>
	<tr><td>Deadline (dd/MM/yyyy, needed to store the charge)</td><td><input type="text" name="deadLine" value=""></td></tr>
	<tr><td>Note</td><td><input type="text" name="note" value=""></td></tr>
	<tr><td></td><td><input type="submit" value="Save Apartment Charge"></td></tr>
</table>
</form>
</c:if>

<h2>Follow-up History</h2>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>Date</th><th>Attention On</th><th>Attention To</th><th>Called By</th><th>Client's Comment</th><th>Remarks</th><th>Active</th></tr>
	<c:forEach var="h" items="${histories}">
	<tr>
		<td><fmt:formatDate value="${h.date}" pattern="dd/MM/yyyy"/></td>
		<td><fmt:formatDate value="${h.attentionOn}" pattern="dd/MM/yyyy"/></td>
		<td><c:out value="${h.attentionTo.name}"/></td>
		<td><c:out value="${h.calledBy.name}"/></td>
		<td><c:out value="${h.clientsComment}"/></td>
		<td><c:out value="${h.remarks}"/></td>
		<td>${h.active ? 'Yes' : 'No'}</td>
	</tr>
	</c:forEach>
	<c:if test="${empty histories}">
	<tr><td colspan="7">No follow-up</td></tr>
	</c:if>
</table>
</c:otherwise>
</c:choose>
</body>
</html>
