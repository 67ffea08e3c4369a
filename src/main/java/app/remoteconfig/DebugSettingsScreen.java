package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies for the settings screen; mode selects which section is drawn.
 */
public final class DebugSettingsScreen implements Function3 {
    public final int mode;
    public final SettingsActions controller;
    public final List options;
    public final SwipeStateHolder state;

    /**
     * Both constructors set the same fields and differ only in parameter order.
     */
    public DebugSettingsScreen(List list, SwipeStateHolder stateHolder, SettingsActions settingsController, int i) {
        this.mode = i;
        this.options = list;
        this.state = stateHolder;
        this.controller = settingsController;
    }

    public DebugSettingsScreen(SettingsActions settingsController, List list, SwipeStateHolder stateHolder, int i) {
        this.mode = i;
        this.controller = settingsController;
        this.options = list;
        this.state = stateHolder;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        SettingsActions controller = this.controller;
        List list = this.options;
        SwipeStateHolder stateHolder = this.state;
        switch (this.mode) {
            // Mode 1 draws map appearance, map style and language rows.
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    String appearanceTitle = ResourceStrings.text(R.string.text_map_appearance, composerImpl);
                    int appearance = ((androidx.compose.runtime.MutableIntState) stateHolder.offsetX).getIntValue();
                    boolean appearanceChanged = composerImpl.changed(controller);
                    Object appearanceCallback = composerImpl.rememberedValue();
                    if (appearanceChanged || appearanceCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onMapAppearanceSelected", "onMapAppearanceSelected(I)V",
                                0, 9);
                        composerImpl.updateRememberedValue(dispatcher);
                        appearanceCallback = dispatcher;
                    }
                    // In this mode the options list supplies the map appearance choices.
                    SettingsRows.plainChoiceRow(R.drawable.omn_ic_text_fields, appearanceTitle, list, appearance, (Function1) (KFunction) appearanceCallback, null, composerImpl, 14155824);

                    String mapStyleTitle = StringResources.getString(composerImpl, R.string.choose_map_style);
                    boolean mapStyleChanged = composerImpl.changed(controller);
                    Object mapStyleCallback = composerImpl.rememberedValue();
                    if (mapStyleChanged || mapStyleCallback == empty) {
                        // The first argument is the arity: 0 for these no-argument actions,
                        // against 1 for the selection callbacks above.
                        UiActionTask task = new UiActionTask(0, controller, SettingsActions.class, "onMapStyle", "onMapStyle()V", 0, 12);
                        composerImpl.updateRememberedValue(task);
                        mapStyleCallback = task;
                    }
                    ContributeUi.KindListItem(R.drawable.omn_ic_palette, AccentColor.Violet, mapStyleTitle, 1, 3, (Function0) (KFunction) mapStyleCallback, null, null, composerImpl, 27696);

                    String languageTitle = StringResources.getString(composerImpl, R.string.lan);
                    boolean languageChanged = composerImpl.changed(controller);
                    Object languageCallback = composerImpl.rememberedValue();
                    if (languageChanged || languageCallback == empty) {
                        UiActionTask task = new UiActionTask(0, controller, SettingsActions.class, "onLanguage", "onLanguage()V", 0, 13);
                        composerImpl.updateRememberedValue(task);
                        languageCallback = task;
                    }
                    ContributeUi.KindListItem(R.drawable.omn_ic_translate, AccentColor.Cyan, languageTitle, 2, 3, (Function0) (KFunction) languageCallback, null, null, composerImpl, 27696);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // The default mode draws a settings column whose content is built by
                    // TransitContentLambda variant 18.
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, composerImpl, IntUtils.composableLambda(905547690, new TransitContentLambda(list, stateHolder, controller, 18), composerImpl), null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
