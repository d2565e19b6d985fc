/*
 * Declares an empty utility class with no fields or methods.
 */
package com.oblevia.app.utils;

public class PlatFormUtils {
}
