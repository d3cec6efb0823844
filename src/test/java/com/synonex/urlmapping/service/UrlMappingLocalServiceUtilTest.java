package com.synonex.urlmapping.service;

import com.synonex.error.portal.LiferayPortalStandIn;
import com.synonex.urlmapping.model.UrlMapping;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class UrlMappingLocalServiceUtilTest {

	@Before
	public void setUp() {
		LiferayPortalStandIn.startPortal();

		for (UrlMapping urlMapping :
				UrlMappingLocalServiceUtil.getUrlMappings(
					0, UrlMappingLocalServiceUtil.getUrlMappingsCount())) {

			UrlMappingLocalServiceUtil.deleteUrlMapping(urlMapping);
		}
	}

	@Test
	public void testDeletedMappingIsGone() {
		_save(1, "/old-1", "/new-1");
		_save(2, "/old-2", "/new-2");

		// Delete uses only the primary key, so a fresh, unsaved object with key 1 removes the
		// stored row.
		UrlMappingLocalServiceUtil.deleteUrlMapping(
			UrlMappingLocalServiceUtil.createUrlMapping(1));

		List<UrlMapping> urlMappings =
			UrlMappingLocalServiceUtil.getUrlMappings(0, 10);

		Assert.assertEquals(1, urlMappings.size());
		Assert.assertEquals("/old-2", urlMappings.get(0).getOldUrl());
	}

	@Test
	public void testGetUrlMappingsReturnsTheRangeInKeyOrder() {
		// Keys are saved out of order; ordering by urlId and skipping index 0 makes range 1 to 3
		// return keys 2 and 3.
		_save(4, "/old-4", "/new-4");
		_save(1, "/old-1", "/new-1");
		_save(3, "/old-3", "/new-3");
		_save(2, "/old-2", "/new-2");

		List<UrlMapping> urlMappings =
			UrlMappingLocalServiceUtil.getUrlMappings(1, 3);

		Assert.assertEquals(2, urlMappings.size());
		Assert.assertEquals(2, urlMappings.get(0).getUrlId());
		Assert.assertEquals(3, urlMappings.get(1).getUrlId());
	}

	@Test
	public void testUpdateUrlMappingAddsANewKeyAndChangesAnExistingOne() {
		_save(7, "/old", "/new");

		Assert.assertEquals(1, UrlMappingLocalServiceUtil.getUrlMappingsCount());

		// The same key again makes the update match its row, so no insert happens and the count
		// stays 1.
		_save(7, "/old", "/newer");

		List<UrlMapping> urlMappings =
			UrlMappingLocalServiceUtil.getUrlMappings(0, 10);

		Assert.assertEquals(1, urlMappings.size());

		UrlMapping urlMapping = urlMappings.get(0);

		Assert.assertEquals(7, urlMapping.getUrlId());
		Assert.assertEquals(20, urlMapping.getGroupId());
		Assert.assertEquals("/old", urlMapping.getOldUrl());
		Assert.assertEquals("/newer", urlMapping.getNewUrl());
	}

	private void _save(long urlId, String oldUrl, String newUrl) {
		UrlMapping urlMapping = UrlMappingLocalServiceUtil.createUrlMapping(
			urlId);

		urlMapping.setGroupId(20);
		urlMapping.setOldUrl(oldUrl);
		urlMapping.setNewUrl(newUrl);

		UrlMappingLocalServiceUtil.updateUrlMapping(urlMapping);
	}

}
