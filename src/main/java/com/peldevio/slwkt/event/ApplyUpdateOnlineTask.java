/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.peldevio.slwkt.event;

public class ApplyUpdateOnlineTask {
}
