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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="groupList.se">Groups</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<form action="saveGroup.se" method="post">
<table>
	<tr><td>Name</td><td><input type="text" name="name" value=""></td></tr>
	<tr><td>Project</td><td>
		<select name="projectId">
			<c:forEach var="project" items="${projectList}">
			<option value="${project.id}"><c:out value="${project.projectName}"/></option>
			</c:forEach>
		</select>
	</td></tr>
	<tr><td>Land</td><td><input type="text" name="land" value="0"></td></tr>
	<tr><td>Description</td><td><input type="text" name="description" value=""></td></tr>
	<tr><td>Customer CIDs, separated by commas (e.g. 01-A-0001,01-A-0002)</td>
		<td><textarea name="customerIds" rows="3" cols="40"></textarea></td></tr>
	<tr><td></td><td><input type="submit" value="Save Group"></td></tr>
</table>
</form>
</body>
</html>
