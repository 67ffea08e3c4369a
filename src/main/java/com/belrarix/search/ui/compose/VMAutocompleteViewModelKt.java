/*
 * Declares an empty holder class with no fields or methods.
 */
package com.belrarix.search.ui.compose;

public final class VMAutocompleteViewModelKt {
}
