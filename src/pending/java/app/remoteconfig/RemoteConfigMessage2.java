/*
 * Message class with a name string and an items list, registered with its default instance in the
 * static block. q dispatches on method minus 1: 0 returns byte 1, 2 builds the schema, 3 a new
 * instance, 4 an i69 over the default, 5 the default itself and 6 the shared parser. Cases 1 and
 * any unknown value throw.
 */
package app.remoteconfig;

import java.util.List;

public final class RemoteConfigMessage2 extends vq8 {
    private static final RemoteConfigMessage2 DEFAULT_INSTANCE;
    private static volatile as8 PARSER;
    private int bitField0;
    private String name = "";
    private ir8 items = ds8.e;

    static {
        RemoteConfigMessage2 defaultInstance = new RemoteConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        vq8.m(RemoteConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object q(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2: {
                Object[] objArr = {"", "", "", lc9.class};
                return new es8(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RemoteConfigMessage2();
            case 4:
                return new i69(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy creation: PARSER is volatile and read again under the class
                // lock, so only one uq8 is created and published.
                as8 parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new uq8(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }
}
