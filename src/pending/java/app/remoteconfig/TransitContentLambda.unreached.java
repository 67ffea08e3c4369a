// Cases of TransitContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 10, from method invoke (created only in CategoryContent.CategoryList, called nowhere: CategoryContent.unreached.java, app5)
            case 10:
                CategoryContent.CategoryList((Function1) first, (Function0) second, (Modifier) third, composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
// kind 2, from method invoke(Object, Object) (created only by SurfaceComposables.renderSearchBar, called nowhere: SurfaceComposables.unreached.java)
            case 2:
                SurfaceComposables.renderSearchBar((SearchQueryState) first, (SearchActions) second, (Function0) third, composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
