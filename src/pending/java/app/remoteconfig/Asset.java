/*
 * Marker-typed value that wraps an asset name, with equality and hash taken only from that name.
 */
package app.remoteconfig;

public final class Asset implements MarkerInterface6
{
	public final String assetName;

	public Asset(String assetName)
	{
		this.assetName = assetName;
	}

	@Override
	public final boolean equals(Object other)
	{
		// A null argument fails the instanceof test and yields false.
		if (other instanceof Asset) {
			return (this.assetName.equals(((Asset)other).assetName));
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return assetName.hashCode();
	}

	@Override
	public final String toString()
	{
		return CodeUtils2.concatThree("Asset(assetName=", assetName, ")");
	}
}
