/*
 * Converts text to a Double, or to null when the text has the wrong form. parseDoubleOrNull first
 * runs the syntax check and calls Double.parseDouble only on accepted input, so most bad strings
 * return null without an exception. The check moves an index p through the text with surrounding
 * whitespace trimmed. It reads an optional sign, then a hex mantissa after 0x, or decimal digits
 * with an optional fraction, or the words NaN or Infinity. After that come an optional exponent
 * and an optional f or d suffix.
 */
package app.remoteconfig;

import kotlin.text.StringsKt;

public abstract class DoubleParser extends BaseDisplayItem {
  // Checks the syntax accepted by Double.parseDouble, including hex floats, NaN and Infinity.
  public static final boolean isValidDoubleString(String parse) {
    int last = parse.length() - 1;
    int p;
    // Characters up to ' ' count as whitespace, as in String.trim. Text that is all whitespace is
    // rejected.
    for (p = 0; p <= last && parse.charAt(p) <= ' '; p++) {
    }
    if (p > last) {
      return false;
    }
    while (last > p && parse.charAt(last) <= ' ') {
      last--;
    }
    if (parse.charAt(p) == '+' || parse.charAt(p) == '-') {
      p++;
    }
    if (p > last) {
      return false;
    }
    boolean hex = false;
    if (parse.charAt(p) == '0') {
      // A lone "0", or "+0" or "-0", is accepted at once.
      if (p + 1 > last) {
        return true;
      }
      if ((parse.charAt(p + 1) | 0x20) == 'x') {
        p += 2;
        int hp;
        for (hp = p; hp <= last; hp++) {
          char ch = parse.charAt(hp);
          // Subtracting and masking with 0xFFFF makes characters below '0' wrap to large values,
          // so one comparison tests the range. The |0x20 step lowercases letters, so A-F and a-f
          // both count as hex digits.
          if ((ch - '0' & 0xFFFF) >= 10 && ((ch | 0x20) - 'a' & 0xFFFF) >= 6) {
            break;
          }
        }
        boolean hasInt = p != hp;
        if (hp <= last) {
          boolean hasFrac;
          if (parse.charAt(hp) == '.') {
            hp++;
            int e;
            for (e = hp; e <= last; e++) {
              char ch = parse.charAt(e);
              if ((ch - '0' & 0xFFFF) >= 10 && ((ch | 0x20) - 'a' & 0xFFFF) >= 6) {
                break;
              }
            }
            hasFrac = hp != e;
            hp = e;
          } else {
            hasFrac = false;
          }
          // A hex mantissa needs digits before or after the point; p = -1 marks failure.
          if (!hasInt && !hasFrac) {
            p = -1;
          } else {
            p = hp;
          }
        } else {
          // a hex float needs a binary exponent
          p = -1;
        }
        if (p == -1 || p > last) {
          return false;
        }
        hex = true;
      }
    }
    if (!hex) {
      int dp;
      for (dp = p; dp <= last && (parse.charAt(dp) - '0' & 0xFFFF) < 10; dp++) {
      }
      boolean hasInt = p != dp;
      if (dp > last) {
        p = dp;
      } else {
        boolean hasFrac;
        if (parse.charAt(dp) == '.') {
          dp++;
          for (p = dp; p <= last && (parse.charAt(p) - '0' & 0xFFFF) < 10; p++) {
          }
          hasFrac = dp != p;
        } else {
          p = dp;
          hasFrac = false;
        }
        if (!hasInt && !hasFrac) {
          int x;
          // The word is chosen by how many characters remain and is matched case-sensitively at p.
          // Example: in "-Infinity", p = 1 and last = 8, so last - (1+7) = 0 selects "Infinity".
          String special = (x = last - (p + 2)) == 0 ? "NaN" : ((x =
              last - (p + 7)) == 0 ? "Infinity" : null);
          if (special == null ||
              (StringsKt.indexOf(parse, special, p, false)) != p) {
            p = -1;
          } else {
            p = last + 1;
          }
        }
      }
      if (p == -1) {
        return false;
      }
      if (p > last) {
        return true;
      }
    }
    int e = p + 1;
    int expChar = parse.charAt(p);
    int upperCode = hex ? 0x70 : 0x65;
    // The exponent marker is 'e' (0x65) for decimal or 'p' (0x70) for hex, in either case.
    // Otherwise only a final f or d after a decimal is accepted. Example: in "1.5f", p = 3 and e =
    // 4 > last = 3, so it returns true.
    if ((expChar |= 0x20) != upperCode) {
      return !hex &&
          ((expChar == 0x66 || expChar == 0x64) && (e > last));
    }
    if (e > last) {
      return false;
    }
    if (parse.charAt(e) == '+' || parse.charAt(e) == '-') {
      e = p + 2;
      if (e > last) {
        return false;
      }
    }
    int digStart;
    for (digStart = e; digStart <= last &&
        (parse.charAt(digStart) - '0' & 0xFFFF) < 10;
        digStart++) {
    }
    if (digStart > last) {
      return true;
    }
    // One f or d suffix may follow the exponent digits if at least one digit was read. For
    // example, "1e5d" passes but "1ed" does not.
    if (digStart == last && digStart > e) {
      char last_ch = parse.charAt(digStart);
      char last_ch_lower = (char) (last_ch | 0x20);
      return last_ch_lower == 'f' || last_ch_lower == 'd';
    }
    return false;
  }

  public static Double parseDoubleOrNull(String parse) {
    // A null argument throws NullPointerException here, before any parsing.
    parse.getClass();
    Double result = null;
    try {
      if (isValidDoubleString(parse)) {
        result = Double.parseDouble(parse);
      }
    } catch (NumberFormatException e) {
      // not a number, result stays null
    }
    return result;
  }
}
