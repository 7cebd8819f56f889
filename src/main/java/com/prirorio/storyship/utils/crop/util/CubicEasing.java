/*
 * Cubic easing curves: each maps elapsed time to a value that begins at start and reaches start +
 * end when time equals duration, so end is the amount of change, not the target value.
 */
package com.prirorio.storyship.utils.crop.util;

public final class CubicEasing {

  public static float easeIn(float time, float start, float end, float duration) {
    // Example: easeIn(1, 0, 10, 2) gives t = 0.5, then 10 * 0.125 = 1.25.
    return end * (time /= duration) * time * time + start;
  }

  public static float easeOut(float time, float start, float end, float duration) {
    return end * ((time = time / duration - 1) * time * time + 1) + start;
  }

  public static float easeInOut(float time, float start, float end, float duration) {
    if ((time /= duration / 2) < 1) return end / 2 * time * time * time + start;
    return end / 2 * ((time -= 2) * time * time + 2) + start;
  }
}
