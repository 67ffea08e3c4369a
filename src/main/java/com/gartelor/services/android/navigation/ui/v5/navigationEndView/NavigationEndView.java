/*
 * Shows an end-of-navigation panel with an arrival message and an optional star rating, and
 * reports the user's choices to a NavigationViewEventDispatcher. The constructor inflates the
 * layout. bind then looks up the child views and wires the cancel button, rating bar and review
 * button. Later, subscribe stores the dispatcher and presenter and observes the view model's
 * isDestinationArrived flag. When that flag turns true, the arrival text is set, the presenter is
 * asked for the route overview and the panel is shown.
 */
package com.gartelor.services.android.navigation.ui.v5.navigationEndView;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartelor.services.android.navigation.ui.v5.NavigationPresenter;
import com.gartelor.services.android.navigation.ui.v5.NavigationView;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewEventDispatcher;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewModel;
import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class NavigationEndView extends RelativeLayout {

    /**
     * Null until subscribe runs; each use in this class checks it for null, so taps before
     * subscribe report nothing.
     */
    public NavigationViewEventDispatcher eventDispatcher;
    /**
     * Set by subscribe before the arrival observer is registered, so that observer can use it
     * without a null check.
     */
    public NavigationPresenter presenter;
    public TextView arriveTextView;
    public LinearLayout ratingLayout;
    public RatingBar ratingBar;
    public Button reviewButton;

    public NavigationEndView(Context context) {
        this(context, null);
    }

    public NavigationEndView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NavigationEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as its root, so the views that bind looks up become
        // children of this layout.
        View.inflate(getContext(), R.layout.navigation_end_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // bind runs only from here, when this view is itself inflated from XML; a view built in
        // code must call bind before show, because show reads ratingLayout.
        bind();
    }


    public void hide() {
        this.setVisibility(GONE);
    }

    public void show() {
        // The rating section is kept only when a dispatcher is set and reports a rate listener;
        // nothing in this class makes it visible again, so once hidden it stays hidden.
        if (!(eventDispatcher != null && eventDispatcher.isNavigationRateListener()))
            ratingLayout.setVisibility(GONE);
        this.setVisibility(VISIBLE);
    }

    public void bind() {

        arriveTextView = findViewById(R.id.navigation_end_arrive_TVID);
        ratingLayout = findViewById(R.id.navigation_end_rating_viewID);
        ratingBar = findViewById(R.id.navigation_end_ratingBar);
        reviewButton = findViewById(R.id.navigation_end_review_btnID);
        Button cancelBtn = findViewById(R.id.navigation_end_btnID);
        // Cancel reports onCancelNavigation(false) and does not hide this panel itself.
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventDispatcher != null) {
                    eventDispatcher.onCancelNavigation(false);
                }
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A rating of 4 or more gets the positive text, any rating above 0 but below 4
                // gets the feedback text, and 0 hides the button; for example 3.5 shows the
                // feedback text and 4.0 the positive one.
                if (rating >= 4f) {
                    reviewButton.setText(getContext().getResources().getString(R.string.text_rating_positive));
                    reviewButton.setVisibility(VISIBLE);
                } else if (rating > 0f) {
                    reviewButton.setText(getContext().getResources().getString(R.string.text_send_feedback));
                    reviewButton.setVisibility(VISIBLE);
                } else {
                    reviewButton.setVisibility(GONE);
                }
            }
        });

        reviewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating section is hidden before reporting; the value sent is read from the
                // bar at tap time, and the bar itself is not reset.
                ratingLayout.setVisibility(GONE);
                if (eventDispatcher != null) {
                    eventDispatcher.onSendRating(ratingBar.getRating());
                }
            }
        });
    }

    public void subscribe(NavigationViewModel navigationViewModel, NavigationView navigationView, NavigationViewEventDispatcher navigationViewEventDispatcher, NavigationPresenter navigationPresenter) {
        this.eventDispatcher = navigationViewEventDispatcher;
        this.presenter = navigationPresenter;
        // The context must be a LifecycleOwner or the cast throws ClassCastException; the
        // observation then follows that owner's lifecycle.
        navigationViewModel.isDestinationArrived.observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDestinationArrived) {
                // A null or false value is ignored, so this observer never hides the panel.
                if (isDestinationArrived != null && isDestinationArrived) {
                    arriveTextView.setText(getContext().getResources().getString(R.string.destination));
                    // The presenter is called before show, so the route overview is requested as
                    // the panel appears.
                    presenter.onRouteOverviewClick();
                    show();
                }
            }
        });
    }

    public class FindPlaceAddressAsyncTask extends AsyncTask<Double, Void, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(Double... doubles) {
            String address = null;
            try {
                Objects.requireNonNull(doubles[0]);
                Objects.requireNonNull(doubles[1]);
                // no address lookup is available, so this always ends in the catch below
                throw new NullPointerException();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return address;
        }

        @Override
        public final void onPostExecute(String s) {
            super.onPostExecute(s);
            throw new NullPointerException();
        }
    }
}
