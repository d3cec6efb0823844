/*
 * Holds a single shared string constant whose value matches its field name.
 */
package com.synonex.error.constants;

public class Custom404HandlerPortletKeys {

	public static final String Custom404Handler = "Custom404Handler";

}
