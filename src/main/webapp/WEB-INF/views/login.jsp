<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Sign In</title>
</head>
<body>
<h1>Sign In</h1>

<c:if test="${not empty msg}">
	<p style="color:red"><c:out value="${msg}"/></p>
</c:if>

<form method="post" action="">
	<table>
		<tr>
			<td><label for="username">Username</label></td>
			<td><input type="text" id="username" name="username" required></td>
		</tr>
		<tr>
			<td><label for="password">Password</label></td>
			<td><input type="password" id="password" name="password" required></td>
		</tr>
		<tr>
			<td></td>
			<td><input type="submit" value="Sign In"></td>
		</tr>
	</table>
</form>
</body>
</html>
