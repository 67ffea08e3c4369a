/*
 * Adds no behaviour: passes a distance and three banner texts straight to its superclass
 * constructor.
 */
package app.remoteconfig;

import com.gartelor.services.android.navigation.v5.milestone.models.BannerText;

public final class BannerInstruction2 extends com.gartelor.services.android.navigation.v5.milestone.models.d {
    public BannerInstruction2(double distance, BannerText primaryText, BannerText secondaryText, BannerText subText) {
        super(distance, primaryText, secondaryText, subText);
    }
}
