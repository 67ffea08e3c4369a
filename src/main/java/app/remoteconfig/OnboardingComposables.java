/*
 * Builds two onboarding composables for the sign-in screen. SignInLegalText assembles an
 * AnnotatedString from five string resources and wraps the terms and privacy labels in underlined,
 * clickable link spans whose handlers are remembered across recompositions. It then renders that
 * text in a weighted, padded row cell using theme typography and colour. SignInScreen arranges
 * caller-supplied slot composables inside a section box and adds an app-name title only in
 * two-pane layouts. Both follow the restart-group protocol: compute change bits, let the composer
 * skip when nothing changed, and register a restart lambda.
 */
package app.remoteconfig;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocal;

/**
 * Onboarding flow composables.
 */
public abstract class OnboardingComposables {

    /**
     * Legal text with clickable terms-of-service and privacy-policy links.
     */
    public static void SignInLegalText(Function0 onPrivacyClick,
                                       Function0 onTermsClick,
                                       Composer $composer, int $$changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1437007245);
        // Each parameter owns a 3-bit field, merged with the caller's $$changed: onPrivacyClick
        // uses bits 1-3 (4 means changed, 2 means same) and onTermsClick uses bits 4-6 (32 means
        // changed, 16 means same).
        int $dirty = (composer.changedInstance(onPrivacyClick) ? 4 : 2)
                | $$changed
                | (composer.changedInstance(onTermsClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 plus the low "same" bit of each field, and 18 is 2 | 16. The
        // comparison is therefore false only when both callbacks report unchanged and bit 0 is
        // clear, which lets shouldExecute skip.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            CompositionLocal themeLocal;
            // The link style is the theme's primary colour with an underline. themeLocal is
            // assigned here inside the consume call and is reused for typography and colour
            // further down.
            TextLinkStyles linkStyle = new TextLinkStyles(
                    SpanStyleSpec.of(
                            ((ThemeValues) composer.consume(themeLocal = SharedStateKt.localContentSpec))
                                    .colorScheme.primary,
                            0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            TextDecoration.Companion.getUnderline(), null, 61438),
                    null, null, null);

            String preText = StringResources.getString(composer, R.string.onboard_signin_legal_before);
            String termsLabel = StringResources.getString(composer, R.string.onboard_signin_legal_terms);
            String midText = StringResources.getString(composer, R.string.onboard_signin_legal_middle);
            String privacyLabel = StringResources.getString(composer, R.string.onboard_signin_legal_privacy);
            String postText = StringResources.getString(composer, R.string.onboard_signin_legal_after);

            composer.startReplaceableGroup(-2015488104);
            AnnotatedString.Builder $this$buildAnnotatedString$iv = new AnnotatedString.Builder();
            $this$buildAnnotatedString$iv.append(preText);

            // This is true only when onTermsClick is flagged as changed (field value 32); the
            // cached handler is then rebuilt so that a click invokes the new callback.
            int termsChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object it = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An empty remembered value marks the first composition, when no handler has been
            // stored yet; the handler is also rebuilt whenever the callback changed.
            if (termsChanged != 0 || it == empty) {
                it = new LinkClickHandler(0, onTermsClick);
                composer.updateRememberedValue(it);
            }

            LinkClickHandler termsHandler = (LinkClickHandler) it;
            // pushLink opens a span that covers only the text appended before the matching pop.
            // The finally block closes the span even if append throws, so the text that follows is
            // never linked.
            int idx = $this$buildAnnotatedString$iv.pushLink(new LinkAnnotation.Clickable("terms",
                    linkStyle, termsHandler));
            try {
                $this$buildAnnotatedString$iv.append(termsLabel);
            } finally {
                $this$buildAnnotatedString$iv.pop(idx);
            }

            $this$buildAnnotatedString$iv.append(midText);

            // This is the same check for onPrivacyClick, whose field sits in bits 1-3; a value of
            // 4 means it changed.
            int privacyChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object it2 = composer.rememberedValue();
            if (privacyChanged != 0 || it2 == empty) {
                it2 = new LinkClickHandler(1, onPrivacyClick);
                composer.updateRememberedValue(it2);
            }

            LinkClickHandler privacyHandler = (LinkClickHandler) it2;
            int idx2 = $this$buildAnnotatedString$iv.pushLink(new LinkAnnotation.Clickable("privacy",
                    linkStyle, privacyHandler));
            try {
                $this$buildAnnotatedString$iv.append(privacyLabel);
            } finally {
                $this$buildAnnotatedString$iv.pop(idx2);
            }

            $this$buildAnnotatedString$iv.append(postText);

            AnnotatedString annotatedString = $this$buildAnnotatedString$iv.toAnnotatedString();
            composer.endReplaceGroup();

            // The same theme local is consumed again, here for body typography and the secondary
            // text colour.
            TextStyle baseTextStyle = ((ThemeValues) composer.consume(themeLocal))
                    .typography.body;
            long contentColor = ((ThemeValues) composer.consume(themeLocal))
                    .colorScheme.secondaryText;
            // Weight 1 with fill set to true makes the text take the remaining row width, and the
            // modifier is padded by 16 and 16.
            TextRendererCompose.renderAnnotatedText(
                    annotatedString,
                    PaddingModifier2.padding(RowScopeInstance.INSTANCE.weight(Modifier2.INSTANCE, 1.0F, true),
                            16.0F, 16.0F),
                    contentColor,
                    0L,
                    0L,
                    TextAligns.of(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    baseTextStyle,
                    composer,
                    0,
                    0,
                    261112);
        } else {
            // Both callbacks are unchanged, so the previous output is reused without re-reading
            // resources or rebuilding the string.
            composer.skipToGroupEnd();
        }

        // A non-null scope means the group can restart. Its lambda reruns SignInLegalText with the
        // same callbacks and with $$changed, bit 0 set, passed through
        // ComposeUtils.updateChangedFlags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = onPrivacyClick; final var a1 = onTermsClick; final var a2 = $$changed; endRestartGroup.updateScope((c, ch) -> { SignInLegalText(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Sign-in screen built from the given slots; the app name title is only shown in
     * two-pane mode.
     */
    public static void SignInScreen(Object signInState,
                                    ComposableContent leadingContent,
                                    ComposableContent emailContent,
                                    ComposableContent passwordContent,
                                    ComposableContent signInButton,
                                    ComposableContent divider,
                                    ComposableContent errorOverlay,
                                    ComposableContent additionalContent,
                                    Composer $composer, int $$changed) {
        // getClass() dereferences each argument, so a null argument throws NullPointerException
        // before any composer work starts.
        signInState.getClass();
        leadingContent.getClass();
        emailContent.getClass();
        passwordContent.getClass();
        signInButton.getClass();
        divider.getClass();
        errorOverlay.getClass();
        additionalContent.getClass();

        Composer composer = (Composer) $composer;
        composer.startRestartGroup(184964029);
        // Eight 3-bit fields follow. signInState uses bits 1-3 and is checked through changed(),
        // while each slot lambda takes the next field and is checked through changedInstance(); in
        // each pair the higher value marks a change.
        int $dirty = $$changed
                | (composer.changed(signInState) ? 4 : 2)
                | (composer.changedInstance(leadingContent) ? 32 : 16)
                | (composer.changedInstance(emailContent) ? 256 : 128)
                | (composer.changedInstance(passwordContent) ? 2048 : 1024)
                | (composer.changedInstance(signInButton) ? 16384 : 8192)
                | (composer.changedInstance(divider) ? 131072 : 65536)
                | (composer.changedInstance(errorOverlay) ? 1048576 : 524288)
                | (composer.changedInstance(additionalContent) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low bit of every field, and 4793490 (0x492492) is the
        // all-unchanged pattern. shouldExecute therefore gets false, which allows a skip, only
        // when no argument changed and bit 0 is clear.
        if (!composer.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The current layout decides whether a title is built, and it is also passed on to the
            // section box and to the form content.
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composer);
            String appName = StringResources.getString(composer, R.string.app_name);
            Function3 titleContent;
            if (windowSizeClass.twoPane) {
                // Each branch opens its own replaceable group key, so the composer can tell the
                // two structures apart when the layout switches between modes.
                composer.startReplaceableGroup(-179068539);
                titleContent = IntUtils.composableLambda(-284467203,
                        new AppTitleContent(12, windowSizeClass, appName), composer);
                composer.endReplaceGroup();
            } else {
                // The single-pane branch still opens and closes an empty group, which keeps the
                // group structure balanced while the title stays null.
                composer.startReplaceableGroup(-178292919);
                composer.endReplaceGroup();
                titleContent = null;
            }

            // The slots are wired into the section box in this order: error overlay and additional
            // content share one wrapper lambda, leading content gets its own, then come the
            // optional title and the layout, and last a form lambda combining state, app name,
            // email, password, divider and button.
            RemoteConfigComposables2.drawSectionBox(
                    IntUtils.composableLambda(-164867828,
                            new ContentWrapper(errorOverlay, additionalContent, 5),
                            composer),
                    null,
                    IntUtils.composableLambda(-434033206,
                            new SlotContent(17, leadingContent),
                            composer),
                    titleContent,
                    windowSizeClass,
                    false,
                    0L,
                    IntUtils.composableLambda(-194045324,
                            new ContributionFormContent(windowSizeClass, signInState, appName,
                                    emailContent, passwordContent, divider, signInButton,
                                    4),
                            composer),
                    composer,
                    100663686,
                    226);
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda rebuilds SignInScreen with the same eight arguments and the
            // original $$changed.
            endRestartGroup.updateScope(new SignInFormLambda(signInState, leadingContent, emailContent,
                    passwordContent, signInButton, divider, errorOverlay, additionalContent,
                    $$changed));
        }
    }
}
