/*
 * Writes a session's twelve fields into an encoder context under one named EncoderField each.
 * Calls share the stateless INSTANCE. encode casts the object to Session and then to SessionData
 * to read fields, and casts the context to EncoderContext, so other argument types raise
 * ClassCastException. Fields are added in the same order as the keys are declared.
 */
package app.remoteconfig;

import java.io.IOException;

/** Stateless encoder that writes the fields of a session. */
public final class SessionEncoder implements Encoder2 {

  /**
   * Holds no state, so this single instance can serve every encode call.
   */
  public static final SessionEncoder INSTANCE = new SessionEncoder();

  // Immutable Encoder Field Instances

  public static final EncoderField generatorKey = EncoderField.of("generator");
  /**
   * The strings given to EncoderField.of are the names written for each field, so renaming one
   * changes the encoded output.
   */
  public static final EncoderField identifierKey = EncoderField.of("identifier");
  public static final EncoderField appQualitySessionIdKey = EncoderField.of("appQualitySessionId");
  public static final EncoderField startedAtKey = EncoderField.of("startedAt");
  public static final EncoderField endedAtKey = EncoderField.of("endedAt");
  public static final EncoderField crashedKey = EncoderField.of("crashed");
  public static final EncoderField appKey = EncoderField.of("app");
  public static final EncoderField userKey = EncoderField.of("user");
  public static final EncoderField osKey = EncoderField.of("os");
  public static final EncoderField deviceKey = EncoderField.of("device");
  public static final EncoderField eventsKey = EncoderField.of("events");
  public static final EncoderField generatorTypeKey = EncoderField.of("generatorType");

  @Override
  public void encode(Object obj, Object contextObj) throws IOException {

    Session session = (Session) obj;
    EncoderContext encoderContext = (EncoderContext) contextObj;

    encoderContext.addObject(generatorKey, ((SessionData) session).generator);
    // identifier is written as its UTF-8 bytes rather than as a string, and it must be non-null
    // since getBytes is called on it.
    encoderContext.addObject(identifierKey, ((SessionData) session).identifier.getBytes(CharsetUtils.UTF_8));
    encoderContext.addObject(appQualitySessionIdKey, ((SessionData) session).appQualitySessionId);
    // startedAt, crashed and generatorType go through the typed addLong, addBoolean and addInt.
    // Every other field, endedAt included, goes through addObject.
    encoderContext.addLong(startedAtKey, ((SessionData) session).startedAt);
    encoderContext.addObject(endedAtKey, ((SessionData) session).endedAt);
    encoderContext.addBoolean(crashedKey, ((SessionData) session).crashed);
    encoderContext.addObject(appKey, ((SessionData) session).app);
    encoderContext.addObject(userKey, ((SessionData) session).user);
    encoderContext.addObject(osKey, ((SessionData) session).os);
    encoderContext.addObject(deviceKey, ((SessionData) session).device);
    encoderContext.addObject(eventsKey, ((SessionData) session).events);
    encoderContext.addInt(generatorTypeKey,((SessionData)session).generatorType);
  }
}
