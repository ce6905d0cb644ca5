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
function loadPhases() {
	var projectId = document.getElementById('projectId').value;
	var phaseSelect = document.getElementById('phaseId');
	phaseSelect.options.length = 0;
	if (projectId == '') {
		return;
	}
	var xhr = new XMLHttpRequest();
	xhr.open('GET', '../json/getPhaseList.se?projectId=' + encodeURIComponent(projectId), true);
	xhr.onreadystatechange = function() {
		if (xhr.readyState == 4 && xhr.status == 200) {
			var list = JSON.parse(xhr.responseText);
			for (var i = 0; i < list.length; i++) {
				phaseSelect.options.add(new Option(list[i].NAME, list[i].ID));
			}
		}
	};
	xhr.send();
}
function loadProjects() {
	var projectSelect = document.getElementById('projectId');
	var xhr = new XMLHttpRequest();
	xhr.open('GET', '../json/getProjectListJsonData.se', true);
	xhr.onreadystatechange = function() {
		if (xhr.readyState == 4 && xhr.status == 200) {
			var list = JSON.parse(xhr.responseText);
			for (var i = 0; i < list.length; i++) {
				if (String(list[i].ID) != projectSelect.value) {
					projectSelect.options.add(new Option(list[i].NAME, list[i].ID));
				}
			}
		}
	};
	xhr.send();
}
window.onload = loadProjects;
</script>
</head>
<body>
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<c:choose>
<c:when test="${empty customer}">
<p>No customer found</p>
</c:when>
<c:otherwise>
<c:set var="curPhase" value="${empty customer.phase ? customer.plot.phase : customer.phase}"/>
<p><a href="viewCustomer.se?findFor=${customer.cid}">Back to customer <c:out value="${customer.cid}"/></a></p>
<form action="updateCustomer.se" method="post">
<input type="hidden" name="cid" value="${fn:escapeXml(customer.cid)}">
<input type="hidden" name="plotId" value="${customer.plot.id}">
<table>
	<tr><td>CID</td><td><c:out value="${customer.cid}"/></td></tr>
	<tr><td>Project</td><td>
		<select name="projectId" id="projectId" onchange="loadPhases();">
			<c:if test="${not empty curPhase.project}">
			<option value="${curPhase.project.id}" selected><c:out value="${curPhase.project.projectName}"/></option>
			</c:if>
		</select>
	</td></tr>
	<tr><td>Phase</td><td>
		<select name="phaseId" id="phaseId">
			<c:forEach var="phase" items="${curPhase.project.phaseList}">
			<option value="${phase.id}"<c:if test="${phase.id == curPhase.id}"> selected</c:if>><c:out value="${phase.name}"/></option>
			</c:forEach>
		</select>
	</td></tr>
	<tr><td>Name</td><td><input type="text" name="name" value="${fn:escapeXml(customer.name)}"></td></tr>
	<tr><td>Key Name</td><td><input type="text" name="keyName" value="${fn:escapeXml(customer.keyName)}"></td></tr>
	<tr><td>NID</td><td><input type="text" name="nid" value="${fn:escapeXml(customer.nid)}"></td></tr>
	<tr><td>TIN</td><td><input type="text" name="tin" value="${fn:escapeXml(customer.tin)}"></td></tr>
	<tr><td>Cell Phone</td><td><input type="text" name="cellPhone" value="${fn:escapeXml(customer.cellPhone)}"></td></tr>
	<tr><td>Alt. Phone</td><td><input type="text" name="altPhone" value="${fn:escapeXml(customer.altPhone)}"></td></tr>
	<tr><td>Email</td><td><input type="text" name="emailAddress" value="${fn:escapeXml(customer.emailAddress)}"></td></tr>
	<tr><td>Mailing Address</td><td><textarea name="mailingAddress" rows="2" cols="40"><c:out value="${customer.mailingAddress}"/></textarea></td></tr>
	<tr><td>Notes</td><td><textarea name="notes" rows="2" cols="40"><c:out value="${customer.notes}"/></textarea></td></tr>
	<tr><td>Status</td><td><input type="text" name="status" value="${fn:escapeXml(customer.status)}"></td></tr>
	<tr><td>Plot ID (PID)</td><td><input type="text" name="pid" value="${fn:escapeXml(customer.plot.pid)}"></td></tr>
	<tr><td>Shares (number)</td><td><input type="text" name="shareNos" value="${customer.plot.shareNos}"></td></tr>
	<tr><td>Booking Date (dd/MM/yyyy)</td><td><input type="text" name="bookingDate" value="<fmt:formatDate value="${customer.plot.bookingDate}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td>Handover Date (dd/MM/yyyy)</td><td><input type="text" name="handoverDate" value="<fmt:formatDate value="${customer.plot.handoverDate}" pattern="dd/MM/yyyy"/>"></td></tr>
	<tr><td></td><td><input type="submit" value="Update Customer"></td></tr>
</table>
</form>
</c:otherwise>
</c:choose>
</body>
</html>
