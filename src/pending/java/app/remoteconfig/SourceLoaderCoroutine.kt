/*
 * Runs one of four suspend bodies that load data for the numeric range from start to end on behalf
 * of the owner. invoke makes a fresh copy through create and runs its invokeBody with Unit, and
 * label records where that copy resumes. Variant 0 cancels the repository's active jobs, then runs
 * a RangeLoadBlock with withContext on the main dispatcher. Variants 1 to 3 obtain a flow and
 * collect it into a SourceCollector tagged with the variant number. Each body ends by returning
 * Unit, or by passing the suspended marker back to its caller.
 */
package app.remoteconfig

import android.content.Context

/**
 * Four loaders over the start to end range share this class, chosen by variant: 0 reloads on the
 * main dispatcher, 1 and 2 collect range-block flows, and 3 collects the repository's own flow.
 */
class SourceLoaderCoroutine(
    @JvmField val owner: SourceOwner,
    @JvmField val start: Double,
    @JvmField val end: Double,
    completion: CoroutineContinuation?,
    @JvmField val variant: Int,
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    /**
     * Resume point within the chosen body: 0 before the first run, 1 after the first suspending
     * step has started, 2 once collection has started (variants 1 to 3). Any other value reaches
     * the illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Ignores value and copies owner, range and variant into a new instance whose label is 0, so
     * each run starts from the top. Variants above 3 fall into else, so variant 5 yields a variant
     * 3 copy.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (variant) {
            0 -> SourceLoaderCoroutine(owner, start, end, completion, 0)
            1 -> SourceLoaderCoroutine(owner, start, end, completion, 1)
            2 -> SourceLoaderCoroutine(owner, start, end, completion, 2)
            else -> SourceLoaderCoroutine(owner, start, end, completion, 3)
        }
    }

    /**
     * Casts the arguments, builds a fresh copy and runs its body with Unit as the first result.
     * The return value is either Unit or the suspended marker.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val coroutineScope = scope as CoroutineScopeHandle?
        val completion = continuation as CoroutineContinuation?
        return (create(coroutineScope, completion) as SourceLoaderCoroutine).invokeSuspend(unit)
    }

    /**
     * Dispatches first on variant, then on label. Returning the suspended marker means this object
     * will be resumed later with the step's outcome in result.
     */
    override fun invokeBody(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val owner = this.owner
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows if result carries a failure, so an error from the previous step
                        // surfaces before any new work starts.
                        ResultHelpers.throwOnFailure(result)
                        (owner.repository as SourceRepositoryImpl).activeJobs.cancelAll()
                        // This read of the default dispatcher has no effect on which dispatcher is
                        // used; the block runs on the main one.
                        DispatcherProvider.defaultDispatcher
                        val mainDispatcher = MainDispatcherHolder.dispatcher
                        val block = RangeLoadBlock(this.owner, start, end, null, 1)
                        // Label 1 is set before withContext, so a resume after the block finishes
                        // lands in the branch that only checks for failure and then returns Unit.
                        label = 1
                        if (CoroutineBuilders.withContext(mainDispatcher, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        // Reached only for a label outside 0 and 1; the body returns null after
                        // the illegal-state call.
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            1 -> {
                val flow: Any?
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // The repository, language and context are read from the owner only at
                        // label 0. A resumed run at label 1 takes the flow from result instead.
                        val repository = owner.repository
                        val language: String = owner.language
                        val context: Context = owner.context
                        label = 1
                        val impl = repository as SourceRepositoryImpl
                        // The block gets the concrete repository, context, language and range.
                        // Nothing runs until the flow is collected below.
                        val block = FirstRangeBlock(impl, context, language, start, end, null)
                        // Building the flow doesn't suspend, so this check never matches; label 1
                        // only applies to the repository-created flow path.
                        flow = WrappedFlow(2, block)
                        if (flow === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        flow = result
                    }
                    // Label 2 means collection has finished; a failure raised during collection is
                    // rethrown here.
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The collector id tells the owner which loader delivered each value.
                val collector = SourceCollector(owner, 1)
                label = 2
                // Label 2 is set first so resuming after collection ends the body.
                if ((flow as FlowSource).collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            2 -> {
                val flow: Any?
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val repository = owner.repository
                        val language: String = owner.language
                        val context: Context = owner.context
                        label = 1
                        val impl = repository as SourceRepositoryImpl
                        // Same path as variant 1, but with SecondRangeBlock, and values reach the
                        // owner with collector id 2.
                        val block = SecondRangeBlock(impl, context, language, start, end, null)
                        flow = WrappedFlow(2, block)
                        if (flow === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        flow = result
                    }
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Id 2 marks values delivered by the second range-block loader.
                val collector = SourceCollector(owner, 2)
                label = 2
                if ((flow as FlowSource).collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val flow: Any?
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val repository = owner.repository
                        val language: String = owner.language
                        val context: Context = owner.context
                        label = 1
                        // Passes true as the first flag with the same range, language and context
                        // as the other loaders.
                        flow = SourceRepository.createFlow(repository, true, start, end, language, context)
                        if (flow === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        flow = result
                    }
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Id 3 marks values that come from the repository-created flow.
                val collector = SourceCollector(owner, 3)
                label = 2
                // A non-suspended return means collection completed within this call, so the body
                // ends with Unit right away.
                if ((flow as FlowSource).collect(collector, this) !== suspended) {
                    return unit
                }
                // Collection is still in progress; the resume at label 2 checks for failure and
                // then returns Unit.
                return suspended
            }
        }
    }
}
