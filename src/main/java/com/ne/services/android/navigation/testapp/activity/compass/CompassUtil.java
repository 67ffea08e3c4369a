/*
 * Float helpers for wrapping, interpolating and converting angles.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

public class CompassUtil
{
	public static final float PI = 3.141592f;

	// Wraps value into the range [0, max)
	public static float NormalizeRange (float value, float max)
	{
		value = value / max;
		// Example: value -30 and max 360 give -0.0833, floor -1 and fraction 0.9167, so the result
		// is 330.
		int value_int = (int)Math.floor(value);
		float value_frac = value - (float)value_int;
		return value_frac * max;
	}

	public static float Lerp (float min, float max, float t)
	{
		// t of 0 yields min and t of 1 yields max; t outside 0..1 extrapolates.
		return min + t * (max - min);
	}

	public static float DegToRad (float value)
	{
		return value * PI / 180.0f;
	}

	public static float RadToDeg (float value)
	{
		return value * 180.0f / PI;
	}

}
