<%@ page contentType="text/html; charset=UTF-8" %>

<%@ page import="java.util.ResourceBundle" %><%@
page import="javax.portlet.PortletConfig" %>

<%
if (Boolean.TRUE.equals(request.getAttribute("isRedirectUrl"))) {
%>

	<script>
		window.location.replace("<%= request.getAttribute("redirectUrl") %>");
	</script>

<%
}
else {
	PortletConfig portletConfig = (PortletConfig)request.getAttribute("javax.portlet.config");

	ResourceBundle resourceBundle = portletConfig.getResourceBundle(request.getLocale());
%>

	<p><%= resourceBundle.getString("page-not-found") %></p>

<%
}
%>
