/*
 * Builds an altitude-versus-distance line chart for a route when invoked with a LineChart, and
 * hides the chart when the route has no elevation profiles. invoke joins the elevation samples of
 * all profiles into one distance axis in feet, meters, miles or kilometers. It adds a marker data
 * set for the highlighted point and, when a selection callback and a valid instruction index are
 * both present, a shaded section data set. It then styles both axes and sets the data. Whether
 * selection is null decides between distance-based and index-based highlighting, and the chart's
 * tag records the last applied highlight so the chart is only moved when that highlight changes.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.directions.ElevationData;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AltitudeChartUpdater implements Function1 {
   public final RouteInstructionsDisplay routeInstructions;
   /**
    * When non-null, a non-negative highlightDistance decides the marker, a section band may be
    * drawn, and the chart tag pairs the index with the distance.
    */
   public final Function2 selection;
   /**
    * Selected position before unit conversion; a negative value means no distance selection.
    */
   public final double highlightDistance;
   /**
    * Index into the route's instruction list; values outside the list, such as -1, mean no
    * instruction is highlighted.
    */
   public final int highlightIndex;
   public final int axisColor;
   public final int gridColor;
   public final int lineColor;
   public final int gradientStartColor;
   public final int gradientEndColor;
   public final int highlightColor;
   public final int highlightCircleColor;
   public final int sectionColor;
   public final int sectionGradientStartColor;
   public final int sectionGradientEndColor;
   public final boolean showDescription;
   /**
    * Set to TRUE each time c is called for a new highlight, and also handed to the selection
    * listener.
    */
   public final MutableState stateFlag;
   public final Function1 selectionListener;

   public AltitudeChartUpdater(RouteInstructionsDisplay routeInstructions, Function2 selection, double highlightDistance, int highlightIndex, int axisColor, int gridColor, int lineColor, int gradientStartColor, int gradientEndColor, int highlightColor, int highlightCircleColor, int sectionColor, int sectionGradientStartColor, int sectionGradientEndColor, boolean showDescription, MutableState stateFlag, Function1 selectionListener) {
      this.routeInstructions = routeInstructions;
      this.selection = selection;
      this.highlightDistance = highlightDistance;
      this.highlightIndex = highlightIndex;
      this.axisColor = axisColor;
      this.gridColor = gridColor;
      this.lineColor = lineColor;
      this.gradientStartColor = gradientStartColor;
      this.gradientEndColor = gradientEndColor;
      this.highlightColor = highlightColor;
      this.highlightCircleColor = highlightCircleColor;
      this.sectionColor = sectionColor;
      this.sectionGradientStartColor = sectionGradientStartColor;
      this.sectionGradientEndColor = sectionGradientEndColor;
      this.showDescription = showDescription;
      this.stateFlag = stateFlag;
      this.selectionListener = selectionListener;
   }

   /**
    * Expects a LineChart argument, rebuilds every data set and axis from scratch on each call, and
    * returns Unit.INSTANCE on both paths.
    */
   @Override
   public final Object invoke(Object o) {
      LineChart chart = (LineChart) o;
      RouteInstructionsDisplay routeInstructions = this.routeInstructions;
      ElevationData elevationData = routeInstructions.getElevationData();
      Unit result = Unit.INSTANCE;
      if (elevationData != null) {
         Collection elevationProfiles = elevationData.elevationProfiles;
         if (elevationProfiles != null && !elevationProfiles.isEmpty()) {
            Context context = chart.getContext();
            // Mile mode applies only when the context's distance unit is exactly "mi"; any other
            // unit uses metric.
            boolean isMile = ObjectEquality.areEqual(Utils.getDistanceUnit(context), "mi");
            boolean isLongDistance = false;
            // A route of at least one mile (1609.344 m) or one kilometer puts the x axis in miles
            // or kilometers, and shorter routes use feet or meters. Example: a 1500 m route is
            // shown as 1.5 km in metric but stays in feet in mile mode.
            double totalDist = routeInstructions.getTotalDistance();
            if (isMile) {
               if (totalDist >= 1609.344D) {
                  isLongDistance = true;
               }
            } else if (totalDist >= 1000.0D) {
               isLongDistance = true;
            }

            double interval = elevationData.elevationInterval;
            if (isMile) {
               // In mile mode the sample spacing is multiplied by 0.3048, the feet-to-meters
               // factor, so every distance computed below starts out in meters.
               interval *= 0.3048D;
            }

            ArrayList entries = new ArrayList<>();
            // Mutable holder that the x-axis formatter also reads; after the loop it holds the
            // distance of the very last sample.
            ClockRef totalDistance = new ClockRef();
            totalDistance.value = 0.0F;
            // maxAltitude starts at the most negative float, so any sample, even one below zero,
            // raises it.
            float maxAltitude = -Float.MAX_VALUE;
            float minAltitude = Float.MAX_VALUE;
            // Counts the samples in earlier profiles so that all profiles form one continuous
            // distance axis.
            int globalIndex = 0;

            for (List<Double> profile : elevationData.elevationProfiles) {
               int localSize = profile.size();

               for (int i = 0; i < localSize; ++i) {
                  // Example: with a 10 m interval and a first profile of 50 samples, sample 0 of
                  // the second profile lands at (50 + 0) * 10 = 500 m.
                  float distance = (float) ((globalIndex + i) * interval);
                  float altitude = (float) ((Number) profile.get(i)).doubleValue();
                  // Converts meters to chart units: miles (/1609.344) or feet (*3.28084) in mile
                  // mode, kilometers (/1000) or unchanged meters otherwise. For a short mile-mode
                  // route, 500 m becomes about 1640 ft.
                  if (isMile) {
                     if (isLongDistance) {
                        distance /= 1609.344F;
                     } else {
                        distance *= 3.28084F;
                     }
                  } else if (isLongDistance) {
                     distance /= 1000.0F;
                  }

                  // Overwritten for every sample, so only the last value survives, and it becomes
                  // the x-axis maximum.
                  totalDistance.value = distance;
                  if (minAltitude > altitude) {
                     minAltitude = altitude;
                  }
                  if (maxAltitude < altitude) {
                     maxAltitude = altitude;
                  }
                  entries.add(new Entry(distance, altitude));
               }

               globalIndex = profile.size() + globalIndex;
            }

            // Main altitude line with a gradient fill, drawn without circles, value labels or
            // highlight indicator lines.
            ChartLineSet altitudeDataSet = new ChartLineSet(entries, "Altitude");
            altitudeDataSet.setColor(this.lineColor);
            altitudeDataSet.setLineWidth(2.5F);
            altitudeDataSet.drawCircles = false;
            altitudeDataSet.drawValues = false;
            altitudeDataSet.drawFilled = true;
            altitudeDataSet.mode = 3;
            altitudeDataSet.cubicIntensity = 0.2F;
            altitudeDataSet.drawHorizontalHighlightIndicator = false;
            altitudeDataSet.drawVerticalHighlightIndicator = false;
            altitudeDataSet.fillDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{this.gradientStartColor, this.gradientEndColor});
            ArrayList highlightEntries = new ArrayList<>();
            // Distance selection takes priority whenever a selection callback exists and the
            // distance is non-negative. If no entry's c reaches the converted distance, the marker
            // list stays empty.
            if (this.selection != null && this.highlightDistance >= 0.0D) {
               float chartDistance = DistanceScale.toChartUnit((float) this.highlightDistance, isMile, isLongDistance);
               // First entry at or beyond the selected distance
               Entry highlightEntry = null;
               int entryCount = entries.size();
               for (int i = 0; i < entryCount; ++i) {
                  Entry candidate = (Entry) entries.get(i);
                  if (candidate.c >= chartDistance) {
                     highlightEntry = candidate;
                     break;
                  }
               }
               if (highlightEntry != null) {
                  highlightEntries.add(highlightEntry);
               }
            } else if (this.highlightIndex >= 0 && this.highlightIndex < routeInstructions.getRouteElementInstructions().size()) {
               // Sums the lengths of all instructions before highlightIndex. Example: lengths 200
               // and 300 m with index 2 give 500 m.
               float inc = 0.0F;
               for (int i2 = 0; i2 < this.highlightIndex; ++i2) {
                  inc += (float) ((RouteElementInstructionsDisplay) routeInstructions.getRouteElementInstructions().get(i2)).distance;
               }

               // Applies the same unit conversion as the samples, so the value can be compared
               // with each entry's c.
               float chartDistance = isMile ? isLongDistance ? inc / 1609.344F : inc * 3.28084F : isLongDistance ? inc / 1000.0F : inc;
               // First entry at or beyond the start of the highlighted instruction
               Entry highlightEntry = null;
               int entryCount = entries.size();
               for (int i = 0; i < entryCount; ++i) {
                  Entry candidate = (Entry) entries.get(i);
                  if (candidate.c >= chartDistance) {
                     highlightEntry = candidate;
                     break;
                  }
               }
               if (highlightEntry != null) {
                  highlightEntries.add(highlightEntry);
               }
            }

            // Marker data set: line color 0 is fully transparent, so only its filled circle and
            // its label, formatted by ChartDistanceFormatter, are visible.
            ChartLineSet highlightDataSet = new ChartLineSet(highlightEntries, "Highlights");
            highlightDataSet.setColor(0);
            ArrayList valueColors = highlightDataSet.valueColors;
            valueColors.clear();
            valueColors.add(Integer.valueOf(this.highlightColor));
            highlightDataSet.valueTextSize = ChartUtils.convertDpToPixel(11.0F);
            highlightDataSet.drawCircles = true;
            highlightDataSet.circleRadius = ChartUtils.convertDpToPixel(5.0F);
            ArrayList circleColors = highlightDataSet.circleColors;
            // circleColors may still be null on a new set, so a list is created before it is
            // cleared and filled.
            if (circleColors == null) {
               circleColors = new ArrayList<>();
               highlightDataSet.circleColors = circleColors;
            }

            circleColors.clear();
            highlightDataSet.circleColors.add(Integer.valueOf(this.highlightCircleColor));
            highlightDataSet.drawCircleHole = false;
            highlightDataSet.drawValues = true;
            highlightDataSet.valueFormatter = new ChartDistanceFormatter(isMile);
            // Data sets are added in this order: marker first, then the optional section, then the
            // altitude line last.
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(highlightDataSet);
            // The section band needs both a selection callback and a valid index. It spans the
            // highlighted instruction, from the summed length of the instructions before it to
            // that sum plus its own length.
            if (this.selection != null && this.highlightIndex >= 0 && this.highlightIndex < routeInstructions.getRouteElementInstructions().size()) {
               List<RouteElementInstructionsDisplay> sectionDistances = routeInstructions.getRouteElementInstructions();
               double sum = 0.0D;
               Iterator iterator = CollectionUtils.take(sectionDistances, this.highlightIndex).iterator();

               while (iterator.hasNext()) {
                  RouteElementInstructionsDisplay el = (RouteElementInstructionsDisplay) iterator.next();
                  sum += el.distance;
               }

               float sectionStartDistance = (float) sum;
               // The end value adds the highlighted instruction's own length to the start value.
               float sectionEndDistance = (float) sectionDistances.get(this.highlightIndex).distance + sectionStartDistance;
               ArrayList sectionEntries = new ArrayList<>();
               int entryCount = entries.size();
               for (int i = 0; i < entryCount; ++i) {
                  Entry it = (Entry) entries.get(i);
                  // Both bounds are converted like the samples, are inclusive, and are recomputed
                  // for every entry.
                  if (it.c >= DistanceScale.toChartUnit(sectionStartDistance, isMile, isLongDistance) && it.c <= DistanceScale.toChartUnit(sectionEndDistance, isMile, isLongDistance)) {
                     sectionEntries.add(it);
                  }
               }
               // Fewer than two matching entries cannot form a line, so a very short section is
               // left out.
               if (sectionEntries.size() >= 2) {
                  ChartLineSet sectionDataSet = new ChartLineSet(sectionEntries, "Section");
                  sectionDataSet.setColor(this.sectionColor);
                  sectionDataSet.setLineWidth(3.0F);
                  sectionDataSet.drawCircles = false;
                  sectionDataSet.drawValues = false;
                  sectionDataSet.drawFilled = true;
                  sectionDataSet.mode = 3;
                  sectionDataSet.cubicIntensity = 0.2F;
                  sectionDataSet.highlightEnabled = false;
                  sectionDataSet.fillDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{this.sectionGradientStartColor, this.sectionGradientEndColor});
                  dataSets.add(sectionDataSet);
               }
            }

            dataSets.add(altitudeDataSet);
            ChartXAxis xAxis = chart.getXAxis();
            xAxis.enabled = true;
            xAxis.position = 2;
            xAxis.drawGridLines = false;
            xAxis.gridColor = this.axisColor;
            xAxis.labelCount = 4;
            xAxis.forceLabels = false;
            // The x axis spans from 0 to the last sample's distance, and its labels read the
            // shared totalDistance holder using the same unit flags.
            xAxis.setAxisMinimum(0.0F);
            xAxis.setAxisMaximum(totalDistance.value);
            xAxis.textColor = this.gridColor;
            xAxis.setTextSize(11.0F);
            xAxis.valueFormatter = new XAxisLabelFormatter(totalDistance, isMile, isLongDistance, context);
            // Adds 10% of the altitude range above and below the data. Example: altitudes from 100
            // to 300 give a range of 200, padding of 20, and an axis from 80 to 320. A flat
            // profile gets zero padding.
            float altitudeRange = maxAltitude - minAltitude;
            float padding = 0.1F * altitudeRange;
            int labelCount = (int) altitudeRange;
            int newCount = labelCount > 6 ? 6 : labelCount;
            ChartYAxis yAxis = chart.getAxisLeft();
            yAxis.enabled = true;
            yAxis.drawGridLines = true;
            yAxis.axisLineColor = this.axisColor;
            yAxis.drawAxisLine = false;
            yAxis.setAxisMinimum(minAltitude - padding);
            yAxis.setAxisMaximum(maxAltitude + padding);
            yAxis.textColor = this.gridColor;
            yAxis.setTextSize(11.0F);
            yAxis.labelCount = 2;
            yAxis.forceLabels = true;
            yAxis.valueFormatter = new DistanceFormatter2(context, newCount, isMile);
            chart.getAxisRight().enabled = false;
            if (this.showDescription) {
               chart.getDescription().text = context.getString(R.string.text_altitude_vs_distance);
               chart.getDescription().setTextSize(11.0F);
               chart.getDescription().textColor = this.gridColor;
            } else {
               chart.getDescription().enabled = false;
            }

            chart.getLegend().enabled = false;
            chart.setTouchEnabled(true);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setDrawGridBackground(false);
            // Extremes start at the float limits (-3.4028235E38F equals -Float.MAX_VALUE) so that
            // calcMinMax can raise or lower them from the data sets before setData.
            BaseChartData data = new LineChartData();
            data.yMax = -3.4028235E38F;
            data.yMin = Float.MAX_VALUE;
            data.xMax = -3.4028235E38F;
            data.xMin = Float.MAX_VALUE;
            data.leftAxisMax = -3.4028235E38F;
            data.leftAxisMin = Float.MAX_VALUE;
            data.rightAxisMax = -3.4028235E38F;
            data.rightAxisMin = Float.MAX_VALUE;
            data.dataSets = dataSets;
            data.calcMinMax();
            chart.setData(data);
            // 0 is View.VISIBLE. The chart may have been hidden for an earlier route.
            chart.setVisibility(0);
            chart.invalidate();
            // The tag holds the last applied highlight: an index/distance ValuePair in selection
            // mode, otherwise a bare Integer index. c or d is called only when the new tag
            // differs.
            Object currentTag = chart.getTag();
            Object newTag;
            if (this.selection != null) {
               newTag = new ValuePair(Integer.valueOf(this.highlightIndex), Double.valueOf(this.highlightDistance));
            } else {
               newTag = Integer.valueOf(this.highlightIndex);
            }
            // With a selection callback, a non-negative distance sets the flag and passes its
            // converted value to c. With no distance and a negative index, d(null, false) is
            // called. A valid index combined with a negative distance only updates the tag.
            if (this.selection != null && !newTag.equals(currentTag)) {
               chart.setTag(newTag);
               if (this.highlightDistance >= 0.0D) {
                  this.stateFlag.setValue(Boolean.TRUE);
                  chart.c(DistanceScale.toChartUnit((float) this.highlightDistance, isMile, isLongDistance));
               } else if (this.highlightIndex < 0) {
                  chart.d(null, false);
               }
            } else if (this.selection == null && !newTag.equals(currentTag)) {
               chart.setTag(Integer.valueOf(this.highlightIndex));
               if (this.highlightIndex >= 0 && this.highlightIndex < routeInstructions.getRouteElementInstructions().size()) {
                  float accumulatedDistance = 0.0F;

                  for (int i3 = 0; i3 < this.highlightIndex; ++i3) {
                     accumulatedDistance += (float) ((RouteElementInstructionsDisplay) routeInstructions.getRouteElementInstructions().get(i3)).distance;
                  }

                  if (isMile) {
                     if (isLongDistance) {
                        accumulatedDistance /= 1609.344F;
                     } else {
                        accumulatedDistance *= 3.28084F;
                     }
                  } else if (isLongDistance) {
                     accumulatedDistance /= 1000.0F;
                  }

                  this.stateFlag.setValue(Boolean.TRUE);
                  chart.c(accumulatedDistance);
               } else {
                  chart.d(null, false);
               }
            }

            // A new listener is installed on every invoke and receives the unit flags, the route,
            // the selection callback, the state flag and the outer listener.
            chart.setOnChartValueSelectedListener(new ChartSelectionListener(isMile, isLongDistance, routeInstructions, this.selection, this.stateFlag, this.selectionListener));
            return result;
         }
      }
      // 8 is View.GONE; this is reached when the elevation data or its profile collection is null
      // or empty.
      chart.setVisibility(8);
      return result;
   }
}
