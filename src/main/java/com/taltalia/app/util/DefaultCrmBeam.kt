/*
 * Mutable holder pairing a string key with any nullable value.
 */
package com.taltalia.app.util

class DefaultCrmBeam(var key: String, var value: Any?)
