/*
 * Unchecked exception that signals an invalid state and carries only a message.
 */
package app.remoteconfig;

public final class InvalidStateException extends IllegalStateException
{
	public InvalidStateException(String message)
	{
		super(message);
	}
}
