/*
 * Three placement states: placed in lookahead, placed in approach, or not placed.
 */
package app.remoteconfig;

public enum PlacementStatus
{
	IsPlacedInLookahead, IsPlacedInApproach, IsNotPlaced;
}
