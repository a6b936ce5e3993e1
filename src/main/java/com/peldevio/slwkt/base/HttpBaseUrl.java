/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.peldevio.slwkt.base;

public class HttpBaseUrl {
}
