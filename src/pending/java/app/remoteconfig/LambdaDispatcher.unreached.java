// Cases of LambdaDispatcher that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 17, from method invoke
                case 17:
                    Context appContext = (Context)arg;
                    appContext.getClass();
                    return new ContextComponent();
// kind default (its creators pass 10 and 13, which have their own arms, and 6 and 16, whose arms are library code in LambdaDispatcher.library.java), from method invoke; its body (the arm keeps only a return)
                    ((Integer) arg).getClass();
                    return NoOpResult.INSTANCE;
