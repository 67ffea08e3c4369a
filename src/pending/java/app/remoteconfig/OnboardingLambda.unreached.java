// Cases of OnboardingLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                final AbstractMarker2 route = (AbstractMarker2) this.capturedFirst;
                final ComposableContent content = (ComposableContent) this.capturedSecond;
                final ComposableContent content2 = (ComposableContent) this.capturedThird;
                final ComposableContent content3 = (ComposableContent) this.capturedFourth;
                final ComposableContent content4 = (ComposableContent) this.capturedFifth;
                final ComposableContent content5 = (ComposableContent) this.capturedSixth;
                final ComposableContent content6 = (ComposableContent) this.capturedSeventh;
                final ComposableContent content7 = (ComposableContent) this.capturedEighth;
                final FutureHelpers sections = (FutureHelpers) argument;
                // Fails fast with NullPointerException on a null argument.
                sections.getClass();
                final ComposeContentLambda11 titleContent = new ComposeContentLambda11(11, route, content3);
                // The title section is always added first, before any conditional section.
                FutureHelpers.sendNamed(sections, null, ComposableLambdaKt.composableLambdaInstance(-836301343, true, titleContent), 3);

                // The path stats section appears only for PathMarker routes that have content.
                if (route instanceof PathMarker && content != null) {
                    final ContentLambda18 pathStatsContent = new ContentLambda18(0, content);
                    FutureHelpers.sendNamed(sections, null, ComposableLambdaKt.composableLambdaInstance(-997142573, true, pathStatsContent), 3);
                }

                // When firstFlag is set, only the fixed indexed item follows the title and the
                // extra, save, video and share sections are left out.
                if (this.firstFlag) {
                    FutureHelpers.sendIndexed(sections, 4, IconImage.DEFAULT);
                } else {
                    if (content2 != null) {
                        final ContentLambda18 extraContent = new ContentLambda18(1, content2);
                        FutureHelpers.sendNamed(sections, null, ComposableLambdaKt.composableLambdaInstance(1387871315, true, extraContent), 3);
                    }

                    // Save, video and share are added in this order, which sets their order in the
                    // sheet.
                    final SaveActionContent saveActionContent = new SaveActionContent(this.secondFlag, content4, content5, 0);
                    FutureHelpers.sendNamed(sections, null, ComposableLambdaKt.composableLambdaInstance(1236700390, true, saveActionContent), 3);

                    final ContentLambda18 videoContent = new ContentLambda18(2, content6);
                    FutureHelpers.sendNamed(sections, null, ComposableLambdaKt.composableLambdaInstance(1547714511, true, videoContent), 3);

                    final ContentLambda18 shareContent = new ContentLambda18(3, content7);
                    FutureHelpers.sendNamed(sections, null, ComposableLambdaKt.composableLambdaInstance(1960620718, true, shareContent), 3);
                }

                return Unit.INSTANCE;
            }