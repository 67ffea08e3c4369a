/*
 * Stateless encoder that writes a dropped-event report into an EncoderContext as two fields,
 * eventsDroppedCount and then reason, through a shared singleton.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.HashMap;

public final class EventDropReportEncoder implements Encoder2
{
	public static final EventDropReportEncoder INSTANCE = new EventDropReportEncoder();
	public static final EncoderField EVENTS_DROPPED_COUNT;
	public static final EncoderField REASON;

	static
	{
		// Each field descriptor is built once at class load from a DroppedEvent-keyed annotation
		// map with its own factory number: 1 for the count and 3 for the reason.
		HashMap fieldTypeMap = AnchorTypes.fieldTypeMap(DroppedEvent.class, new IntEncoderFactory(1));
		EVENTS_DROPPED_COUNT = new EncoderField("eventsDroppedCount", AnchorTypes.annotationOf(fieldTypeMap));

		HashMap fieldTypeMap2 = AnchorTypes.fieldTypeMap(DroppedEvent.class, new IntEncoderFactory(3));
		REASON = new EncoderField("reason", AnchorTypes.annotationOf(fieldTypeMap2));
	}

	@Override
	public final void encode(Object value, Object encoderContext) throws IOException
	{
		EventDropReport report = (EventDropReport)value;

		EncoderContext context = (EncoderContext)encoderContext;

		context.add(EVENTS_DROPPED_COUNT, report.eventsDroppedCount);

		context.add(REASON, report.reason);
	}
}
