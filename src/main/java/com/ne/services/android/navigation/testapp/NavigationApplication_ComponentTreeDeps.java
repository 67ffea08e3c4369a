/*
 * An empty final class with no members, state or behaviour.
 */
package com.ne.services.android.navigation.testapp;

public final class NavigationApplication_ComponentTreeDeps {
}
