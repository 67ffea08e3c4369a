/*
 * Models a guide line: a widget with one anchor, held in mAnchor, in every slot of P and as the
 * only entry of Q. b writes the guide's rule into a LinearSystem, trying mGuideBegin, then
 * mGuideEnd, then mGuidePercent, where -1 marks a setting as unset. M copies the solved anchor
 * value back. setAnchorPosition stores a position and sets mNeedsUpdate, so the next b call fixes
 * the anchor there once instead of applying the rule.
 */
package app.remoteconfig;

public final class GuidelineWidget extends ConstraintWidget {
    public ConstraintAnchor mAnchor = this.I;
    public boolean mNeedsUpdate = false;
    public int mOrientation = 0;
    public float mGuidePercent = -1.0f;
    public int mGuideBegin = -1;
    public int mGuideEnd = -1;

    public GuidelineWidget() {
        // Replaces the inherited anchors with the single guide anchor, both in Q and in each slot
        // of P.
        this.Q.clear();
        this.Q.add(this.mAnchor);
        int length = this.P.length;
        for (int i = 0; i < length; i++) {
            this.P[i] = this.mAnchor;
        }
    }

    // Copies the solved guide offset into this widget's coordinate for its orientation.
    @Override
    public final void M(LinearSystem linearSystem, boolean z) {
        if (this.S == null) {
            return;
        }
        int n = LinearSystem.n(this.mAnchor);
        // Orientation 1 puts the solved value in X and zeroes Y; any other orientation does the
        // reverse, so a value of 120 with orientation 0 gives X 0 and Y 120.
        if (this.mOrientation == 1) {
            this.X = n;
            this.Y = 0;
            H(this.S.i());
            K(0);
            return;
        }
        this.X = 0;
        this.Y = n;
        K(this.S.o());
        H(0);
    }

    // Ties the guide to the parent's begin edge, its end edge, or a fraction of its size.
    @Override
    public final void b(LinearSystem linearSystem, boolean z) {
        ConstraintWidget constraintWidget = this.S;
        if (constraintWidget == null) {
            return;
        }
        // Anchors 2 and 4 of this.S serve orientation 1, and anchors 3 and 5 replace them for
        // orientation 0. z2 is true when this.S's o0 entry for that axis, index 0 or 1, equals 2.
        ConstraintAnchor g = constraintWidget.g(2);
        ConstraintAnchor g2 = constraintWidget.g(4);
        ConstraintWidget parent = this.S;
        boolean z2 = parent != null && parent.o0[0] == 2;
        if (this.mOrientation == 0) {
            g = constraintWidget.g(3);
            g2 = constraintWidget.g(5);
            ConstraintWidget parent2 = this.S;
            z2 = parent2 != null && parent2.o0[1] == 2;
        }
        // A stored position wins over the rules. The anchor is fixed to mAnchor.c(), only the z2
        // bounds are added, and the flag is cleared so this happens once per setAnchorPosition
        // call.
        if (this.mNeedsUpdate && this.mAnchor.c) {
            SolverVariable k = linearSystem.k(this.mAnchor);
            linearSystem.d(k, this.mAnchor.c());
            if (this.mGuideBegin != -1) {
                if (z2) {
                    linearSystem.f(linearSystem.k(g2), k, 0, 5);
                }
            } else if (this.mGuideEnd != -1 && z2) {
                SolverVariable k2 = linearSystem.k(g2);
                linearSystem.f(k, linearSystem.k(g), 0, 5);
                linearSystem.f(k2, k, 0, 5);
            }
            this.mNeedsUpdate = false;
            return;
        }
        if (this.mGuideBegin != -1) {
            SolverVariable k3 = linearSystem.k(this.mAnchor);
            // The begin distance is passed as it is, so mGuideBegin 24 relates the anchor to g
            // with 24.
            linearSystem.e(k3, linearSystem.k(g), this.mGuideBegin, 8);
            if (z2) {
                linearSystem.f(linearSystem.k(g2), k3, 0, 5);
                return;
            }
            return;
        }
        if (this.mGuideEnd != -1) {
            SolverVariable k4 = linearSystem.k(this.mAnchor);
            SolverVariable k5 = linearSystem.k(g2);
            // The end distance is negated, so mGuideEnd 16 relates the anchor to g2 with -16.
            linearSystem.e(k4, k5, -this.mGuideEnd, 8);
            if (z2) {
                linearSystem.f(k4, linearSystem.k(g), 0, 5);
                linearSystem.f(k5, k4, 0, 5);
                return;
            }
            return;
        }
        // The row weights the anchor's variable by -1 and k7 by the fraction, so 0.25 gives -1·k6
        // + 0.25·k7.
        if (this.mGuidePercent != -1.0f) {
            SolverVariable k6 = linearSystem.k(this.mAnchor);
            SolverVariable k7 = linearSystem.k(g2);
            float f = this.mGuidePercent;
            ArrayRow l = linearSystem.l();
            l.d.g(k6, -1.0f);
            l.d.g(k7, f);
            linearSystem.c(l);
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final ConstraintAnchor g(int i) {
        switch (AnchorTypes.ordinalOf(i)) {
            case 1:
            case 3:
                // The anchor is returned only for ordinals 1 and 3 under orientation 1, or 2 and 4
                // under orientation 0; every other case returns null.
                return this.mOrientation == 1 ? this.mAnchor : null;
            case 2:
            case 4:
                return this.mOrientation == 0 ? this.mAnchor : null;
            default:
                return null;
        }
    }

    @Override
    public final boolean y() {
        return this.mNeedsUpdate;
    }

    @Override
    public final boolean z() {
        return this.mNeedsUpdate;
    }

    public final void setAnchorPosition(int i) {
        // The flag is set after storing the position so that b picks it up on its next run; y and
        // z report the same flag.
        this.mAnchor.i(i);
        this.mNeedsUpdate = true;
    }

    public final void setOrientation(int i) {
        if (this.mOrientation != i) {
            this.mOrientation = i;
            this.Q.clear();
            this.mAnchor = this.mOrientation == 1 ? this.H : this.I;
            this.Q.add(this.mAnchor);
            int length = this.P.length;
            for (int i2 = 0; i2 < length; i2++) {
                this.P[i2] = this.mAnchor;
            }
        }
    }
}
