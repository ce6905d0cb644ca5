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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="projectList.se">Projects &amp; Phases</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<c:choose>
<c:when test="${not empty projectList}">
<form action="savePhase.se" method="post">
<table>
	<tr><td>Project</td><td>
		<select name="projectId">
			<c:forEach var="project" items="${projectList}">
			<option value="${project.id}"><c:out value="${project.projectName}"/></option>
			</c:forEach>
		</select>
	</td></tr>
	<tr><td>Name</td><td><input type="text" name="name" value=""></td></tr>
	<tr><td>Phase Code</td><td><input type="text" name="phaseCode" value=""></td></tr>
	<tr><td>Description</td><td><input type="text" name="description" value=""></td></tr>
	<tr><td>Phase Type (number)</td><td><input type="text" name="phaseType" value="1"></td></tr>
	<tr><td>Share Unit</td><td><input type="text" name="shareUnit" value="0"></td></tr>
	<tr><td>Start (dd/MM/yyyy)</td><td><input type="text" name="start" value=""></td></tr>
	<tr><td>End (dd/MM/yyyy)</td><td><input type="text" name="end" value=""></td></tr>
	<tr><td>Installments (number)</td><td><input type="text" name="installment" value="0"></td></tr>
	<tr><td>Installment Amount (per share)</td><td><input type="text" name="installmentAmount" value="0"></td></tr>
	<tr><td>Down Payment (per share)</td><td><input type="text" name="downPayment" value="0"></td></tr>
	<tr><td>Donation (per share)</td><td><input type="text" name="donation" value="0"></td></tr>
	<tr><td>Face Value</td><td><input type="text" name="faceValue" value="0"></td></tr>
	<tr><td></td><td><input type="submit" value="Save Phase"></td></tr>
</table>
</form>
</c:when>
<c:otherwise>
<p><a href="createPhase.se">Create a phase</a></p>
</c:otherwise>
</c:choose>
</body>
</html>
