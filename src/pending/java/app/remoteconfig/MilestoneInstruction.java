/*
 * An Instruction whose text comes from the VoiceInstructionMilestone it wraps.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.v5.instruction.Instruction;
import com.gartelor.services.android.navigation.v5.milestone.VoiceInstructionMilestone;
import com.gartelor.services.android.navigation.v5.routeprogress.RouteProgress;

public final class MilestoneInstruction extends Instruction {
    public final VoiceInstructionMilestone milestone;

    public MilestoneInstruction(VoiceInstructionMilestone milestone) {
        this.milestone = milestone;
    }

    /**
     * The route progress is ignored, and the same milestone field b is returned on every call.
     */
    @Override
    public final String buildInstruction(RouteProgress routeProgress) {
        return this.milestone.b;
    }
}
