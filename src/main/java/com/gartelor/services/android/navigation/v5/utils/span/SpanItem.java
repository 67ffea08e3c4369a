package com.gartelor.services.android.navigation.v5.utils.span;

/**
 * One piece of a formatted text: the characters and the style span laid over them.
 */
public interface SpanItem {

  Object getSpan();

  String getText();
}
