/*
 * State record holding one value: a overwrites it with another record's value, and b returns a new
 * record with the given id carrying the same value.
 */
package app.remoteconfig;

public final class StateRecordImpl extends StateRecord {
    public Object value;

    public StateRecordImpl(long id, Object obj) {
        super(id);
        this.value = obj;
    }

    @Override
    public final void a(StateRecord state) {
        // This cast fails with ClassCastException unless state is a StateRecordImpl.
        this.value = ((StateRecordImpl) state).value;
    }

    @Override
    public final StateRecord b(long id) {
        return new StateRecordImpl(id, this.value);
    }
}
