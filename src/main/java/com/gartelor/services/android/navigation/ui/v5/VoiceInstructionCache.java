/*
 * Refreshes the voice-instruction cache in batches. update flags a refresh when the instruction
 * count is a multiple of five. When the flag is set, cache evicts the loader's instructions and
 * loads a new batch of SSML announcements starting at instructionIndex. instructionIndex advances
 * with each collected instruction, so successive batches continue where the previous one stopped.
 */
package com.gartelor.services.android.navigation.ui.v5;

import com.gartelor.services.android.navigation.ui.v5.voice.VoiceInstructionLoader;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for cache voice instructions
 */
public class VoiceInstructionCache {

  public final VoiceInstructionLoader loader;
  public final GarteLorNavigation navigation;
  public int instructionIndex;
  public boolean cachePending;

  public VoiceInstructionCache(GarteLorNavigation navigation, VoiceInstructionLoader loader) {
    instructionIndex = 0;
    cachePending = false;
    this.navigation = navigation;
    this.loader = loader;
  }

  public void cache() {
    if (cachePending) {
      cachePending = false;
      loader.evictVoiceInstructions();
      List<String> listOfInstructions = new ArrayList<>();
      // Collects instructions starting at instructionIndex and caches them after eviction.
      for (int index = instructionIndex; ; index++) {
        String v = navigation.retrieveSsmlAnnouncementInstruction(index);
        listOfInstructions.add(v);
        if ((instructionIndex++ + 2) % 10 == 0) {
          break;
        }
      }
      loader.cacheInstructions(listOfInstructions);
    }
  }

  public void update(int navigationInstructionCount) {
    // Counts such as 0, 5 and 10 set the flag; it stays set until the next cache call clears it.
    if (navigationInstructionCount % 5 == 0) {
      cachePending = true;
    }
  }
}
