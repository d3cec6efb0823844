/*
 * Drives the portlet through LiferayPortalStandIn by rendering legacy URLs, then checks the
 * request attributes, the included view and the title it reports, and the rows that rendering
 * leaves in the UrlMapping table. setUp starts the portal services, empties the table and only
 * then deploys a fresh portlet instance, so each test begins with no stored mappings. The
 * in-memory database outlives each test, which is why that emptying is needed.
 */
package com.synonex.error.portlet;

import com.synonex.error.portal.LiferayPortalStandIn;
import com.synonex.urlmapping.model.UrlMapping;
import com.synonex.urlmapping.service.UrlMappingLocalServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class Custom404HandlerPortletTest {

	@Before
	public void setUp() throws Exception {
		// This must run first, because the service's queries use the data source that startPortal
		// installs.
		LiferayPortalStandIn.startPortal();

		for (UrlMapping urlMapping : _getUrlMappings()) {
			UrlMappingLocalServiceUtil.deleteUrlMapping(urlMapping);
		}

		// The portlet is deployed only after the table is emptied.
		_liferayPortalStandIn = new LiferayPortalStandIn();
	}

	@Test
	public void testFirstRenderStoresTheUrlMapOnce() throws Exception {
		_liferayPortalStandIn.render("http://www.legacy-blog.example/a/");

		List<UrlMapping> urlMappings = _getUrlMappings();

		Map<String, String> storedUrlMap = new HashMap<>();
		Set<Long> urlIds = new HashSet<>();

		for (UrlMapping urlMapping : urlMappings) {
			Assert.assertEquals(
				LiferayPortalStandIn.SCOPE_GROUP_ID, urlMapping.getGroupId());

			storedUrlMap.put(urlMapping.getOldUrl(), urlMapping.getNewUrl());
			urlIds.add(urlMapping.getUrlId());
		}

		Assert.assertEquals(UrlMappingUtil.getUrlMap(), storedUrlMap);
		// A set smaller than the list would mean two rows share a urlId.
		Assert.assertEquals(urlMappings.size(), urlIds.size());

		_liferayPortalStandIn.render("http://www.legacy-blog.example/b/");

		// A redeployed portlet finds the map already stored

		new LiferayPortalStandIn().render("http://www.legacy-blog.example/c/");

		// After a second render and a render by a new instance, the count is unchanged, so the map
		// is stored only once.
		Assert.assertEquals(
			urlMappings.size(), UrlMappingLocalServiceUtil.getUrlMappingsCount());
	}

	@Test
	public void testConcurrentRendersEachMatchTheirOwnUrl() throws Exception {
		// Two threads run renders of the same portlet instance concurrently.
		ExecutorService executorService = Executors.newFixedThreadPool(2);

		List<Future<Map<String, Object>>> futures = new ArrayList<>();

		// Submissions alternate, so even futures hold the mapped URL (expected true) and odd ones
		// hold the unknown URL (expected false).
		for (int i = 0; i < 100; i++) {
			futures.add(
				executorService.submit(
					() -> _liferayPortalStandIn.render(
						"http://www.legacy-blog.example/2017/06/27/eta/")));
			futures.add(
				executorService.submit(
					() -> _liferayPortalStandIn.render(
						"http://www.legacy-blog.example/no-such-post/")));
		}

		executorService.shutdown();

		for (int i = 0; i < futures.size(); i++) {
			Assert.assertEquals(
				(i % 2) == 0, futures.get(i).get().get("isRedirectUrl"));
		}

		// Racing first renders must still leave exactly one row per map entry.
		Assert.assertEquals(
			UrlMappingUtil.getUrlMap().size(),
			UrlMappingLocalServiceUtil.getUrlMappingsCount());
	}

	@Test
	public void testMappedUrlRedirectsIgnoringCase() throws Exception {
		// The path is in mixed case, yet it still matches its lower-case mapping.
		Map<String, Object> rendered = _liferayPortalStandIn.render(
			"http://www.legacy-blog.example/2018/01/29/Tell-Us-Video-Wall-Project/");

		Assert.assertEquals(Boolean.TRUE, rendered.get("isRedirectUrl"));
		Assert.assertEquals(
			"http://www.legacy-blog.example/tell-us-about-your-video-wall-" +
				"project?inheritRedirect=true",
			rendered.get("redirectUrl"));
		Assert.assertEquals("/view.jsp", rendered.get("view"));
	}

	@Test
	public void testUnknownUrlShowsTheViewWithoutRedirect() throws Exception {
		Map<String, Object> rendered = _liferayPortalStandIn.render(
			"http://www.legacy-blog.example/no-such-post/");

		Assert.assertEquals(Boolean.FALSE, rendered.get("isRedirectUrl"));
		Assert.assertNull(rendered.get("redirectUrl"));
		Assert.assertEquals("/view.jsp", rendered.get("view"));
		Assert.assertEquals("Custom404 Portlet", rendered.get("title"));
	}

	/**
	 * Passing the count as end returns every row, starting from 0.
	 */
	private List<UrlMapping> _getUrlMappings() {
		return UrlMappingLocalServiceUtil.getUrlMappings(
			0, UrlMappingLocalServiceUtil.getUrlMappingsCount());
	}

	private LiferayPortalStandIn _liferayPortalStandIn;

}
