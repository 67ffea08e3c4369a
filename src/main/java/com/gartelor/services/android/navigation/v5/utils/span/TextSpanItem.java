package com.gartelor.services.android.navigation.v5.utils.span;

/**
 * A piece of text with one style span (bold, relative size, ...) over all of it.
 */
public class TextSpanItem implements SpanItem {

  private final Object span;
  private final String text;

  public TextSpanItem(Object span, String text) {
    this.span = span;
    this.text = text;
  }

  @Override
  public Object getSpan() {
    return span;
  }

  @Override
  public String getText() {
    return text;
  }
}
