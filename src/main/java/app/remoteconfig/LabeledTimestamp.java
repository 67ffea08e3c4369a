/*
 * Immutable record of an integer code, a non-null label and a millisecond timestamp.
 */
package app.remoteconfig;

public final class LabeledTimestamp
{
	public final int code;
	public final long timestampMillis;
	public final String label;

	public LabeledTimestamp(int code, String label, long timestampMillis)
	{
		// Throws NullPointerException when label is null.
		label.getClass();

		this.code = code;
		this.timestampMillis = timestampMillis;
		this.label = label;
	}
}
