/*
 * Has two roles. Static one-line accessors expose Configuration fields, Bitmap.Config constants
 * and BlendMode.SRC_OVER, and the listener's variant picks what to start when a feature turns on.
 * Variant 27 queues an EncoderTask, 28 enables and starts ReportHelper, and any other value loads
 * the banned-parameter set from app settings and enables BannedParamFilter only when that set is
 * non-empty. Each handler skips its class if ClassBlocklist.blocklist holds it, and passes
 * throwables to ClassBlocklist.recordError instead of rethrowing them.
 */
package app.remoteconfig;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public final class ConfigurationHelper implements FeatureStateListener {
    public final int variant;

    public ConfigurationHelper(int variant) {
        this.variant = variant;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static Bitmap.Config rgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    @Override
    public void onFeatureStateChanged(boolean enabled) {
        switch (variant) {
            case 27:
                // A false argument does nothing in any branch; nothing is stopped or disabled.
                if (enabled) {
                    ShortEncoder shortEncoder = ShortEncoder.instance;
                    if (!ClassBlocklist.blocklist.contains(ShortEncoder.class)) {
                        try {
                            try {
                                // An Exception from getExecutor or execute is swallowed here; only
                                // other Throwables, such as Errors, reach the outer catch and are
                                // recorded against ShortEncoder.
                                ContextHolder.getExecutor().execute(new EncoderTask(14));
                            } catch (Exception e) {
                                ContextHolder contextHolder = ContextHolder.instance;
                            }
                        } catch (Throwable th) {
                            ClassBlocklist.recordError(ShortEncoder.class, th);
                        }
                    }
                }
                return;
            case 28:
                if (enabled) {
                    ReportHelper reportHelper = ReportHelper.instance;
                    if (!ClassBlocklist.blocklist.contains(ReportHelper.class)) {
                        try {
                            // The flag is set before start(), so it stays true even if start
                            // throws.
                            ReportHelper.enabled = true;
                            ReportHelper.instance.start();
                        } catch (Throwable th) {
                            ClassBlocklist.recordError(ReportHelper.class, th);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    BannedParamFilter bannedParamFilter = BannedParamFilter.INSTANCE;
                    Set blocklist = ClassBlocklist.blocklist;
                    if (!blocklist.contains(BannedParamFilter.class)) {
                        try {
                            // Loading happens only while the filter is off; once it is enabled,
                            // later calls change nothing.
                            if (!BannedParamFilter.enabled) {
                                BannedParamFilter instance = BannedParamFilter.INSTANCE;
                                if (!blocklist.contains(instance)) {
                                    try {
                                        AppSettings appSettings = HttpPacketHeader.loadSettings(ContextHolder.getContext(), false);
                                        // With no settings, bannedParams keeps whatever value it
                                        // held before.
                                        if (appSettings != null) {
                                            JSONArray json = appSettings.bannedParamsJson;
                                            boolean blocked = blocklist.contains(instance);
                                            HashSet bannedParams = null;
                                            if (!blocked) {
                                                try {
                                                    HashSet parsed;
                                                    try {
                                                        // A null result and a parse exception both become an
                                                        // empty set, so bad JSON leaves the filter disabled
                                                        // instead of failing the call.
                                                        parsed = JsonSets.parseSet(json);
                                                        if (parsed == null) {
                                                            parsed = new HashSet<>();
                                                        }
                                                    } catch (Exception e) {
                                                        parsed = new HashSet<>();
                                                    }
                                                    bannedParams = parsed;
                                                } catch (Throwable th) {
                                                    ClassBlocklist.recordError(instance, th);
                                                }
                                            }
                                            BannedParamFilter.bannedParams = bannedParams;
                                        }
                                    } catch (Throwable th) {
                                        ClassBlocklist.recordError(instance, th);
                                    }
                                }
                                // The filter is enabled only for a non-empty set. For example, a
                                // JSON array [] yields an empty set, enabled stays false, and the
                                // next enable event loads the settings again.
                                BannedParamFilter.enabled = !BannedParamFilter.bannedParams.isEmpty();
                            }
                        } catch (Throwable th) {
                            ClassBlocklist.recordError(BannedParamFilter.class, th);
                        }
                    }
                }
                return;
        }
    }
}
