/*
 * Carries a distance formatter and an untyped list of instructions as public fields, which the
 * empty constructor leaves null.
 */
package com.gartelor.services.android.navigation.ui.v5.summary.list;

import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;

import java.util.ArrayList;

class InstructionListPresenter {

  public DistanceFormatter distanceFormatter;
  public ArrayList instructions;

  public InstructionListPresenter() {
  }
}
