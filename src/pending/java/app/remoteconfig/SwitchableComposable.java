package app.remoteconfig;

import kotlin.Unit;

// Composable content with two lines of text; the variant selects the layout.
public final class SwitchableComposable implements dj2 {
    public final int $$switch;
    public final ms0 content;

    public final String primaryText;

    public final String secondaryText;

    public SwitchableComposable(ms0 content, String primaryText, String secondaryText, int variant) {
        $$switch = variant;
        this.content = content;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$$switch;
        Unit unit = Unit.INSTANCE;
        gu1 nodeFactory = fc3.S;
        ur4 modifier = ur4.a;
        ms0 content = this.content;
        switch (variant) {
            case 0: {
                uw0 composer = (uw0) obj;
                int intValue = (Integer) obj2;
                Integer zero = 0;
                // The low two bits equal to 2 mean nothing changed; the composer may then skip,
                // and Y() skips the group.
                boolean shouldRun = (intValue & 3) != 2;
                int changed = intValue & 1;
                yj2 composerImpl = (yj2) composer;
                if (composerImpl.V(changed, shouldRun)) {
                    xr4 padded = us6.A(modifier, 12.0F);
                    o40 center = tn0.m;
                    // The row spaces children 12 apart and centres them vertically; 48 is the
                    // changed-flags word passed through.
                    sf6 rowPolicy = rf6.a(new kr(12.0F, true, new jq(15)), center, composerImpl, 48);
                    // The composite key hash is stored on the node so saved state can be matched
                    // back to this position.
                    int keyHash = Long.hashCode(composerImpl.T);
                    el5 locals = composerImpl.m();
                    xr4 rowModifier = r06.p(composerImpl, padded);
                    nw0.o1.getClass();
                    composerImpl.i0();
                    // S is true while inserting, so a new node is created; otherwise the existing
                    // node is reused.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    jv0 setPolicy = vq6.g;
                    // Policy, locals, key hash and modifier are set in that order on every pass;
                    // the setter only writes values that changed.
                    bm2.P(rowPolicy, composerImpl, setPolicy);
                    jv0 setLocals = vq6.f;
                    bm2.P(locals, composerImpl, setLocals);
                    Integer keyHashValue = keyHash;
                    jv0 setKeyHash = vq6.h;
                    bm2.P(keyHashValue, composerImpl, setKeyHash);
                    bm2.L(composerImpl);
                    jv0 setModifier = vq6.e;
                    bm2.P(rowModifier, composerImpl, setModifier);
                    composerImpl.e0(-1706573204);
                    composerImpl.r(false);
                    // Weight 1 with fill true lets the text column take the width left after fixed
                    // children.
                    yc3 weight = new yc3(1.0F, true);
                    ap0 columnPolicy = yo0.a(xl2.c, tn0.o, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    el5 columnLocals = composerImpl.m();
                    xr4 columnModifier = r06.p(composerImpl, weight);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    bm2.P(columnPolicy, composerImpl, setPolicy);
                    bm2.P(columnLocals, composerImpl, setLocals);
                    qd0.o(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                    bm2.P(columnModifier, composerImpl, setModifier);
                    ws1 theme = gn4.b;
                    qh7 primaryStyle = ((dn4) composerImpl.k(theme)).b.i;
                    // The bit masks 131070 and 131066 mark defaulted parameters; 131066 leaves the
                    // colour argument out of the mask, so the colour given is used.
                    sg7.b(this.primaryText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, primaryStyle, composerImpl, 0, 0, 131070);
                    qh7 secondaryStyle = ((dn4) composerImpl.k(theme)).b.l;
                    long secondaryColor = ((dn4) composerImpl.k(theme)).a.s;
                    sg7.b(secondaryText, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composerImpl, 0, 0, 131066);
                    // Closes the column node; the next r(true) after content closes the row, so
                    // opens and closes must stay paired.
                    composerImpl.r(true);
                    content.invoke(composerImpl, zero);
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
            default: {
                uw0 composer = (uw0) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int changed = intValue & 1;
                yj2 composerImpl = (yj2) composer;
                if (composerImpl.V(changed, shouldRun)) {
                    // Pads 16 horizontally and 12 vertically, unlike variant 0, which pads 12 on
                    // all sides.
                    xr4 padded = us6.B(modifier, 16.0F, 12.0F);
                    o40 center = tn0.m;
                    sf6 rowPolicy = rf6.a(new kr(12.0F, true, new jq(15)), center, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.T);
                    el5 locals = composerImpl.m();
                    xr4 rowModifier = r06.p(composerImpl, padded);
                    nw0.o1.getClass();
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    jv0 setPolicy = vq6.g;
                    bm2.P(rowPolicy, composerImpl, setPolicy);
                    jv0 setLocals = vq6.f;
                    bm2.P(locals, composerImpl, setLocals);
                    Integer keyHashValue = keyHash;
                    jv0 setKeyHash = vq6.h;
                    bm2.P(keyHashValue, composerImpl, setKeyHash);
                    bm2.L(composerImpl);
                    jv0 setModifier = vq6.e;
                    bm2.P(rowModifier, composerImpl, setModifier);
                    // Here content is placed as the leading row child, before the weighted column.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    yc3 weight = new yc3(1.0F, true);
                    ap0 columnPolicy = yo0.a(xl2.c, tn0.o, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    el5 columnLocals = composerImpl.m();
                    xr4 columnModifier = r06.p(composerImpl, weight);
                    composerImpl.i0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    bm2.P(columnPolicy, composerImpl, setPolicy);
                    bm2.P(columnLocals, composerImpl, setLocals);
                    qd0.o(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                    bm2.P(columnModifier, composerImpl, setModifier);
                    ws1 theme = gn4.b;
                    qh7 primaryStyle = ((dn4) composerImpl.k(theme)).b.m;
                    long primaryColor = ((dn4) composerImpl.k(theme)).a.s;
                    sg7.b(this.primaryText, null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, primaryStyle, composerImpl, 0, 0, 131066);
                    qh7 secondaryStyle = ((dn4) composerImpl.k(theme)).b.w.d(l95.c);
                    long secondaryColor = ((dn4) composerImpl.k(theme)).a.q;
                    sg7.b(secondaryText, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composerImpl, 0, 0, 131066);
                    composerImpl.r(true);
                    // Trailing icon tinted with the same colour as the primary text; 48 and 4 are
                    // the changed and defaults flags.
                    v49.c(e95.n, null, null, ((dn4) composerImpl.k(theme)).a.s, composerImpl, 48, 4);
                    composerImpl.r(true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            }
        }
    }
}
