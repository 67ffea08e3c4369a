/*
 * Singleton operation that moves the slot position t forward to a target taken from its scope,
 * keeps a running count along the way, and writes that count into field a of the first scope
 * value.
 */
package app.remoteconfig;

public final class LineWidthMeasurer extends bd5 {
    public static final LineWidthMeasurer instance = new LineWidthMeasurer(0, 2, 1);

    @Override
    public final void a(l10 scope, dr applier, f17 slots, i46 rememberManager, cd5 errors) {
        w23 widthRef = (w23) scope.g(0);
        int endSlot = slots.c((uj2) scope.g(1));
        // Position t must come before the target endSlot; otherwise yw0.a reports a failed check.
        if (slots.t >= endSlot) {
            yw0.a("Check failed");
        }
        sd8.B(slots, applier, endSlot);
        int endGroup = slots.t;
        int parentIndex = slots.v;
        int groupIndex = parentIndex;
        // Walks up from index v through F until reaching an index where x holds or dropping below
        // 0. The count then starts just after that index, or at 0 when none was found, because -1
        // + 1 = 0.
        while (groupIndex >= 0 && !slots.x(groupIndex)) {
            groupIndex = slots.F(slots.b, groupIndex);
        }
        groupIndex++;
        int totalWidth = 0;
        int currentGroup = groupIndex;
        // Counts up to t. A group where x holds adds 1 and any other group adds E. Groups for
        // which u(endGroup, group) is true are stepped into one at a time, and an x group there
        // resets the count to 0.
        while (currentGroup < endGroup) {
            if (slots.u(endGroup, currentGroup)) {
                if (slots.x(currentGroup)) {
                    totalWidth = 0;
                }
                currentGroup += 1;
                continue;
            }
            int width = slots.x(currentGroup) ? 1 : slots.E(currentGroup);
            totalWidth = totalWidth + width;
            currentGroup += slots.t(currentGroup);
        }
        // Advances t to endSlot, adding M() for each step outside u. When a group's key word has
        // bit 30 set, applier.e is called and the count is reset to 0.
        while (slots.t < endSlot) {
            if (slots.u(endSlot, slots.t)) {
                int slot = slots.t;
                if (slot < slots.u) {
                    int keyInfo = slots.b[(slots.q(slot) * 5) + 1];
                    if ((keyInfo & 0x40000000) != 0) {
                        applier.e(slots.D(slots.t));
                        totalWidth = 0;
                    }
                }
                slots.Q();
            } else {
                totalWidth = totalWidth + slots.M();
            }
        }
        if (slots.t != endSlot) {
            yw0.a("Check failed");
        }
        // The final count is handed back through field a of the first scope value.
        widthRef.a = totalWidth;
    }

    public LineWidthMeasurer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
