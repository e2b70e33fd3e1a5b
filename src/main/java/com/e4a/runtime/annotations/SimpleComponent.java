package com.e4a.runtime.annotations;

/**
 * Marks a component an app may create on a form.
 */
public @interface SimpleComponent {
}
