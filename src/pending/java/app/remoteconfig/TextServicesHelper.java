/*
 * Static helpers plus interface methods for text and platform services. They resolve typefaces,
 * reusing the platform DEFAULT and DEFAULT_BOLD where possible, and add text-classification
 * entries to a slot list. They also read labels and titles inside a composer group, fire an
 * action's pending intent, list a package's signing certificates, create a platform Magnifier and
 * draw an icon. The interface methods a and d both resolve through createTypeface.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;

import java.util.ArrayList;

public final class TextServicesHelper implements xp5, ni5, vq5 {
    /**
     * The class has no instance fields, so these two shared instances behave alike in every method
     * shown.
     */
    public static final TextServicesHelper PRIMARY = new TextServicesHelper();
    public static final TextServicesHelper SECONDARY = new TextServicesHelper();

    public static Typeface createTypeface(String name, fg2 fontWeight, int fontStyle) {
        // The shared DEFAULT or DEFAULT_BOLD is returned only for style 0 with a null or empty
        // name and weight fg2.e or fg2.h; every other case builds a new typeface.
        if (fontStyle == 0 && b53.i(fontWeight, fg2.e) && (name == null || name.length() == 0)) {
            Typeface DEFAULT = Typeface.DEFAULT;
            return DEFAULT;
        } else if (fontStyle == 0 && b53.i(fontWeight, fg2.h) && (name == null || name.length() == 0)) {
            Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
            return DEFAULT_BOLD;
        }
        // A null name starts from DEFAULT, while an empty non-null name still goes through
        // Typeface.create(name, 0); the weight-aware overload then applies weight field a and
        // treats style 1 as italic.
        return Typeface.create(name == null ? Typeface.DEFAULT : Typeface.create(name, 0), fontWeight.a, fontStyle == 1);
    }

    public static void addTextClassificationActions(r21 slots, Context context, xf7 textClassification) {
        if (context == null) {
            return;
        }
        // A negative index makes the classification itself the entry; otherwise the index picks
        // one RemoteAction from getActions(), so it must be in range or get throws.
        int actionIndex = textClassification.c;
        if (actionIndex < 0) {
            TextClassification result = textClassification.b;
            qs0 painterSlot = null;
            al4 entry = new al4(23, result);
            Drawable icon = textClassification.d;
            // Without an icon the entry is added with a null painter slot.
            if (icon != null) {
                qf7 painter = new qf7(icon, 0);
                painterSlot = new qs0(painter, true, -1123224187);
            }
            r21.b(slots, entry, painterSlot, new pf7(0, context, result), 6);
        } else {
            TextClassification classification = textClassification.b;
            RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
            al4 entry = new al4(24, remoteAction);
            qs0 painterSlot = null;
            Drawable icon = textClassification.d;
            if (icon != null) {
                qf7 painter = new qf7(icon, 1);
                painterSlot = new qs0(painter, true, 1106162332);
            }
            r21.b(slots, entry, painterSlot, new ca7(2, remoteAction), 6);
        }
    }

    public static final String labelOf(TextClassification content, bx0 bx0) {
        lk2 composer = (lk2) bx0;
        // The read is bracketed by the e0 call before it and r(false) after it, and String.valueOf
        // turns a null label into the text null.
        composer.e0(950061013);
        String resultString = String.valueOf(content.getLabel());
        composer.r(false);
        return resultString;
    }

    public static final String titleOf(RemoteAction result, bx0 bx0) {
        lk2 composer = (lk2) bx0;
        composer.e0(-1376593684);
        // getTitle() must not return null here, since toString is called on it directly.
        String resultString = result.getTitle().toString();
        composer.r(false);
        return resultString;
    }

    public static final void sendActionIntent(RemoteAction result) {
        try {
            PendingIntent actionIntent = result.getActionIntent();
            // From API 34 the intent goes through a3.x instead of send(); any throwable, including
            // the checked exception that send() declares, is rethrown unchanged through
            // sneakyThrow.
            if (Build.VERSION.SDK_INT >= 34) {
                a3.x(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Typeface a(fl2 typefaceDef, fg2 fontWeight, int fontStyle) {
        // getClass() only forces a null check on typefaceDef, whose value is otherwise ignored, so
        // the sans-serif family is always used.
        typefaceDef.getClass();
        Typeface typeface = createTypeface("sans-serif", fontWeight, fontStyle);
        return typeface;
    }

    @Override
    public ArrayList b(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        ArrayList signatures;
        // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
        PackageInfo info = packageManager.getPackageInfo(packageName, 134217728);
        signatures = new ArrayList();
        SigningInfo signingInfo = info.signingInfo;
        // With several current signers, each content signer is added in array order; otherwise
        // only the first entry of the signing-certificate history is added.
        if (signingInfo.hasMultipleSigners()) {
            Signature[] signers = signingInfo.getApkContentsSigners();
            int signerCount = signers.length;
            for (int i = 0; i < signerCount; i++) {
                signatures.add(fl4.q(signers[i]));
            }
        } else {
            signatures.add(fl4.q(signingInfo.getSigningCertificateHistory()[0]));
        }
        return signatures;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public Typeface d(fg2 fontWeight, int fontStyle) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public wp5 e(View view, boolean useTextDefault, long centre, float zoom, float cornerSize, boolean clippingEnabled, ti1 density, float scale) {
        Magnifier magnifier;
        magnifier = new Magnifier(view);
        return new yp5(magnifier);
    }

    public void drawIcon(Drawable icon, bx0 c, int changed) {
        lk2 composer = (lk2) c;
        composer.g0(257732500);
        // The icon adds 4 to the mask when composer.i reports a change, or 2 when it does not, and
        // the caller's bits are ORed in; for example, changed 0 with an unchanged icon gives 2,
        // which fails the check below.
        int effectiveDirtyBits = composer.i(icon) ? 4 : 2;
        effectiveDirtyBits |= changed;
        if (composer.V(effectiveDirtyBits & 1, (effectiveDirtyBits & 3) != 2)) {
            rt4 modifier = z17.m(ot4.a, s21.e);
            boolean invalid = composer.i(icon);
            Object cached = composer.Q();
            // The drawing function is rebuilt only when the icon changed or the slot still holds
            // the ax0.a marker, and is then stored through o0 so later passes reuse it.
            if (invalid || cached == ax0.a) {
                cached = new ys6(9, icon);
                composer.o0(cached);
            }
            Function1 drawerFactory = (Function1) cached;
            x80.a(bj1.u(modifier, drawerFactory), composer, 0);
        } else {
            composer.Y();
        }
        g36 scopeUpdate = composer.v();
        // When v() returns a scope, its d field gets a block holding this helper, the icon and the
        // caller's original changed value rather than the merged mask.
        if (scopeUpdate != null) {
            mb3 block = new mb3(this, icon, changed, 29);
            scopeUpdate.d = block;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
