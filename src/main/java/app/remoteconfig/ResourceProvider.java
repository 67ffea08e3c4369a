package app.remoteconfig;

/**
 * Where the billing code reads its texts: a string resource, plain or formatted with arguments.
 */
public interface ResourceProvider {
    String getString(int id);

    String getString(int id, Object... args);
}
