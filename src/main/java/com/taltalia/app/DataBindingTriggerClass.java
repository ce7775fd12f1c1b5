/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.taltalia.app;

public class DataBindingTriggerClass {
}
