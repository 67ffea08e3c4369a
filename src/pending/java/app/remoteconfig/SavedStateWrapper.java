/*
 * Builder around a GeneratedMessage2 saved state that adds nothing to MessageBuilder2.
 */
package app.remoteconfig;

public final class SavedStateWrapper extends MessageBuilder2 {
    public SavedStateWrapper(GeneratedMessage2 savedState) {
        super(savedState);
    }
}
