package com.e4a.runtime.annotations;

/**
 * Marks a class or interface whose members an app may use.
 */
public @interface SimpleObject {
}
