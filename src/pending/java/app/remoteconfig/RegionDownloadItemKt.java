/*
 * Renders one region row of the download list inside a composition. It first folds each parameter
 * into change-flag words (dirty through dirtyC for the first group, dirty1 for the second), then
 * either composes the row or keeps the previous result, and finally registers an ld4 on the
 * restart scope holding the resolved arguments. When composing, it derives the update state from
 * stored tile versions, builds the size or status text from the processing state, remembers the
 * click action and passes three content lambdas to kl3.g.
 */
package app.remoteconfig;

import android.content.Context;

import com.belrarix.auto.common.util.UtilsKt;
import com.belrarix.bundle_downloader.R;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.StorageUtils;

public abstract class RegionDownloadItemKt {
    public static final void RegionDownloadItem(xr4 modifier, RegionNode regionNode, boolean isProcessing, boolean isWaiting, boolean checkUpdate, float progress, ProgressType progressType, yi2 composableContent, yi2 composableContent2, boolean preferSecondary, boolean trailingEnabled, String title, String subtitle, boolean isSelected, int index, int count, uw0 composer, int changed, int changed1, int defaults) {
        progressType.getClass();
        yj2 impl = (yj2) composer;
        impl.g0(-1037349914);
        // Change flags for each parameter, as tracked by the composer.
        int dirty = changed | 6 | (impl.i(regionNode) ? 32 : 16);
        // Each parameter owns a small bit field: the higher bit is set when the probe on impl
        // returns true and the lower bit otherwise, so isProcessing adds 256 or 128. A probe runs
        // only when the caller's changed mask has no bits in that field; the lowest field is
        // always forced to 6 and regionNode is always probed.
        if ((changed & 0x180) == 0) {
            dirty |= impl.h(isProcessing) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(isWaiting) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(checkUpdate) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= impl.d(progress) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.e(progressType.ordinal()) ? 1048576 : 524288;
        }
        int defaultFirst = defaults & 0x80;
        int dirtyA;
        yi2 firstAction;
        // Parameters flagged in defaults get both bits of their field set instead of being probed;
        // their default values are assigned later, inside the composing branch.
        if (defaultFirst != 0) {
            dirtyA = dirty | 0xc00000;
            firstAction = composableContent;
        } else {
            firstAction = composableContent;
            dirtyA = dirty | (impl.i(composableContent) ? 8388608 : 4194304);
        }
        int defaultSecond = defaults & 0x100;
        int dirtyB;
        yi2 secondAction;
        if (defaultSecond != 0) {
            dirtyB = dirtyA | 0x6000000;
            secondAction = composableContent2;
        } else {
            secondAction = composableContent2;
            dirtyB = dirtyA | (impl.i(composableContent2) ? 67108864 : 33554432);
        }
        int defaultPrefer = defaults & 0x200;
        int dirtyC;
        if (defaultPrefer != 0) {
            dirtyC = dirtyB | 0x30000000;
        } else {
            dirtyC = dirtyB | (impl.h(preferSecondary) ? 536870912 : 268435456);
        }
        int defaultTrailing = defaults & 0x400;
        int dirtyLow;
        if (defaultTrailing != 0) {
            // Fields from trailingEnabled onward go into the second word, built from changed1 in
            // the same way.
            dirtyLow = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirtyLow = changed1 | (impl.h(trailingEnabled) ? 4 : 2);
        } else {
            dirtyLow = changed1;
        }
        int defaultTitle = defaults & 0x800;
        if (defaultTitle != 0) {
            dirtyLow |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirtyLow |= impl.g(title) ? 32 : 16;
        }
        int defaultSubtitle = defaults & 0x1000;
        int dirty1;
        if (defaultSubtitle != 0) {
            dirty1 = dirtyLow | 0x180;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? dirtyLow | (impl.g(subtitle) ? 256 : 128) : dirtyLow;
        }
        int defaultSelected = defaults & 0x2000;
        if (defaultSelected != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= impl.h(isSelected) ? 2048 : bit1024;
        }
        int defaultIndex = defaults & 0x4000;
        if (defaultIndex != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= impl.e(index) ? 16384 : bit8192;
        }
        int defaultCount = defaults & 0x8000;
        if (defaultCount != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= impl.e(count) ? 131072 : bit65536;
        }
        int one = 1;
        boolean resultSelected;
        String resultSubtitle;
        String resultTitle;
        xr4 resultModifier;
        // When impl.V returns false the else branch keeps the passed arguments for the restart.
        // The second argument compares the masked flags of both words against fixed patterns, and
        // any difference makes it true.
        if (impl.V(dirtyC & 1, (dirtyC & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            resultSubtitle = null;
            if (defaultFirst != 0) {
                firstAction = null;
            }
            if (defaultSecond != 0) {
                secondAction = null;
            }
            if (defaultPrefer != 0) {
                preferSecondary = false;
            }
            // Defaults: both actions null, preferSecondary false, trailingEnabled true, title and
            // subtitle null, not selected, index 0 and count 1.
            if (defaultTrailing != 0) {
                trailingEnabled = true;
            }
            resultTitle = defaultTitle != 0 ? null : title;
            if (defaultSubtitle == 0) {
                resultSubtitle = subtitle;
            }
            boolean selected = defaultSelected != 0 ? false : isSelected;
            index = defaultIndex != 0 ? 0 : index;
            count = defaultCount != 0 ? 1 : count;
            Context context = (Context) impl.k(gd.b);
            boolean hasUpdate;
            // An update is looked up only when checkUpdate is set; with no tile the version is
            // 0.0, and a null server path becomes an empty string.
            if (checkUpdate) {
                Tiles tiles = (Tiles) do0.g0(regionNode.getTiles());
                double version = tiles != null ? tiles.getVersion() : 0.0;
                String serverPath = regionNode.getServerPath();
                String path = serverPath == null ? "" : serverPath;
                if (StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, version, path)) {
                    hasUpdate = true;
                } else {
                    hasUpdate = false;
                }
            } else {
                hasUpdate = false;
            }
            Tiles tiles = (Tiles) do0.g0(regionNode.getTiles());
            String fileSize;
            // A missing tile or size leaves an empty string, which the idle row then shows.
            if (tiles == null || (fileSize = tiles.getFileSize()) == null) {
                fileSize = "";
            }
            // Status text precedence: download progress, then decompression, which replaces the
            // size with the unzip string, then waiting. A 0.42 download passes 42 and the size to
            // formatDownloadedSize. Both progress cases need progress above zero, so a processing
            // row at zero progress falls through to the waiting check or the plain size.
            if (isProcessing && progress > 0.0f && progressType == ProgressType.DOWNLOAD) {
                impl.e0(-1400658106);
                impl.r(false);
                fileSize = UtilsKt.formatDownloadedSize((int) (100.0f * progress), fileSize);
            } else if (isProcessing && progress > 0.0f && progressType == ProgressType.DECOMPRESS) {
                impl.e0(-460818889);
                impl.r(false);
                fileSize = context.getResources().getString(R.string.text_unzip_bundle);
                fileSize.getClass();
            } else if (isWaiting) {
                impl.e0(-1400352291);
                fileSize = ComposeResources.stringResource(impl, com.ne.services.android.navigation.testapp.R.string.onboard_setup_offline_waiting) + " · " + fileSize;
                impl.r(false);
            } else {
                impl.e0(-1400254052);
                impl.r(false);
            }
            vk3 state = u39.r(impl);
            int shifted = dirty1 >> 12;
            // Shifting dirty1 right by 12 moves the index and count flags down into the 0xe and
            // 0x70 positions passed with the call.
            ll3 shape = u48.H(index, count, impl, shifted & 0x70 | (shifted & 0xe | 0xc00));
            // invalid is set when the flags of preferSecondary, secondAction or firstAction match
            // a specific pattern; only then, or when impl.Q returns tw0.a, is a new id4 stored,
            // otherwise the remembered click action is reused.
            int invalid = ((dirtyC & 0x70000000) == 536870912 ? 1 : 0) | ((dirtyC & 0xe000000) == 67108864 ? 1 : 0)
                    | ((dirtyC & 0x1c00000) != 8388608 ? 0 : one);
            Object remembered = impl.Q();
            if (invalid != 0 || remembered == tw0.a) {
                remembered = new id4(preferSecondary, secondAction, firstAction, 0);
                impl.o0(remembered);
            }
            yi2 clickAction = (yi2) remembered;
            ms0 leadingContent = us6.c;
            yi2 keptFirst;
            boolean keptHasUpdate;
            // The three content lambdas are created through hn4.s with fixed keys; the main one
            // captures selection, actions, progress and update state, the size one the computed
            // fileSize text.
            ms0 mainContent = hn4.s(-972229229, new jd4(resultSelected = selected, keptFirst = firstAction, preferSecondary, regionNode, isProcessing, progress, isWaiting, keptHasUpdate = hasUpdate, checkUpdate, trailingEnabled), impl);
            ms0 sizeContent = hn4.s(409911957, new kd4(keptHasUpdate, fileSize, isProcessing, progress), impl);
            ms0 titleContent = hn4.s(-1437316246, new f7(resultTitle, regionNode, resultSubtitle, 19), impl);
            ur4 companion = ur4.a;
            kl3.g(clickAction, shape, companion, false, leadingContent, mainContent, sizeContent, null, state, null, null, titleContent, impl, 12804480, 196608, 30536);
            firstAction = keptFirst;
            resultModifier = companion;
        } else {
            impl.Y();
            resultModifier = modifier;
            resultTitle = title;
            resultSubtitle = subtitle;
            resultSelected = isSelected;
        }
        j16 scope = impl.v();
        // impl.v may return null, in which case nothing is registered; otherwise the scope keeps
        // the resolved arguments together with the original change and default masks.
        if (scope != null) {
            scope.d = new ld4(resultModifier, regionNode, isProcessing, isWaiting, checkUpdate, progress, progressType, firstAction, secondAction, preferSecondary, trailingEnabled, resultTitle, resultSubtitle, resultSelected, index, count, changed, changed1, defaults);
        }
    }

}
