/*
 * Declares an empty public class holding no fields, constructors or methods.
 */
package com.peldevio.slwkt.event;

public class MainBackEvent  {
}
