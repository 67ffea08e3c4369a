/*
 * Runs steps in order, calling runPrimary or runSecondary with the resolver and the step's index;
 * NONE steps do nothing but still use up their index.
 */
package app.remoteconfig

class StepSequenceRunner(
    private val steps: Array<StepType>,
    private val idx: StepHandler,
    private val pathFinder: SessionResolver,
) {
  suspend fun run() {
    for ((index, functionId) in steps.withIndex()) {
      when (functionId) {
        StepType.NONE -> {
        }
        StepType.PRIMARY -> {
          idx.runPrimary(pathFinder, index)
        }
        StepType.SECONDARY -> {
          idx.runSecondary(pathFinder, index)
        }
      }
    }
  }
}
