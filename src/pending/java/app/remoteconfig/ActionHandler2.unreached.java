// Cases of ActionHandler2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                LazyListScope builder = (LazyListScope) value;
                builder.getClass();
                // Adds the sections in this order: brand, about, vision, mission, services,
                // support, follow.
                builder.item("brand", null, ComposableLambdaKt.composableLambdaInstance(1877535215, true, new SectionContent(context, 0)));
                builder.item("about", null, AboutSections.ABOUT);
                builder.item("vision", null, AboutSections.VISION);
                builder.item("mission", null, AboutSections.MISSION);
                builder.item("services", null, AboutSections.SERVICES);
                builder.item("support", null, ComposableLambdaKt.composableLambdaInstance(-791915862, true, new SectionContent(context, 1)));
                builder.item("follow", null, ComposableLambdaKt.composableLambdaInstance(1417208619, true, new SectionContent(context, 2)));
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                SocialLink link = (SocialLink) value;
                link.getClass();
                // Opening the link and logging share one try block. Any failure, including no
                // activity for the URL, shows a retry toast and skips the analytics event.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Follow Us(FU)",
                            "FU ".concat(link.title), "FU_" + link.tag + " Opened");
                    analyticsBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("follow_us", analyticsBundle);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.toastMsg_tryagain, 0).show();
                }
                return unit;
            }
// kind 2, from method invoke
            case 2: {
                SharePlatform event = (SharePlatform) value;
                context.getClass();
                // Resets the stored share selection to null.
                Preferences.setAppShareContentSelected(context, null);
                return unit;
            }
// kind 3, from method invoke
            case 3: {
                SocialLink link = (SocialLink) value;
                link.getClass();
                // Same handling as kind 1.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.url)));
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Follow Us(FU)",
                            "FU ".concat(link.title), "FU_" + link.tag + " Opened");
                    analyticsBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("follow_us", analyticsBundle);
                } catch (Exception e) {
                    Toast.makeText(context, R.string.toastMsg_tryagain, 0).show();
                }
                return unit;
            }
