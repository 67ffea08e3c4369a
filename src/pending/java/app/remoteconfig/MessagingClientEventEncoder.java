package app.remoteconfig;

import java.io.IOException;

/** Encodes the value of a {@link ValueHolder} as the messagingClientEvent field. */
public final class MessagingClientEventEncoder implements Encoder2 {

  /** The singleton instance of this encoder. */
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

  /** Descriptor of the messagingClientEvent field. */
  public static final EncoderField DESCRIPTOR =
      new EncoderField(
          "messagingClientEvent",
          AnchorTypes.readOnly(
              AnchorTypes.propertyMap(FieldTag.class, new FieldTagValue(1))));

  @Override
  public final void encode(Object message, Object encoderContext) throws IOException {
    // The message must be a ValueHolder; only its value is written, under the field tagged 1.
    ValueHolder val = (ValueHolder) message;
    {
      EncoderContext context = (EncoderContext) encoderContext;
      context.add(DESCRIPTOR, val.value);
    }
  }
}
