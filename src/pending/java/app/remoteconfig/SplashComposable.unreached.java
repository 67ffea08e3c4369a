// Cases of SplashComposable that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                Function0 content = (Function0) arg;
                Modifier modifier = (Modifier) obj;
                ((Integer) obj3).getClass();
                Composer c2 = (Composer) ((Composer) obj2);
                c2.startReplaceGroup(-196777734);
                long color = ArgbColor.valueOf(c2.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()));
                // The draw lambda is rebuilt when the colour, content or flag changes; otherwise
                // the remembered one is reused.
                boolean changed = c2.changed(color) | c2.changed(content) | c2.changed(z);
                Object draw = c2.rememberedValue();
                if (changed || draw == emptyMarker) {
                    draw = new TintedDraw(color, content, z);
                    c2.updateRememberedValue(draw);
                }
                Modifier result = FloatUtil.drawBehind(modifier, (Function1) draw);
                c2.endReplaceGroup();
                return result;
            }
// kind 3, from method invoke
            case 3: {
                Function1 content2 = (Function1) arg;
                ColumnScope scope = (ColumnScope) obj;
                int intValue3 = (Integer) obj3;
                scope.getClass();
                boolean z7 = (intValue3 & 17) != 16;
                int i6 = intValue3 & 1;
                Composer composer = (Composer) ((Composer) obj2);
                if (composer.shouldExecute(z7, i6)) {
                    // Flag chooses between hosting the content directly and wrapping it in a
                    // remembered action for the profile screen.
                    if (z) {
                        composer.startReplaceGroup(-1554975433);
                        ComposerSlot.hostContent(null, null, IntUtils.composableLambda(373248077, new WrappedContent(3, content2), composer), composer, 390);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1554546238);
                        boolean contentChanged = composer.changed(content2);
                        Object action = composer.rememberedValue();
                        if (contentChanged || action == emptyMarker) {
                            action = new DeferredAction(10, content2);
                            composer.updateRememberedValue(action);
                        }
                        ProfileScreens.screen((Function0) action, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
