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
<p><a href="${DashboardLink}">Dashboard</a> | <a href="home.se">CSD Home</a> | <a href="createGroup.se?msg=">Create Group</a></p>
<h1><c:out value="${PageTitle}"/></h1>
<c:if test="${not empty msg}"><p>${msg}</p></c:if>
<c:if test="${not empty errMsg}"><p style="color: red">${errMsg}</p></c:if>

<table border="1" cellpadding="4" cellspacing="0">
	<tr><th>Name</th><th>Project</th><th>Land</th><th>Description</th><th>Customers</th><th></th></tr>
	<c:forEach var="g" items="${groupList}">
	<tr>
		<td><c:out value="${g.name}"/></td>
		<td><c:out value="${g.project.projectName}"/></td>
		<td>${g.land}</td>
		<td><c:out value="${g.description}"/></td>
		<td>
			<c:forEach var="cu" items="${g.customerList}">
			<a href="viewCustomer.se?findFor=${cu.cid}"><c:out value="${cu.cid}"/></a>
			</c:forEach>
		</td>
		<td><a href="deleteGroup.se?id=${g.id}">Delete</a></td>
	</tr>
	</c:forEach>
	<c:if test="${empty groupList}">
	<tr><td colspan="6">No group</td></tr>
	</c:if>
</table>
</body>
</html>
