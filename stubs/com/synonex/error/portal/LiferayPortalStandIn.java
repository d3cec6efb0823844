/**
 * A plain stand-in for Liferay Portal 7.1, the host that loads this portlet;
 * it is not Liferay's code and does only the portal's part that the portlet
 * and Liferay's kernel call: it deploys the portlet from the component
 * description that bnd writes, renders its VIEW mode for requested URLs, and
 * supplies the portal's database (in-memory HSQLDB), counter and the few
 * services that MVCPortlet asks for. It runs no JSP: the portlet
 * context records which view the portlet includes.
 */
package com.synonex.error.portal;

import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletConfig;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.JavaConstants;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.registry.collections.ServiceTrackerMapFactory;
import com.liferay.registry.collections.ServiceTrackerMapFactoryUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.hsqldb.jdbc.JDBCDataSource;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockPortletContext;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LiferayPortalStandIn {

	public static final long SCOPE_GROUP_ID = 20126;

	/**
	 * Deploys the portlet and prints what each requested URL renders.
	 */
	public static void main(String[] args) throws Exception {
		LiferayPortalStandIn liferayPortalStandIn = new LiferayPortalStandIn();

		for (String url : args) {
			System.out.println(url + " -> " + liferayPortalStandIn.render(url));
		}
	}

	/**
	 * Sets the portal's services once: its database, bean locator, service
	 * tracker maps and portal utility.
	 */
	public static synchronized void startPortal() {
		if (_started) {
			return;
		}

		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:lportal");
		dataSource.setUser("sa");

		new InfrastructureUtil().setDataSource(dataSource);

		PortalBeanLocatorUtil.setBeanLocator(_answer(BeanLocator.class));
		ServiceTrackerMapFactoryUtil.setServiceTrackerMapFactory(
			_answer(ServiceTrackerMapFactory.class));

		new PortalUtil().setPortal(_answer(Portal.class));

		_started = true;
	}

	/**
	 * Deploys one instance of the portlet that the component description
	 * names, and calls its <code>init</code>.
	 */
	public LiferayPortalStandIn() throws Exception {
		startPortal();

		Element component = DocumentBuilderFactory.newInstance(
		).newDocumentBuilder(
		).parse(
			_classLoader.getResourceAsStream(
				"OSGI-INF/com.synonex.error.portlet.Custom404HandlerPortlet.xml")
		).getDocumentElement();

		Map<String, String> properties = new LinkedHashMap<>();

		NodeList nodeList = component.getElementsByTagName("property");

		for (int i = 0; i < nodeList.getLength(); i++) {
			Element property = (Element)nodeList.item(i);

			properties.put(
				property.getAttribute("name"), property.getAttribute("value"));
		}

		_mockPortletConfig = new MockPortletConfig(
			_portletContext, properties.get("javax.portlet.name"));

		for (Map.Entry<String, String> entry : properties.entrySet()) {
			String name = entry.getKey();

			if (name.startsWith("javax.portlet.init-param.")) {
				_mockPortletConfig.addInitParameter(
					name.substring("javax.portlet.init-param.".length()),
					entry.getValue());
			}
		}

		_mockPortletConfig.setResourceBundle(
			Locale.ENGLISH,
			ResourceBundle.getBundle(
				properties.get("javax.portlet.resource-bundle"),
				Locale.ENGLISH, _classLoader));

		Element implementation = (Element)component.getElementsByTagName(
			"implementation"
		).item(
			0
		);

		_portlet = (Portlet)_classLoader.loadClass(
			implementation.getAttribute("class")
		).newInstance();

		_portlet.init(
			(PortletConfig)Proxy.newProxyInstance(
				_classLoader, new Class<?>[] {LiferayPortletConfig.class},
				(proxy, method, args) -> {
					if (method.getName().equals("getPortletId")) {
						return _mockPortletConfig.getPortletName();
					}

					return PortletConfig.class.getMethod(
						method.getName(), method.getParameterTypes()
					).invoke(
						_mockPortletConfig, args
					);
				}));
	}

	/**
	 * Renders the portlet's VIEW mode for the requested URL and returns what
	 * came back: the request's <code>isRedirectUrl</code> and
	 * <code>redirectUrl</code>, the view that was included and the title.
	 */
	public Map<String, Object> render(String url) throws Exception {
		URL requestedURL = new URL(url);

		ThemeDisplay themeDisplay = new ThemeDisplay();

		themeDisplay.setCDNBaseURL(
			requestedURL.getProtocol() + "://" + requestedURL.getAuthority());
		themeDisplay.setURLCurrent(requestedURL.getFile());
		themeDisplay.setScopeGroupId(SCOPE_GROUP_ID);

		MockRenderRequest mockRenderRequest = new MockRenderRequest(
			_portletContext);

		mockRenderRequest.setPortletMode(PortletMode.VIEW);
		mockRenderRequest.setAttribute(
			JavaConstants.JAVAX_PORTLET_CONFIG, _mockPortletConfig);
		mockRenderRequest.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay);

		MockRenderResponse mockRenderResponse = new MockRenderResponse();

		_portlet.render(mockRenderRequest, mockRenderResponse);

		Map<String, Object> rendered = new LinkedHashMap<>();

		rendered.put(
			"isRedirectUrl", mockRenderRequest.getAttribute("isRedirectUrl"));
		rendered.put(
			"redirectUrl", mockRenderRequest.getAttribute("redirectUrl"));
		rendered.put("view", mockRenderResponse.getIncludedUrl());
		rendered.put("title", mockRenderResponse.getTitle());

		return rendered;
	}

	/**
	 * Returns a portal service of the type that answers only the members that
	 * the portlet and Liferay's kernel call.
	 */
	private static <T> T _answer(Class<T> clazz) {
		return clazz.cast(
			Proxy.newProxyInstance(
				_classLoader, new Class<?>[] {clazz},
				LiferayPortalStandIn::_invoke));
	}

	private static Object _invoke(Object proxy, Method method, Object[] args)
		throws Exception {

		switch (method.getName()) {
			case "getClassLoader":
				return _classLoader;
			case "locate":
				return _answer(_classLoader.loadClass((String)args[0]));
			case "increment":
				return _counters.merge((String)args[0], 1L, Long::sum);
			case "getGroup":
			case "getPortletApp":
			case "singleValueMap":
				return _answer(method.getReturnType());
			case "isWARFile":
				return true;
			case "open":
			case "getService":
				return null;
			case "getHttpServletRequest":
				return new MockHttpServletRequest();
			case "getPortletTitle":
				PortletRequest portletRequest = (PortletRequest)args[0];

				PortletConfig portletConfig =
					(PortletConfig)portletRequest.getAttribute(
						JavaConstants.JAVAX_PORTLET_CONFIG);

				return portletConfig.getResourceBundle(
					portletRequest.getLocale()
				).getString(
					JavaConstants.JAVAX_PORTLET_TITLE + "." +
						portletConfig.getPortletName()
				);
			default:
				throw new UnsupportedOperationException(
					method.getDeclaringClass().getName() + "." +
						method.getName() + " is not in the stand-in");
		}
	}

	private static final ClassLoader _classLoader =
		LiferayPortalStandIn.class.getClassLoader();
	private static final Map<String, Long> _counters =
		new ConcurrentHashMap<>();
	private static boolean _started;

	private final MockPortletConfig _mockPortletConfig;
	private final Portlet _portlet;
	private final MockPortletContext _portletContext = new MockPortletContext();

}
