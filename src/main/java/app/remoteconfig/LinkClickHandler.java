package app.remoteconfig;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (OnboardingComposables.SignInLegalText): the click on a link of the
 * sign-in legal text runs the link's callback (kind 0 the terms link, 1 the privacy link).
 */
public final class LinkClickHandler implements LinkInteractionListener {
    public final int kind;
    public final Function0 onClick;

    public LinkClickHandler(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public void onClick(LinkAnnotation link) {
        this.onClick.invoke();
    }
}
