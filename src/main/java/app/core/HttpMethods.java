/*
 * Shared HttpMethod constants: GET, one built from HttpConstants.DEFAULT_VALUE, and one built from
 * null.
 */
package app.core;

import http.HttpMethod;

public abstract class HttpMethods {
    public static final HttpMethod GET_METHOD = new HttpMethod("GET");
    public static final HttpMethod DEFAULT_METHOD = new HttpMethod(HttpConstants.DEFAULT_VALUE);
    public static final HttpMethod NULL_METHOD = new HttpMethod(null);
}
