/*
 * Milestone model type that passes all nine constructor values unchanged to BaseMilestoneModel and
 * adds no state or behaviour of its own.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.v5.milestone.models.BaseMilestoneModel;

import java.util.List;

public final class StepMilestone extends BaseMilestoneModel {
   public StepMilestone(String label, List items, String type, String modifier, Double amount, String text, String detail, Double firstValue, Double secondValue) {
      super(label, items, type, modifier, amount, text, detail, firstValue, secondValue);
   }
}
