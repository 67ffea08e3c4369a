/*
 * Holds the view's lock while reusing its text classifier or, if absent or destroyed, obtaining
 * one through a StartupSuspendTask bounded to 300 ms. It then runs a ClassifierTask with that
 * classifier and block, bounded to 200 ms.
 */
package app.remoteconfig

import android.view.textclassifier.TextClassifier

class TextClassifierWarmup(
    private val view: RouteRepositoryImpl,
    private val block: dj2,
) {
    suspend fun invokeSuspend(): Any? {
        val timeoutUnit = us1.MILLISECONDS
        val lock = view.lock
        lock.d()
        var classifier: TextClassifier?
        try {
            classifier = view.textClassifier
            if (classifier == null || classifier.isDestroyed) {
                // Create a new classifier, bounded to 300 ms.
                val acquired = u08.J(
                    i43.C(f09.B(300L, timeoutUnit)),
                    StartupSuspendTask(view, null, 12),
                )
                classifier = acquired as TextClassifier?
            }
        } catch (throwable: Throwable) {
            // The lock is released on failure before rethrowing and after the try on success, so
            // the ClassifierTask always runs unlocked.
            lock.a(null)
            throw throwable
        }
        lock.a(null)
        return u08.J(
            i43.C(f09.B(200L, timeoutUnit)),
            ClassifierTask(classifier, block, null, 25),
        )
    }
}
