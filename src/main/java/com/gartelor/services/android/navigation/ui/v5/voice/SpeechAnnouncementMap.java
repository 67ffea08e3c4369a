package com.gartelor.services.android.navigation.ui.v5.voice;

import app.remoteconfig.Pair2;

/**
 * Written from its caller (GarteLorSpeechPlayer.play): picks, by whether the announcement carries
 * SSML, the builder of the announcement's type ("ssml" or "text") and text.
 */
class SpeechAnnouncementMap {

  private final TextAndType ssml = new TextAndType(true);
  private final TextAndType text = new TextAndType(false);

  TextAndType get(boolean isSsml) {
    return isSsml ? ssml : text;
  }

  static class TextAndType {
    private final boolean isSsml;

    TextAndType(boolean isSsml) {
      this.isSsml = isSsml;
    }

    /** first: the type, second: the text. */
    Pair2 buildTextAndTypeFrom(SpeechAnnouncement announcement) {
      return isSsml
          ? new Pair2("ssml", announcement.ssmlAnnouncement())
          : new Pair2("text", announcement.announcement());
    }
  }
}
