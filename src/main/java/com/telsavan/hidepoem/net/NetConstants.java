/*
 * Base address that network requests are built on.
 */
package com.telsavan.hidepoem.net;

public class NetConstants {
    public static final String BaseUrl = "https://api.service.example";/*主线域名*/
}
