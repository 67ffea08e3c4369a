// Cases of ComposeSlotLambda3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 7 (selected by the one-int constructor and by (byte, 7); no code calls either with it), from method invoke
            case 7: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The flag handed on is always 1, however the caller's flags were set.
                ComposeCompat.apply(composer, ComposeUtils.wrapInt(1));
                return unit;
            }
