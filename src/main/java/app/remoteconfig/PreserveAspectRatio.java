/*
 * Immutable pairing of an alignment with a meet-or-slice code. It offers two shared presets, value
 * equality and a string of the alignment followed by the mode.
 */
package app.remoteconfig;

public final class PreserveAspectRatio
{
	public static final PreserveAspectRatio NONE = new PreserveAspectRatio(AspectAlignment.none, 0);
	public static final PreserveAspectRatio MEET = new PreserveAspectRatio(AspectAlignment.xMidYMid, 1);

	public final AspectAlignment alignment;
	public final int meetOrSlice;

	public PreserveAspectRatio(AspectAlignment alignment, int meetOrSlice)
	{
		this.alignment = alignment;
		this.meetOrSlice = meetOrSlice;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;

		if (other == null || PreserveAspectRatio.class != other.getClass())
			return false;

		PreserveAspectRatio that = (PreserveAspectRatio) other;
		return this.alignment == that.alignment && this.meetOrSlice == that.meetOrSlice;
	}

	@Override
	public final String toString()
	{
		StringBuilder targetString = new StringBuilder();
		targetString.append(alignment).append(" ");

		String align;
		// Code 1 prints meet and 2 prints slice. Anything else, including NONE's 0, prints the
		// word null, so NONE renders as its alignment followed by " null".
		switch (meetOrSlice)
		{
			case 1:
				align = "meet";
				break;
			case 2:
				align = "slice";
				break;
			default:
				align = "null";
		}

		targetString.append(align);
		return targetString.toString();
	}
}
