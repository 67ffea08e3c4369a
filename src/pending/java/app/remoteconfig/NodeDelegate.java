/*
 * Delegate that forwards measure and intrinsic queries to the host's c0 policy, always passing
 * itself and the coordinates from the host's v.Z0(). C records the value through m0, stores the
 * policy's e result with T0 and returns this. U, c, m and y each return a different policy
 * method's result, and r0 gets a position from my2.i and passes it to z.g before returning it.
 */
package app.remoteconfig;

public final class NodeDelegate extends us3 {
    public final zb3 host;

    public NodeDelegate(zb3 coordinator) {
        super(coordinator);
        this.host = coordinator;
    }

    @Override
    public final qn5 C(long value) {
        m0(value);
        new w01(value);
        NodeDelegate delegatable = this;
        zb3 owner = host;
        xb3 intrinsicsPolicy = owner.c0;
        v45 layoutNode = owner.v;
        us3 coordinates = layoutNode.Z0();
        // getClass acts as a null check, so a null Z0() result throws before the policy is called.
        coordinates.getClass();
        T0(intrinsicsPolicy.e(delegatable, coordinates, value));
        return this;
    }

    @Override
    public int U(int constraints) {
        NodeDelegate delegatable = this;
        zb3 owner = host;
        xb3 intrinsicsPolicy = owner.c0;
        v45 layoutNode = owner.v;
        us3 coordinates = layoutNode.Z0();
        coordinates.getClass();
        // Each query reads the host's c0 and v again on every call rather than caching them.
        return intrinsicsPolicy.F0(delegatable, coordinates, constraints);
    }

    @Override
    public int c(int arg) {
        NodeDelegate delegatable = this;
        zb3 owner = host;
        xb3 intrinsicsPolicy = owner.c0;
        v45 layoutNode = owner.v;
        us3 coordinates = layoutNode.Z0();
        coordinates.getClass();
        return intrinsicsPolicy.i(delegatable, coordinates, arg);
    }

    @Override
    public int m(int arg) {
        NodeDelegate delegatable = this;
        zb3 owner = host;
        xb3 intrinsicsPolicy = owner.c0;
        v45 layoutNode = owner.v;
        us3 coordinates = layoutNode.Z0();
        coordinates.getClass();
        return intrinsicsPolicy.R(delegatable, coordinates, arg);
    }

    @Override
    public int r0(ba alignmentLine) {
        int position = my2.i(this, alignmentLine);
        z.g(position, alignmentLine);
        return position;
    }

    @Override
    public int y(int height) {
        NodeDelegate delegatable = this;
        zb3 owner = host;
        xb3 intrinsicsPolicy = owner.c0;
        v45 layoutNode = owner.v;
        us3 coordinates = layoutNode.Z0();
        coordinates.getClass();
        return intrinsicsPolicy.Y(delegatable, coordinates, height);
    }
}
