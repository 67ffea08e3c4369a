/*
 * Card-style indicator that appears while a search runs and reports search errors as short toasts.
 * subscribe ties it to NavigationViewModel: isSearching toggles visibility and searchError shows
 * each non-null message. Both observers use the view's context as the LifecycleOwner, so the view
 * must be hosted in such a context. Card clicks reach all listeners in the MultiOnClickListener
 * while the view is attached.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class SearchingButton extends CardView implements NavigationButton {

  public MultiOnClickListener clickListeners = new MultiOnClickListener();

  public SearchingButton(Context context) {
    this(context, null);
  }

  public SearchingButton(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public SearchingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated directly into this card, which becomes its root.
    inflate(context, R.layout.searching_button_layout, this);
  }

  @Override
  public void addOnClickListener(OnClickListener onClickListener) {
    clickListeners.addOnClickListener(onClickListener);
  }

  @Override
  public void hide() {
    // Unlike SearchButton, visibility changes here are immediate, with no animation and no check
    // of the current state.
    setVisibility(GONE);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    setOnClickListener(clickListeners);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The card is unwired while detached; registered listeners are kept and rewired on re-attach.
    setOnClickListener(null);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  public void removeOnClickListener(OnClickListener onClickListener) {
    clickListeners.removeOnClickListener(onClickListener);
  }

  @Override
  public void show() {
    setVisibility(VISIBLE);
  }

  public void showSearchError(String error) {
    Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
  }

  public void subscribe(NavigationViewModel navigationViewModel) {
    navigationViewModel.isSearching.observe(
            (LifecycleOwner) getContext(),
            new Observer<Boolean>() {
              @Override
              public void onChanged(Boolean isSearching) {
                // A null value leaves visibility unchanged.
                if (isSearching != null) {
                  if (isSearching) {
                    show();
                  } else {
                    hide();
                  }
                }
              }
            });

    navigationViewModel.searchError.observe(
            (LifecycleOwner) getContext(),
            new Observer<String>() {
              @Override
              public void onChanged(String error) {
                // Null errors are skipped, so clearing searchError to null produces no toast.
                if (error != null) {
                  showSearchError(error);
                }
              }
            });
  }
}
