package app.remoteconfig

/**
 * The type the weather repository is bound under; it declares nothing of its own.
 */
interface Scope2
