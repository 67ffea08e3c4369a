/*
 * Runs one classifyText call on the captured repository as a two-argument suspend lambda whose
 * first argument is the TextClassifier. invoke makes a fresh copy through create, which stores
 * that argument in source, then runs invokeBody, a two-state machine keyed by label.
 */
package app.remoteconfig

import app.remoteconfig.ResultHelpers as ResultChecks
import app.remoteconfig.BaseSuspendLambda as SuspendLambda
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

/** 文本分类 挂起回调处理器 */
class ClassifyTextCoroutine(
    @JvmField val referenceTime: Long,
    @JvmField val text: CharSequence?,
    completion: Continuation<Unit>?,
    @JvmField val classifier: RouteRepositoryImpl,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var source: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val t: ClassifyTextCoroutine = ClassifyTextCoroutine(referenceTime,
            text,
            completion as Continuation<Unit>,
            classifier)
        t.source = value
        return t
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TextClassifier?, p2 as Continuation<*>) as ClassifyTextCoroutine).invokeSuspend(Unit)
    }

    override fun invokeBody(result: Any?): Any? {
        val state: Int = this.label
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after suspending: rethrows any failure that classifyText delivered,
            // otherwise completes with Unit.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val classification: TextClassifier? = source as TextClassifier?
            this.label = 1
            val outcome: Any? = classifier.classifyText(text, referenceTime, classification, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // Returning the marker lets the caller wait for the resume; any other outcome means
            // the call finished at once.
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
