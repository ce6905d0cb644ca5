<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title><c:out value="${PageTitle}"/></title>
</head>
<body>
<p><a href="${DashboardLink}">Dashboard</a></p>
<h1><c:out value="${PageTitle}"/></h1>

<c:if test="${not empty errMsg}">
	<p style="color:red"><c:out value="${errMsg}"/></p>
</c:if>
<c:if test="${not empty msg}">
	<p><c:out value="${msg}"/></p>
</c:if>

<h2>Projects</h2>
<table border="1">
	<tr>
		<th>Project ID</th>
		<th>Project</th>
		<th>Phases</th>
	</tr>
	<c:forEach items="${projectList}" var="project">
		<tr>
			<td><c:out value="${project.id}"/></td>
			<td><c:out value="${project.projectName}"/></td>
			<td>
				<c:forEach items="${project.phaseList}" var="phase">
					<c:out value="${phase.name}"/> (<c:out value="${phase.phaseCode}"/>, ID <c:out value="${phase.id}"/>)<br>
				</c:forEach>
			</td>
		</tr>
	</c:forEach>
</table>

<h2>Payment Report</h2>
<form method="get" action="viewPaymentReport.se">
	CID <input type="text" name="cid" required>
	<select name="dataFor">
		<option value="PLOT">PLOT</option>
		<option value="APT">APT</option>
	</select>
	<input type="submit" value="View">
</form>

<h2>Payment Statement</h2>
<form method="get" action="viewPaymentStatement.se">
	CID <input type="text" name="cid" required>
	<select name="dataFor">
		<option value="PLOT">PLOT</option>
		<option value="APT">APT</option>
	</select>
	<input type="submit" value="View">
</form>

<h2>Reports</h2>

<h3>Statement by Date</h3>
<form method="get" action="viewStatementByDate.se" target="_blank">
	Format <select name="format"><option value="pdf">pdf</option></select>
	Start <input type="text" name="start" placeholder="dd/MM/yyyy" required>
	End <input type="text" name="end" placeholder="dd/MM/yyyy" required>
	CID <input type="text" name="cid" required>
	<input type="submit" value="View">
</form>

<h3>Customer List</h3>
<form method="get" action="viewAllCustomer.se" target="_blank">
	Format <select name="format"><option value="pdf">pdf</option></select>
	Phase
	<select name="phaseId">
		<c:forEach items="${projectList}" var="project">
			<c:forEach items="${project.phaseList}" var="phase">
				<option value="${phase.id}"><c:out value="${project.projectName}"/> - <c:out value="${phase.name}"/> (<c:out value="${phase.phaseCode}"/>)</option>
			</c:forEach>
		</c:forEach>
	</select>
	<input type="submit" value="View">
</form>

<h3>Due Summary</h3>
<form method="get" action="viewDueSummary.se" target="_blank">
	Format <select name="format"><option value="pdf">pdf</option></select>
	Phase
	<select name="phaseId">
		<c:forEach items="${projectList}" var="project">
			<c:forEach items="${project.phaseList}" var="phase">
				<option value="${phase.id}"><c:out value="${project.projectName}"/> - <c:out value="${phase.name}"/> (<c:out value="${phase.phaseCode}"/>)</option>
			</c:forEach>
		</c:forEach>
	</select>
	<select name="dataFor">
		<option value="PLOT">PLOT</option>
		<option value="APT">APT</option>
	</select>
	<input type="submit" value="View">
</form>

<h3>Company Report</h3>
<form method="get" action="viewCompanyReport.se" target="_blank">
	Format <select name="format"><option value="pdf">pdf</option></select>
	<select name="dataFor">
		<option value="PLOT">PLOT</option>
		<option value="APT">APT</option>
	</select>
	<input type="submit" value="View">
</form>

<h3>Customer Address</h3>
<form method="get" action="customerAddress.se" target="_blank">
	Format <select name="format"><option value="pdf">pdf</option></select>
	Phase
	<select name="phaseId">
		<c:forEach items="${projectList}" var="project">
			<c:forEach items="${project.phaseList}" var="phase">
				<option value="${phase.id}"><c:out value="${project.projectName}"/> - <c:out value="${phase.name}"/> (<c:out value="${phase.phaseCode}"/>)</option>
			</c:forEach>
		</c:forEach>
	</select>
	Address
	<select name="type">
		<option value="permanent">permanent</option>
		<option value="office">office</option>
		<option value="present">present</option>
	</select>
	<input type="submit" value="View">
</form>

<h3>Balance Sheet (Bank)</h3>
<form method="get" action="balanceSheetBank.se" target="_blank">
	Month (MMYY) <input type="text" name="month" placeholder="1226" required>
	Format <select name="format"><option value="pdf">pdf</option></select>
	Account ID <input type="number" name="accountId" required>
	<input type="submit" value="View">
</form>

<h3>Balance Sheet (Cash)</h3>
<form method="get" action="balanceSheetCash.se" target="_blank">
	Month (MMYY) <input type="text" name="month" placeholder="1226" required>
	Format <select name="format"><option value="pdf">pdf</option></select>
	Account ID <input type="number" name="accountId" required>
	<input type="submit" value="View">
</form>

<h3>Receive and Payment</h3>
<form method="get" action="yearlyReceivePayment.se" target="_blank">
	Month (MMYY) <input type="text" name="month" placeholder="1226" required>
	Format <select name="format"><option value="pdf">pdf</option></select>
	Account ID <input type="number" name="accountId" required>
	<input type="submit" value="View">
</form>

<h3>Top Sheet</h3>
<form method="get" action="topSheet.se" target="_blank">
	Month (MMYY) <input type="text" name="month" placeholder="1226" required>
	Head ID <input type="number" name="headId" required>
	Format <select name="format"><option value="pdf">pdf</option></select>
	Account ID <input type="number" name="accountId" required>
	<input type="submit" value="View">
</form>
</body>
</html>
