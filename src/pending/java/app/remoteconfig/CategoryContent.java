package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CategoryContent {

    // ---------------------------------------------------------------------------------------------
    // CategoryList
    // ---------------------------------------------------------------------------------------------
    public static final void CategoryList(
            Function1 onCategoryClick,
            Function0 content,
            Modifier modifier,
            Composer composer,
            int changed) {
        // getClass() calls throw NullPointerException early when a required argument is null.
        onCategoryClick.getClass();
        content.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1638970599);

        // The argument-change bits for each parameter are packed into three-bit slots at bits 1, 4
        // and 7, which later masks such as 112 and 14 read back.
        int i = changed
                | (composer2.changedInstance(onCategoryClick) ? 4 : 2)
                | (composer2.changedInstance(content) ? 32 : 16)
                | (composer2.changed(modifier) ? 256 : 128);
        if (composer2.shouldExecute((i & 0x93) != 146, i & 1)) {
            Context context = (Context) composer2.consume(AndroidLocals.localContext);

            boolean changedContext = composer2.changed(context);
            Object cachedCategories = composer2.rememberedValue();
            // The display list is rebuilt only when the Context changes, so labels follow locale
            // changes without rebuilding on every recomposition.
            if (changedContext || cachedCategories == Composer.Companion.getEmpty()) {
                Iterable allCategories = PlaceCategories.categories;
                ArrayList withDistance = new ArrayList();
                ArrayList withoutDistance = new ArrayList();

                for (CategoryItem category : (Iterable<CategoryItem>) allCategories) {
                    // Categories with code -1 are always kept; only the first seven of the others
                    // are shown, placed ahead of them.
                    if (category.code == -1) {
                        withoutDistance.add(category);
                    } else {
                        withDistance.add(category);
                    }
                }

                List topCategories = ListUtils.take(withDistance, 7);
                List mainCategories = ListUtils.plus(topCategories, withoutDistance);

                ArrayList displayItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mainCategories, 10));
                for (CategoryItem category : (Iterable<CategoryItem>) mainCategories) {
                    ValuePair iconInfo = HomeScreenKt.iconForCode(category.code);
                    int iconRes = ((Number) iconInfo.first).intValue();
                    AccentColor accentColor = (AccentColor) iconInfo.second;
                    String label = context.getString(category.nameRes);
                    Objects.requireNonNull(label);
                    Chip displayItem = new Chip(iconRes, label, accentColor);
                    displayItems.add(new ValuePair(category, displayItem));
                }
                cachedCategories = displayItems;
                composer2.updateRememberedValue(displayItems);
            }

            List categoryList = (List) cachedCategories;
            ArrayList displayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(categoryList, 10));
            for (Object item : categoryList) {
                ValuePair pair = (ValuePair) item;
                displayList.add((Chip) pair.second);
            }

            // The click handler is recreated when content or onCategoryClick changed, or when the
            // list instance differs.
            boolean changedActions = (i & 112) == 32
                    | (i & 14) == 4
                    | composer2.changedInstance(categoryList);

            Object onChipClick = composer2.rememberedValue();
            if (changedActions || onChipClick == Composer.Companion.getEmpty()) {
                onChipClick = new ActionDispatcher(categoryList, content, onCategoryClick, 0);
                composer2.updateRememberedValue(onChipClick);
            }

            // Only the modifier's change bits are forwarded to the list, with fixed flags added.
            int paddingScale = (i & 896);
            RemoteConfigComposables.expandableTagList(
                    displayList,
                    (Function1) onChipClick,
                    modifier,
                    7,
                    composer2,
                    0xC00 | paddingScale,
                    0);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this function with the original arguments when the scope
            // is invalidated.
            scope.updateScope(new TransitContentLambda(onCategoryClick, content, modifier, changed, 10));
        }
    }

}
