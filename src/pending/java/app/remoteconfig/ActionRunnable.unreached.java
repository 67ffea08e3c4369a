// Cases of ActionRunnable that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 11, from method run
            case 11:
                ((PendingAction)target).run();
                break;
// kind 18, from method run
            case 18: {
                PresenterBinder binder = (PresenterBinder)target;
                binder.presenter.attach(binder);
                break;
            }
