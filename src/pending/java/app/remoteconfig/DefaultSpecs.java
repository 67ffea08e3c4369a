package app.remoteconfig;

/**
 * All six specs pass false and a distinct int; the three byte providers start at zero and differ
 * in their second argument.
 */
public abstract class DefaultSpecs {
    public static final qs0 FIELD_A_SPEC = new qs0(new IntProvider(3), false, -1231848468);
    public static final qs0 FIELD_B_SPEC = new qs0(new ByteProvider((byte) 0, 7), false, -1511420812);
    public static final qs0 FIELD_C_SPEC = new qs0(new ByteProvider((byte) 0, 8), false, -1966719420);
    public static final qs0 FIELD_D_SPEC = new qs0(new ByteProvider((byte) 0, 9), false, -1366764241);
    public static final qs0 FIELD_E_SPEC = new qs0(new IntProvider(4), false, -1839649984);
    public static final qs0 FIELD_F_SPEC = new qs0(new IntProvider(5), false, -341649511);
}
