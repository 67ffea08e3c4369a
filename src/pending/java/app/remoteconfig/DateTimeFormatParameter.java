/*
 * Formats one date or time argument for a FormatSpec with java.util.Formatter's t or T conversion,
 * using the spec's flags and LocaleHolder.LOCALE.
 */
package app.remoteconfig;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeFormatParameter extends FormatterBase {

   public final ConversionSpec conversion;

   public DateTimeFormatParameter(FormatSpec fmt, int index, ConversionSpec c) {
      super(fmt, index);
      this.conversion = c;
      StringBuilder buffer = new StringBuilder("%");
      fmt.appendFlags(buffer);
      buffer.append(!fmt.isUpperCase() ? 't' : 'T').append(c.symbol);
   }

   @Override
   public final void format(FormatSink sink, Object arg) {
      char conv = this.conversion.symbol;
      FormatSpec spec = (FormatSpec)this.options;
      StringBuilder out = (StringBuilder)sink.output;
      // String.format rejects t conversions for other argument types with an
      // IllegalFormatConversionException. Such arguments go to FormatSink.appendFormatted with a
      // lowercase pattern that has no flags.
      if (!(arg instanceof Date) && !(arg instanceof Calendar) && !(arg instanceof Long)) {
         int length = String.valueOf(conv).length();
         FormatSink.appendFormatted(out, arg, new StringBuilder(length + 2).append("%t").append(conv).toString());
         return;
      }

      StringBuilder fmtBuilder = new StringBuilder("%");
      spec.appendFlags(fmtBuilder);
      // The pattern is "%", then the spec's flags, then T when the spec is upper-case or t
      // otherwise, then the symbol; for example, symbol Y with no flags in upper case gives %TY.
      String fmtString = fmtBuilder.append(!spec.isUpperCase() ? 't' : 'T').append(conv).toString();
      out.append(String.format(LocaleHolder.LOCALE, fmtString, arg));
   }
}
