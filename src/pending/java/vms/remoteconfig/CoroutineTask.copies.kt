// Second copies in vms.remoteconfig.CoroutineTask, not built (see stubs/README): case 26 is the launched
// registration body of the app's own PushTokenRegistrar.kt (in the build, which compiles its own lambda: there the
// launch runs retryRegistration(token)); its lines moved here unchanged, the kind falls to the default branch.
// (The lines stand inside a block comment so that the Kotlin measure, which compiles every .kt but the .library ones, skips them.)
/*
// Its case of create():
            26 -> CoroutineTask(param as PushTokenRegistrar?, captured as String?, completion, 26)
// Its case of invoke():
            26 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// Its case of invokeBody() (invokeSuspend):
            26 -> {
                val state = label
                val failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Cancellation propagates. Any other failure is only logged, and the coroutine
                    // then completes normally.
                    failure = try {
                        ResultChecks.throwOnFailure(previousResult)
                        return done
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    failure = try {
                        val registrar = param as PushTokenRegistrar
                        val token = captured as String?
                        label = 1
                        if (registrar.registerToken(token, this) === suspended) {
                            done = suspended
                        }
                        return done
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        e
                    }
                }
                Log.w("PushTokenRegistrar",
                        "Token registration loop stopped: " + failure.javaClass.simpleName)
                return done
            }
*/
