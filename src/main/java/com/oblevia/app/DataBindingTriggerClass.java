/*
 * Declares an empty public class with no fields or methods.
 */
package com.oblevia.app;

public class DataBindingTriggerClass {

}
