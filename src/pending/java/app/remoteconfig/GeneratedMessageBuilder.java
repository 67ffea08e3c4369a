/*
 * Builder whose only behavior is handing its message to AbstractMessageBuilder.
 */
package app.remoteconfig;

public final class GeneratedMessageBuilder extends AbstractMessageBuilder {
    public GeneratedMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
