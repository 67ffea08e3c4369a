package app.remoteconfig;

public final class ObjectProvider
        implements InstanceProvider {

    @Override
    public Object get() {
        return new DefaultInstance();
    }
}
