/*
 * Value holding text, a packed selection, a TextClassification and a list of icons, with equals,
 * hashCode and toString over all four fields. Selection is a long that is compared, hashed and
 * printed through the Duration2 and HashUtils helpers instead of as a plain number.
 */
package app.remoteconfig;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult
{
  public final CharSequence text;
  public final long selection;
  public final TextClassification textClassification;
  public final ArrayList icons;

  public TextClassificationResult(CharSequence charSequence, long l, TextClassification textClassification, ArrayList arrayList)
  {
    this.text = charSequence;
    this.selection = l;
    this.textClassification = textClassification;
    this.icons = arrayList;
  }

  @Override
  public final boolean equals(Object obj)
  {
    // The same reference is equal at once; otherwise the other object must be this class and match
    // on all four fields.
    if (this != obj) {
      if ((obj instanceof TextClassificationResult)) {
        TextClassificationResult textClassificationResult = (TextClassificationResult)obj;
        if (ObjectEquality.areEqual(this.text, textClassificationResult.text) && Duration2.packedEquals(this.selection, textClassificationResult.selection) && ObjectEquality.areEqual(this.textClassification, textClassificationResult.textClassification) && this.icons.equals(textClassificationResult.icons)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Fields are folded in equals order with factor 31: text, then selection via mixLong, then
    // classification, then icons.
    int i = this.text.hashCode() * 31;
    int j = Duration2.DEFAULT_VALUE;
    int k = HashUtils.mixLong(i, 31, this.selection);
    return this.icons.hashCode() + (this.textClassification.hashCode() + k) * 31;
  }

  @Override
  public final String toString()
  {
    // Selection is printed in the form Duration2.format gives, not as the raw long.
    String string = Duration2.format(this.selection);
    TextClassification textClassification = this.textClassification;
    StringBuilder sb = new StringBuilder("TextClassificationResult(text=");
    sb.append(this.text);
    sb.append(", selection=");
    sb.append(string);
    sb.append(", textClassification=");
    sb.append(textClassification);
    sb.append(", icons=");
    sb.append(this.icons);
    sb.append(")");
    return sb.toString();
  }
}
