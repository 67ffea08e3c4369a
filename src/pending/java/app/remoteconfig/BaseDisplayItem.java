/*
 * Abstract BaseItem subtype that adds no members of its own.
 */
package app.remoteconfig;

public abstract class BaseDisplayItem extends BaseItem {}
