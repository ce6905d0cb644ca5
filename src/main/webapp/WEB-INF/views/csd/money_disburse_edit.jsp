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
<script>
var paidTotal = ${paidTotal + 0};
var disbursedTotal = ${disbursedTotal + 0};
var newNames = ['instNew', 'dpNew', 'donNew', 'dcNew', 'feesNew'];
function calcRest() {
	var f = document.getElementById('disburseForm');
	var rest = paidTotal - disbursedTotal;
	for (var i = 0; i < newNames.length; i++) {
		var v = parseFloat(f.elements[newNames[i]].value);
		if (!isNaN(v)) {
			rest -= v;
		}
	}
	f.elements['rest'].value = Math.round(rest * 100) / 100;
}
window.onload = calcRest;
function beforeSubmit() {
	var f = document.getElementById('disburseForm');
	for (var i = 0; i < newNames.length; i++) {
		if (f.elements[newNames[i]].value.replace(/\s/g, '') == '') {
			f.elements[newNames[i]].value = '0';
		}
	}
	calcRest();
	return true;
}
</script>
</head>
<body>
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> |
	<a href="moneyDisburseList.se?findFor=N">Not disbursed yet</a> |
	<a href="moneyDisburseList.se?findFor=ALL">All</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<p>For: <c:out value="${dataFor}"/></p>
<table border="1" cellpadding="4" cellspacing="0">
	<tr><th></th><th>Total</th><th>Payable</th><th>Disbursed</th></tr>
	<tr><th>Installment</th>
		<td><fmt:formatNumber value="${totalInst}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${payableInst}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${disbursedInst}" pattern="#,##0.00"/></td></tr>
	<tr><th>Down Payment</th>
		<td><fmt:formatNumber value="${totalDp}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${payableDp}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${disbursedDp}" pattern="#,##0.00"/></td></tr>
	<tr><th>Donation</th>
		<td><fmt:formatNumber value="${totalDon}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${payableDon}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${disbursedDon}" pattern="#,##0.00"/></td></tr>
	<tr><th>Charges (DC)</th>
		<td><fmt:formatNumber value="${totalDc}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${payableDc}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${disbursedDc}" pattern="#,##0.00"/></td></tr>
	<tr><th>Fees</th>
		<td><fmt:formatNumber value="${totalFees}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${payableFees}" pattern="#,##0.00"/></td>
		<td><fmt:formatNumber value="${disbursedFees}" pattern="#,##0.00"/></td></tr>
	<tr><th>Paid (balance)</th><td colspan="3"><fmt:formatNumber value="${paidTotal}" pattern="#,##0.00"/></td></tr>
	<tr><th>Disbursed Total</th><td colspan="3"><fmt:formatNumber value="${disbursedTotal}" pattern="#,##0.00"/></td></tr>
</table>

<h2>Disburse</h2>
<form id="disburseForm" action="updateMoneyDisburse.se" method="post" onsubmit="return beforeSubmit();">
<input type="hidden" name="did" value="${did}">
<input type="hidden" name="dataFor" value="${fn:escapeXml(dataFor)}">
<input type="hidden" name="instOld" value="${disbursedInst + 0}">
<input type="hidden" name="dpOld" value="${disbursedDp + 0}">
<input type="hidden" name="donOld" value="${disbursedDon + 0}">
<input type="hidden" name="dcOld" value="${disbursedDc + 0}">
<input type="hidden" name="feesOld" value="${disbursedFees + 0}">
<table>
	<tr><td>Installment</td><td><input type="text" name="instNew" value="0" onkeyup="calcRest();" onchange="calcRest();"></td></tr>
	<tr><td>Down Payment</td><td><input type="text" name="dpNew" value="0" onkeyup="calcRest();" onchange="calcRest();"></td></tr>
	<tr><td>Donation</td><td><input type="text" name="donNew" value="0" onkeyup="calcRest();" onchange="calcRest();"></td></tr>
	<tr><td>Charges (DC)</td><td><input type="text" name="dcNew" value="0" onkeyup="calcRest();" onchange="calcRest();"></td></tr>
	<tr><td>Fees</td><td><input type="text" name="feesNew" value="0" onkeyup="calcRest();" onchange="calcRest();"></td></tr>
	<tr><td>Rest (paid - disbursed - new)</td><td><input type="text" name="rest" value="${paidTotal + 0 - (disbursedTotal + 0)}" readonly></td></tr>
	<tr><td></td><td><input type="submit" value="Update Disbursement"></td></tr>
</table>
</form>
</body>
</html>
