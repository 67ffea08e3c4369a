/*
 * Parses one animation keyframe from a JsonReader into a Keyframe and builds the easing curves it
 * uses. parseKeyframe picks one of three parsers from its two flags. The two animated parsers read
 * fields by their index in JSON_NAMES, then choose a hold, a single cubic curve or a separate x
 * and y curve pair, each made by createInterpolator. createInterpolator shares built curves
 * through a static cache of weak references keyed by an int derived from the control points. It
 * guards cache creation and access with a lock on the class.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.WeakReference;

public abstract class KeyframeUtils {
  /**
   * Shared default easing, kept when a keyframe holds or lacks a complete set of control points.
   */
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * Created lazily on first use, and only read or written while holding the KeyframeUtils class
   * lock.
   */
  public static IntWeakCache cache;
  /**
   * The parsers switch on the index that selectName returns for these names, so this order fixes
   * the case numbers. Index 0 is the start frame, 1 and 2 are the start and end values, 3 and 4
   * are the two control points, 5 is the hold flag, and 6 and 7 are the in and out tangents.
   */
  public static final SetupParticipant JSON_NAMES =
      SetupParticipant.of("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * Per-axis names inside a split control point object: index 0 fills x values and index 1 fills y
   * values.
   */
  public static final SetupParticipant XY_NAMES = SetupParticipant.of("x", "y");

  /**
   * Clamps the given points in place, so callers see their own PointF objects changed: each x to
   * -1..1 and each y to -100..100.
   */
  public static Interpolator createInterpolator(PointF controlPoint1, PointF controlPoint2) {
    controlPoint1.x = MathUtil.clamp(controlPoint1.x, -1F, 1F);
    controlPoint1.y = MathUtil.clamp(controlPoint1.y, -100F, 100F);
    controlPoint2.x = MathUtil.clamp(controlPoint2.x, -1F, 1F);
    controlPoint2.y = MathUtil.clamp(controlPoint2.y, -100F, 100F);

    // not used further
    Matrix sharedMatrix = MatrixUtils.sharedMatrix;
    // The cache key starts at 17 and, for each non-zero coordinate, is multiplied by 31 and by
    // that coordinate, then truncated to int. For example, points (0.5, 0) and (0.25, 1) give
    // 17*31*0.5 = 263, then 263*31*0.25 = 2038, then 2038*31*1 = 63178. All-zero points keep 17.
    int hashCode = 17;
    if (controlPoint1.x != 0F) {
      hashCode = (int) (hashCode * 31 * controlPoint1.x);
    }
    if (controlPoint1.y != 0F) {
      hashCode = (int) (hashCode * 31 * controlPoint1.y);
    }
    if (controlPoint2.x != 0F) {
      hashCode = (int) (hashCode * 31 * controlPoint2.x);
    }
    if (controlPoint2.y != 0F) {
      hashCode = (int) (hashCode * 31 * controlPoint2.y);
    }
    WeakReference<Interpolator> interpolatorRef;
    // Lazy creation and lookup share one lock, so two threads cannot each create their own cache.
    synchronized (KeyframeUtils.class) {
      if (cache == null) {
        cache = new IntWeakCache(0);
      }
      interpolatorRef = (WeakReference<Interpolator>) IntCacheLookup.get(cache, hashCode);
    }
    Interpolator interpolator = null;
    if (interpolatorRef != null) {
      interpolator = interpolatorRef.get();
    }
    // A missing entry, or one whose curve has been garbage-collected, leads to building and
    // caching a new curve.
    if (interpolatorRef == null || interpolator == null) {
      try {
        interpolator = new PathInterpolator(
            controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
      } catch (IllegalArgumentException e) {
        // PathInterpolator rejects some curves. On the loop-back message it retries with the first
        // x capped at 1 and the second x raised to at least 0; any other rejection falls back to a
        // linear curve.
        if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
          interpolator = new PathInterpolator(Math.min(controlPoint1.x, 1F), controlPoint1.y,
              Math.max(controlPoint2.x, 0F), controlPoint2.y);
        } else {
          interpolator = new LinearInterpolator();
        }
      }
      try {
        interpolatorRef = new WeakReference<>(interpolator);
        synchronized (KeyframeUtils.class) {
          cache.put(hashCode, interpolatorRef);
        }
      } catch (ArrayIndexOutOfBoundsException ignored) {
        // the interpolator is still returned, just not cached
      }
    }
    return interpolator;
  }

  /**
   * Both flags true reads split per-axis easing, and multiDimensional alone reads a single curve.
   * Otherwise the reader's value is parsed as a static keyframe, so withSplitPath alone changes
   * nothing.
   */
  public static Keyframe parseKeyframe(JsonReader reader, Keyframe2 lottieComposition,
      float scale, TaskCallback valueParser, boolean multiDimensional,
      boolean withSplitPath) {
    if (withSplitPath && multiDimensional) {
      return parseValues(
          reader, lottieComposition, scale, valueParser);
    } else if (multiDimensional) {
      return parseSingleValue(
          reader, lottieComposition,
          scale, valueParser);
    } else {
      return parseStaticValue(
          reader, scale, valueParser);
    }
  }

  /**
   * Like parseSingleValue, but each control point may also be an object with separate x and y
   * entries, which yields a distinct curve for each axis.
   */
  private static Keyframe parseValues(
      JsonReader reader, Keyframe2 lottieComposition, float scale,
      TaskCallback valueParser) {
    Interpolator interpolator = LINEAR_INTERPOLATOR;
    Object startValue = null;
    Object endValue = null;
    PointF cp1 = null;
    PointF cp2 = null;
    PointF xInterpolatorCp1 = null;
    PointF yInterpolatorCp1 = null;
    PointF xInterpolatorCp2 = null;
    PointF yInterpolatorCp2 = null;
    float startFrame = 0f;
    boolean hold = false;
    PointF spatialInTangent = null;
    PointF spatialOutTangent = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(JSON_NAMES)) {
        case 0 -> startFrame = (float) reader.nextDouble();
        case 1 -> startValue = valueParser.parseValue(reader, scale);
        case 2 -> endValue = valueParser.parseValue(reader, scale);
        case 3 -> {
          // an object holds separate x and y easing values
          if (reader.peek() == 3) {
            reader.beginObject();
            float xCp1 = 0;
            float yCp1 = 0;
            float xCp2 = 0;
            float yCp2 = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(XY_NAMES)) {
                case 0 -> {
                  // When peek reports 7, one number sets both values for this axis. Otherwise an
                  // array supplies the first value and, if another number follows, the second; if
                  // not, the first is reused.
                  if (reader.peek() == 7) {
                    xCp1 = xCp2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    xCp1 = (float) reader.nextDouble();
                    if (reader.peek() == 7) {
                      xCp2 = (float) reader.nextDouble();
                    } else {
                      xCp2 = xCp1;
                    }
                    reader.endArray();
                  }
                }
                case 1 -> {
                  if (reader.peek() == 7) {
                    yCp1 = yCp2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    yCp1 = (float) reader.nextDouble();
                    if (reader.peek() == 7) {
                      yCp2 = (float) reader.nextDouble();
                    } else {
                      yCp2 = yCp1;
                    }
                    reader.endArray();
                  }
                }
                default -> reader.skipValue();
              }
            }
            // The first value of each axis goes to the x-curve point and the second to the y-curve
            // point. For example, {x: [0.2, 0.4], y: 0.9} gives (0.2, 0.9) and (0.4, 0.9).
            xInterpolatorCp1 = new PointF(xCp1, yCp1);
            yInterpolatorCp1 = new PointF(xCp2, yCp2);
            reader.endObject();
          } else {
            cp1 = JsonParserUtils.parsePoint(reader, 1f);
          }
        }
        case 4 -> {
          // Same per-axis reading as for the first control point, here filling the second point of
          // both curves.
          if (reader.peek() == 3) {
            reader.beginObject();
            float xCp1 = 0;
            float yCp1 = 0;
            float xCp2 = 0;
            float yCp2 = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(XY_NAMES)) {
                case 0 -> {
                  if (reader.peek() == 7) {
                    xCp1 = xCp2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    xCp1 = (float) reader.nextDouble();
                    if (reader.peek() == 7) {
                      xCp2 = (float) reader.nextDouble();
                    } else {
                      xCp2 = xCp1;
                    }
                    reader.endArray();
                  }
                }
                case 1 -> {
                  if (reader.peek() == 7) {
                    yCp1 = yCp2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    yCp1 = (float) reader.nextDouble();
                    if (reader.peek() == 7) {
                      yCp2 = (float) reader.nextDouble();
                    } else {
                      yCp2 = yCp1;
                    }
                    reader.endArray();
                  }
                }
                default -> reader.skipValue();
              }
            }
            xInterpolatorCp2 = new PointF(xCp1, yCp1);
            yInterpolatorCp2 = new PointF(xCp2, yCp2);
            reader.endObject();
          } else {
            cp2 = JsonParserUtils.parsePoint(reader, 1f);
          }
        }
        case 5 -> hold = reader.nextInt() == 1;
        case 6 -> spatialInTangent = JsonParserUtils.parsePoint(reader, scale);
        case 7 -> spatialOutTangent = JsonParserUtils.parsePoint(reader, scale);
        default -> reader.skipValue();
      }
    }
    reader.endObject();

    // Hold overrides any control points, and a full single pair wins over split points. Split
    // easing needs all four points; anything partial keeps linear easing.
    Interpolator xInterpolator = null;
    Interpolator yInterpolator = null;
    if (hold) {
      // a hold keyframe keeps its start value
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      interpolator = createInterpolator(cp1, cp2);
    } else if (xInterpolatorCp1 != null && yInterpolatorCp1 != null
        && xInterpolatorCp2 != null && yInterpolatorCp2 != null) {
      xInterpolator = createInterpolator(xInterpolatorCp1, xInterpolatorCp2);
      yInterpolator = createInterpolator(yInterpolatorCp1, yInterpolatorCp2);
      // Null here routes the keyframe to the two-interpolator Keyframe constructor below.
      interpolator = null;
    }
    Keyframe keyframe;
    if (xInterpolator != null && yInterpolator != null) {
      keyframe = new Keyframe(
          lottieComposition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
    } else {
      keyframe = new Keyframe(
          lottieComposition, startValue, endValue, interpolator, startFrame, null);
    }
    // Tangents are read at the given scale, unlike control points, which are read at scale 1.
    keyframe.tangentIn = spatialInTangent;
    keyframe.tangentOut = spatialOutTangent;

    return keyframe;
  }

  /**
   * Same field loop as parseValues, but control points are read only as plain points; without both
   * of them the keyframe eases linearly.
   */
  private static Keyframe parseSingleValue(
      JsonReader reader, Keyframe2 lottieComposition,
      float scale, TaskCallback valueParser) {
    Interpolator interpolator = LINEAR_INTERPOLATOR;
    Object startValue = null;
    Object endValue = null;
    PointF cp1 = null;
    PointF cp2 = null;
    float startFrame = 0;
    boolean hold = false;
    PointF spatialInTangent = null;
    PointF spatialOutTangent = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(JSON_NAMES)) {
        case 0 -> startFrame = (float) reader.nextDouble();
        case 1 -> startValue = valueParser.parseValue(reader, scale);
        case 2 -> endValue = valueParser.parseValue(reader, scale);
        case 3 -> cp1 = JsonParserUtils.parsePoint(reader, 1f);
        case 4 -> cp2 = JsonParserUtils.parsePoint(reader, 1f);
        case 5 -> hold = reader.nextInt() == 1;
        case 6 -> spatialInTangent = JsonParserUtils.parsePoint(reader, scale);
        case 7 -> spatialOutTangent = JsonParserUtils.parsePoint(reader, scale);
        default -> reader.skipValue();
      }
    }
    reader.endObject();

    if (hold) {
      // a hold keyframe keeps its start value
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      interpolator = createInterpolator(cp1, cp2);
    }

    Keyframe keyframe = new Keyframe(
        lottieComposition, startValue, endValue,
            interpolator, startFrame, null);
    keyframe.tangentIn = spatialInTangent;
    keyframe.tangentOut = spatialOutTangent;

    return keyframe;
  }

  /**
   * Builds a keyframe from the value alone, with no frame, easing or tangent fields read.
   */
  private static Keyframe parseStaticValue(
      JsonReader reader, float scale, TaskCallback valueParser) {
    return new Keyframe(valueParser.parseValue(reader, scale));
  }
}
