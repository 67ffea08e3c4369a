/*
 * Data sink bound to a message digest that reports its own timeout object; as shown, it only
 * stores the digest and the timeout it creates.
 */
package app.remoteconfig;

import java.security.MessageDigest;

public final class MessageDigestSink implements DataSink
{
    public final MessageDigest item;
    public final SinkTimeout result;

    public MessageDigestSink(final MessageDigest item)
    {
        // Each sink creates its own timeout, so instances never share timeout state.
        this.result = new SinkTimeout();
        this.item = item;
    }

    @Override
    public final SinkTimeout timeout()
    {
        return this.result;
    }
}
