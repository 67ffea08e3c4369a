/*
 * Per-message-type operations, some typed on RewardedCallback: compare, size, check
 * initialization, freeze, create, parse, serialize and merge. mergeFrom reads the bytes between
 * position and limit and signals bad input with zzhb, while writeTo reports write failures with
 * zzfv.
 */
package app.remoteconfig;

import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzhb;

public interface MessageSchema2 {
    boolean equalsMessage(RewardedCallback rewardedCallback, RewardedCallback rewardedCallback2);

    int getSerializedSize(RewardedCallback rewardedCallback);

    int getSerializedSizeOf(ChildMessage child);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    RewardedCallback newInstance();

    void mergeFrom(Object message, byte[] data, int position, int limit, AppUpdateListener extensionRegistry) throws zzhb;

    void writeTo(Object message, MessageWriter writer) throws zzfv;

    void mergeFromSource(Object target, Object source);
}
