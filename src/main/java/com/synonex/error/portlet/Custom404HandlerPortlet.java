/*
 * Renders a 404 view that, when the requested URL matches a stored old URL, gives the JSP a
 * redirect target. On each render it first seeds the URL mapping table from UrlMappingUtil's map,
 * but only while this instance has not seeded and the table is empty. It then scans every mapping
 * for a case-insensitive match against the CDN base URL plus the current URL. The outcome is
 * passed to the view as the "redirectUrl" and "isRedirectUrl" request attributes before the view
 * template renders.
 */
package com.synonex.error.portlet;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;
import com.synonex.error.constants.Custom404HandlerPortletKeys;
import com.synonex.urlmapping.model.UrlMapping;
import com.synonex.urlmapping.service.UrlMappingLocalServiceUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

@Component(immediate = true, property = {
		"com.liferay.portlet.display-category=category.sample",
		"com.liferay.portlet.instanceable=true",
		"javax.portlet.display-name=Custom404 Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.init-param.view-template=/view.jsp",
		"javax.portlet.name=" + Custom404HandlerPortletKeys.Custom404Handler,
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user"}, service = Portlet.class)
public class Custom404HandlerPortlet extends MVCPortlet {

	// Guarded by synchronized(this), so concurrent renders on this instance cannot both run the
	// seeding step.
	private boolean isRecordInserted = false;

	@Override
	public void doView(RenderRequest renderRequest,
			RenderResponse renderResponse) throws IOException,
					PortletException {

		ThemeDisplay themeDisplay =
				(ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		// Seed the URL mapping table once, unless it already holds the map
		synchronized (this) {
			// The flag stops repeat seeding within this instance, and the count check skips
			// seeding whenever rows already exist.
			if (!isRecordInserted && UrlMappingLocalServiceUtil.getUrlMappingsCount() == 0) {
				insertRecord(themeDisplay);
			}
		}

		String newUrl = getNewUrl(themeDisplay);

		String redirectUrl = "";
		boolean isRedirectUrl = false;
		if (newUrl.length() > 0) {
			// Stored new URLs are appended to the CDN base URL, so base B with new URL "/shop"
			// yields B + "/shop".
			redirectUrl = themeDisplay.getCDNBaseURL() + newUrl;
			renderRequest.setAttribute("redirectUrl", redirectUrl);
			System.out.println("redirectUrl : " + redirectUrl);
		}

		// This is false exactly when getNewUrl returned the empty string, so the JSP can branch
		// without testing redirectUrl.
		isRedirectUrl = newUrl.length() > 0;
		renderRequest.setAttribute("isRedirectUrl", isRedirectUrl);

		super.doView(renderRequest, renderResponse);
	}


	private String getNewUrl(ThemeDisplay themeDisplay) {
		System.out.println("themeDisplay.getCDNBaseURL() + themeDisplay.getURLCurrent()|"
				+ themeDisplay.getCDNBaseURL() + themeDisplay.getURLCurrent());
		// Passing the current count as the end bound reads every row, range [0, count).
		List<UrlMapping> urlList =
				UrlMappingLocalServiceUtil.getUrlMappings(0,
						UrlMappingLocalServiceUtil.getUrlMappingsCount());

		// Case-insensitive match of the full current URL against stored old URLs
		for (UrlMapping urlMapping : urlList) {
			// Stored old URLs must include the base URL prefix to match, and the first matching
			// row in list order wins.
			if (urlMapping.getOldUrl().equalsIgnoreCase(themeDisplay.getCDNBaseURL() + themeDisplay.getURLCurrent())) {
				return urlMapping.getNewUrl();
			}
		}

		// An empty string signals that no mapping matched.
		return "";
	}


	private void deleteAllRecords() {
		List<UrlMapping> urlList =
				UrlMappingLocalServiceUtil.getUrlMappings(0,
						UrlMappingLocalServiceUtil.getUrlMappingsCount());
		// Deletes rows one at a time, then logs how many remain.
		for (UrlMapping urlMapping : urlList) {
			UrlMappingLocalServiceUtil.deleteUrlMapping(urlMapping);
		}

		System.out.println("Total count : " +
				UrlMappingLocalServiceUtil.getUrlMappings(0,
						UrlMappingLocalServiceUtil.getUrlMappingsCount()).size());
	}


	private void insertRecord(ThemeDisplay themeDisplay) {
		Map<String, String> urlMap = UrlMappingUtil.getUrlMap();
		System.out.println("*****************************");
		System.out.println("Total Map size " + urlMap.size());
		for (String key : urlMap.keySet()) {
			// Each key becomes a stored old URL and its value the new URL, both scoped to the
			// current site group.
			insertUrl(key, urlMap.get(key), themeDisplay.getScopeGroupId());
		}
		System.out.println("*****************************");
		System.out.println("Total record inserted : "
				+ UrlMappingLocalServiceUtil.getUrlMappingsCount());
		System.out.println("*****************************");

		// This runs only after the loop finishes, so if an insert throws, the flag stays false,
		// but any rows already added make the count nonzero.
		isRecordInserted = true;
	}


	private void insertUrl(String oldUrl, String newUrl, long groupId) {
		// Draws the primary key from the counter named after the UrlMapping class, so each insert
		// gets a fresh id.
		long urlId = CounterLocalServiceUtil.increment(UrlMapping.class.getName());

		UrlMapping newUrlMapping = UrlMappingLocalServiceUtil.createUrlMapping(urlId);
		newUrlMapping.setOldUrl(oldUrl);
		newUrlMapping.setGroupId(groupId);
		newUrlMapping.setNewUrl(newUrl);

		UrlMappingLocalServiceUtil.updateUrlMapping(newUrlMapping);

		System.out.println("REcord inserted .. " + oldUrl);

	}

}
