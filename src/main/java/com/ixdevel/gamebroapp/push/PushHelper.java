/*
 * Empty class with no fields or methods.
 */
package com.ixdevel.gamebroapp.push;

public class PushHelper {
}
