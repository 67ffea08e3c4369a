/*
 * Empty abstract base type with no fields or methods.
 */
package app.remoteconfig;

public abstract class BaseSheetState {}
