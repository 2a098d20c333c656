package com.velriren.chamberofcommerce.util;

/**
 * Image getter for HTML text; the detail screens declare one but show their content in a WebView.
 */
public class URLImageParser {
}
