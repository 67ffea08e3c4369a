/*
 * Looks up message info for protobuf-lite message classes. For kind 0, hasClass accepts subclasses
 * of GeneratedMessageLite, and getForClass reads the info from the class's default instance,
 * returning null after reporting a failure or warning about any other type. Any other kind
 * supports no class, and its getForClass throws.
 */
package app.remoteconfig;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements ClassRegistry2 {

  public final int kind;
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);

  public MessageInfoFactory(int i) {
    this.kind = i;
  }

  @Override
  public final MessageInfo getForClass(Class messageType) {
    switch(this.kind) {
      case 0:
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          try {
            Class protoClass = messageType.asSubclass(GeneratedMessageLite.class);
            GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(protoClass);
            return (MessageInfo) defaultInstance.f(3);
          } catch (Exception ex) {
            // Failures are reported and then fall through to return null instead of propagating.
            Checks2.reportError("Unable to get message info for " + messageType.getName(), ex);
          }
        } else {
          Logger3.warn("Unsupported message type: " + messageType.getName());
        }
        return null;
      default:
        throw new IllegalStateException("This should never be called.");
    }
  }

  @Override
  public final boolean hasClass(Class messageType) {
    switch(this.kind) {
      case 0:
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
      default:
        return false;
    }
  }
}
