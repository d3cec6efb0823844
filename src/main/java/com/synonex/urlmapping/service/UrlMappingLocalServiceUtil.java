package com.synonex.urlmapping.service;

import com.liferay.portal.kernel.dao.jdbc.DataAccess;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.StringUtil;
import com.synonex.urlmapping.model.UrlMapping;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The local service of {@link UrlMapping}: the mappings live in the portal's
 * database, in the table of <code>META-INF/sql/tables.sql</code>, which is
 * created on first use when the database does not have it yet.
 */
public class UrlMappingLocalServiceUtil {

	/**
	 * Returns a new mapping with the primary key, not yet saved.
	 */
	public static UrlMapping createUrlMapping(long urlId) {
		return new UrlMapping(urlId);
	}

	public static UrlMapping deleteUrlMapping(UrlMapping urlMapping) {
		_update(
			"delete from UrlMapping where urlId = ?", urlMapping.getUrlId());

		return urlMapping;
	}

	/**
	 * Returns the mappings from <code>start</code> up to, not including,
	 * <code>end</code>, in primary key order.
	 */
	public static List<UrlMapping> getUrlMappings(int start, int end) {
		List<UrlMapping> urlMappings = new ArrayList<>();

		try (Connection connection = _getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				"select urlId, groupId, oldUrl, newUrl from UrlMapping " +
					"order by urlId");
			ResultSet resultSet = preparedStatement.executeQuery()) {

			for (int i = 0; (i < end) && resultSet.next(); i++) {
				if (i < start) {
					continue;
				}

				UrlMapping urlMapping = new UrlMapping(resultSet.getLong(1));

				urlMapping.setGroupId(resultSet.getLong(2));
				urlMapping.setOldUrl(resultSet.getString(3));
				urlMapping.setNewUrl(resultSet.getString(4));

				urlMappings.add(urlMapping);
			}
		}
		catch (SQLException sqle) {
			throw new SystemException(sqle);
		}

		return urlMappings;
	}

	public static int getUrlMappingsCount() {
		try (Connection connection = _getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				"select count(*) from UrlMapping");
			ResultSet resultSet = preparedStatement.executeQuery()) {

			resultSet.next();

			return resultSet.getInt(1);
		}
		catch (SQLException sqle) {
			throw new SystemException(sqle);
		}
	}

	/**
	 * Saves the mapping: changes the row with its primary key, or adds one
	 * when there is none.
	 */
	public static UrlMapping updateUrlMapping(UrlMapping urlMapping) {
		Object[] values = {
			urlMapping.getGroupId(), urlMapping.getOldUrl(),
			urlMapping.getNewUrl(), urlMapping.getUrlId()
		};

		if (_update(
				"update UrlMapping set groupId = ?, oldUrl = ?, newUrl = ? " +
					"where urlId = ?",
				values) == 0) {

			_update(
				"insert into UrlMapping (groupId, oldUrl, newUrl, urlId) " +
					"values (?, ?, ?, ?)",
				values);
		}

		return urlMapping;
	}

	private static Connection _getConnection() throws SQLException {
		Connection connection = DataAccess.getConnection();

		if (!_tableChecked) {
			try (Statement statement = connection.createStatement()) {
				statement.executeUpdate(
					StringUtil.read(
						UrlMappingLocalServiceUtil.class.getClassLoader(),
						"META-INF/sql/tables.sql"));
			}
			catch (Exception e) {
				DataAccess.cleanUp(connection);

				throw new SystemException(e);
			}

			_tableChecked = true;
		}

		return connection;
	}

	private static int _update(String sql, Object... values) {
		try (Connection connection = _getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				sql)) {

			for (int i = 0; i < values.length; i++) {
				preparedStatement.setObject(i + 1, values[i]);
			}

			return preparedStatement.executeUpdate();
		}
		catch (SQLException sqle) {
			throw new SystemException(sqle);
		}
	}

	private static volatile boolean _tableChecked;

}
