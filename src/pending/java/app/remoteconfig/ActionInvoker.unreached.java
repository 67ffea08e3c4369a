// Cases of ActionInvoker that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 19, from method invoke (created only in ComposeLambdaDispatcher.unreached.java)
            case 19:
                ((SubscriptionViewModel) receiver).onManageSubscriptions();
                break;
