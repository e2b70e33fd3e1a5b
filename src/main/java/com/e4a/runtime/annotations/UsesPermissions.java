package com.e4a.runtime.annotations;

/**
 * Names, comma-separated, the Android permissions a component needs in the manifest.
 */
public @interface UsesPermissions {
	String permissionNames();
}
