/*
 * Encoder that writes a files request as its file list followed by its orgId, using two named
 * field descriptors.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.List;

public final class FilesRequestEncoder implements Encoder2
{
	public static final FilesRequestEncoder INSTANCE = new FilesRequestEncoder();
	public static final EncoderField FILES_FIELD = EncoderField.of("files");
	public static final EncoderField ORG_ID_FIELD = EncoderField.of("orgId");

	@Override
	public final void encode(Object value, Object encoderContext) throws IOException
	{
		// The value must also be a FilesRequestData, because both fields are read through that
		// cast. Anything else throws ClassCastException.
		FilesRequestWrapper payload = (FilesRequestWrapper)value;

		EncoderContext context = (EncoderContext)encoderContext;

		List files = ((FilesRequestData) payload).files;
		context.add(FILES_FIELD, files);

		String orgId = ((FilesRequestData) payload).orgId;
		context.add(ORG_ID_FIELD, orgId);
	}
}
