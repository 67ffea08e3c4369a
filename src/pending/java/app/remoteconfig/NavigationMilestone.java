/*
 * Passes its nine arguments unchanged to the MilestoneModel constructor and adds no state or
 * behaviour of its own.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.v5.milestone.models.MilestoneModel;

import java.util.List;

public final class NavigationMilestone extends MilestoneModel {
    public NavigationMilestone(String str, List list, String str2, String str3, Double d, String str4, String str5, Double d2, Double d3) {
        super(str, list, str2, str3, d, str4, str5, d2, d3);
    }
}
