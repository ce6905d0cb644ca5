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
window.onload = loadPhases;
</script>
</head>
<body>
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="customerList.se?textType=ALL&amp;text=ALL">All Customers</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<form action="saveCustomer.se" method="post">
<table>
	<tr><td>Project</td><td>
		<select name="projectId" id="projectId" onchange="loadPhases();">
			<c:forEach var="project" items="${projectList}">
			<option value="${project.id}"><c:out value="${project.projectName}"/></option>
			</c:forEach>
		</select>
	</td></tr>
	<tr><td>Phase</td><td><select name="phaseId" id="phaseId"></select></td></tr>
	<tr><td>CID serial (number, e.g. 23)</td><td><input type="text" name="cid" value=""></td></tr>
	<tr><td>Name</td><td><input type="text" name="name" value=""></td></tr>
	<tr><td>Key Name</td><td><input type="text" name="keyName" value=""></td></tr>
	<tr><td>NID</td><td><input type="text" name="nid" value=""></td></tr>
	<tr><td>TIN</td><td><input type="text" name="tin" value=""></td></tr>
	<tr><td>Cell Phone</td><td><input type="text" name="cellPhone" value=""></td></tr>
	<tr><td>Alt. Phone</td><td><input type="text" name="altPhone" value=""></td></tr>
	<tr><td>Email</td><td><input type="text" name="emailAddress" value=""></td></tr>
	<tr><td>Mailing Address</td><td><textarea name="mailingAddress" rows="2" cols="40"></textarea></td></tr>
	<tr><td>Notes</td><td><textarea name="notes" rows="2" cols="40"></textarea></td></tr>
	<tr><td>Plot ID (PID)</td><td><input type="text" name="pid" value=""></td></tr>
	<tr><td>Shares (number)</td><td><input type="text" name="shareNos" value="1"></td></tr>
	<tr><td>Booking Date (dd/MM/yyyy)</td><td><input type="text" name="bookingDate" value="today"></td></tr>
	<tr><td>Handover Date (dd/MM/yyyy)</td><td><input type="text" name="handoverDate" value=""></td></tr>
	<tr><td></td><td><input type="submit" value="Save Customer"></td></tr>
</table>
</form>
</body>
</html>
