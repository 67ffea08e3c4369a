// Cases of TransitContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 10, from method invoke (created only in CategoryContent.CategoryList, called nowhere: CategoryContent.unreached.java, app5)
            case 10:
                CategoryContent.CategoryList((Function1) first, (Function0) second, (Modifier) third, composer, IntUtils.updateChangedFlags(changed | 1));
                return unit;
