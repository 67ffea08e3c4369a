/*
 * Maps each accuracy level to two Android string resource ids, read through titleRes and
 * descriptionRes. NO_CONTACT uses the same resource id for both.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * Enum denoting Sensor Accuracy.
 */
public enum SensorAccuracy {

  NO_CONTACT(R.string.sensor_accuracy_no_contact, R.string.sensor_accuracy_no_contact),

  UNRELIABLE(R.string.cali_text_0, R.string.cali_unreliable),

  LOW(R.string.cali_text_1, R.string.cali_low),

  MEDIUM(R.string.cali_text_2, R.string.cali_medium),

  GOOD(R.string.cali_text_3, R.string.cali_good),

  HIGH(R.string.cali_text_4, R.string.cali_high);

  public final int titleRes;
  public final int descriptionRes;

  SensorAccuracy(final int titleRes, final int descriptionRes) {
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
  }
}
