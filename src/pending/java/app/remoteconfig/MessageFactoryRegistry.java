/*
 * Composite registry that checks its factories in array order and delegates to the first that
 * reports it handles the class.
 */
package app.remoteconfig;

public final class MessageFactoryRegistry implements ClassRegistry2 {
    public ClassRegistry2[] factories;

    @Override // app.remoteconfig.ClassRegistry2
    public final MessageFactory getForClass(Class cls) {
        // Uses the same scan as hasClass, so when hasClass is true a factory is found here.
        // Otherwise throwUnsupported is called with the class name.
        for (ClassRegistry2 eventReporterFactory : this.factories) {
            if (eventReporterFactory.hasClass(cls)) {
                return eventReporterFactory.getForClass(cls);
            }
        }
        MultiTaskDispatcher.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override // app.remoteconfig.ClassRegistry2
    public final boolean hasClass(Class cls) {
        for (ClassRegistry2 eventReporterFactory : this.factories) {
            if (eventReporterFactory.hasClass(cls)) {
                return true;
            }
        }
        return false;
    }
}
