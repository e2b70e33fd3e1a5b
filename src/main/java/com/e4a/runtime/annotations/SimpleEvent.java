package com.e4a.runtime.annotations;

/**
 * Marks an event an app may handle by overriding the method.
 */
public @interface SimpleEvent {
}
