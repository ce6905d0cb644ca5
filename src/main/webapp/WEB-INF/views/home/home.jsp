<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Dashboard</title>
</head>
<body>
<h1>Dashboard</h1>

<h2>Sections</h2>
<ul>
	<li><a href="../csd/home.se">CSD Home</a></li>
	<li><a href="../mis/home.se">MIS Home</a></li>
</ul>

<h2>Projects and customers</h2>
<ul>
	<li><a href="../csd/projectList.se">Project List</a></li>
	<li><a href="../csd/createPhase.se">Create Phase</a></li>
	<li><a href="../csd/customerList.se?textType=ALL&amp;text=ALL">Customer List</a></li>
	<li><a href="../csd/createCustomer.se?msg=">Create Customer</a></li>
</ul>

<h2>Groups</h2>
<ul>
	<li><a href="../csd/groupList.se">Group List</a></li>
	<li><a href="../csd/createGroup.se?msg=">Create Group</a></li>
</ul>

<h2>Money Disbursement</h2>
<ul>
	<li><a href="../csd/moneyDisburseList.se?findFor=N">Not Yet Disbursed</a></li>
	<li><a href="../csd/moneyDisburseList.se?findFor=ALL">All Disbursements</a></li>
</ul>

<h2>Follow-up History</h2>
<ul>
	<li><a href="../csd/followUpHistoryList.se?of=today&amp;date=today">Today</a></li>
	<li><a href="../csd/followUpHistoryList.se?of=missed&amp;date=today">Missed</a></li>
	<li><a href="../csd/followUpHistoryList.se?of=before&amp;date=before">Before Today</a></li>
	<li><a href="../csd/followUpHistoryList.se?of=after&amp;date=after">After Today</a></li>
</ul>
</body>
</html>
