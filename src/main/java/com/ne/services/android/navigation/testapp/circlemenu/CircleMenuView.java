package com.ne.services.android.navigation.testapp.circlemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Written from its callers (FabView, FabMenuListener and the quick action layout): the map's circle
 * menu of actions, the app's copy of the Ramotion circle menu whose buttons are set after inflation.
 * The menu itself is the served library's view ({@code com.ramotion.circlemenu}), built again by each
 * {@link #initButtons}; its events are passed on to this view's listener with this view.
 */
public class CircleMenuView extends FrameLayout {

    /** The menu's events; every method does nothing unless overridden. */
    public static class EventListener {
        public void onMenuOpenAnimationStart(CircleMenuView view) {
        }

        public void onMenuOpenAnimationEnd(CircleMenuView view) {
        }

        public void onMenuCloseAnimationStart(CircleMenuView view) {
        }

        public void onMenuCloseAnimationEnd(CircleMenuView view) {
        }

        public void onButtonClickAnimationStart(CircleMenuView view, int buttonIndex) {
        }

        public void onButtonClickAnimationEnd(CircleMenuView view, int buttonIndex) {
        }

        public boolean onButtonLongClick(CircleMenuView view, int buttonIndex) {
            return false;
        }

        public void onButtonLongClickAnimationStart(CircleMenuView view, int buttonIndex) {
        }

        public void onButtonLongClickAnimationEnd(CircleMenuView view, int buttonIndex) {
        }
    }

    private com.ramotion.circlemenu.CircleMenuView menu;
    private EventListener eventListener;
    private boolean isMenuOpen;

    public CircleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    /** Replaces the menu's buttons: one per icon, each in the colour at the same index. */
    public void initButtons(Context context, List<Integer> icons, List<Integer> colors) {
        removeAllViews();
        isMenuOpen = false;
        menu = new com.ramotion.circlemenu.CircleMenuView(context, icons, colors);
        menu.setEventListener(new Forwarder());
        addView(menu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Opens the menu with its animation; nothing happens before the buttons are set. */
    public void open() {
        if (menu != null) {
            menu.open(true);
        }
    }

    /** Closes the menu with its animation; nothing happens before the buttons are set. */
    public void close() {
        if (menu != null) {
            menu.close(true);
        }
    }

    /** Whether the menu is open: from the start of its opening until the start of its closing. */
    public boolean getIsMenuOpen() {
        return isMenuOpen;
    }

    /** Passes the served menu's events on with this view; keeps the open state. */
    private final class Forwarder extends com.ramotion.circlemenu.CircleMenuView.EventListener {
        @Override
        public void onMenuOpenAnimationStart(com.ramotion.circlemenu.CircleMenuView view) {
            isMenuOpen = true;
            if (eventListener != null) eventListener.onMenuOpenAnimationStart(CircleMenuView.this);
        }

        @Override
        public void onMenuOpenAnimationEnd(com.ramotion.circlemenu.CircleMenuView view) {
            if (eventListener != null) eventListener.onMenuOpenAnimationEnd(CircleMenuView.this);
        }

        @Override
        public void onMenuCloseAnimationStart(com.ramotion.circlemenu.CircleMenuView view) {
            isMenuOpen = false;
            if (eventListener != null) eventListener.onMenuCloseAnimationStart(CircleMenuView.this);
        }

        @Override
        public void onMenuCloseAnimationEnd(com.ramotion.circlemenu.CircleMenuView view) {
            if (eventListener != null) eventListener.onMenuCloseAnimationEnd(CircleMenuView.this);
        }

        @Override
        public void onButtonClickAnimationStart(com.ramotion.circlemenu.CircleMenuView view, int buttonIndex) {
            // A button click closes the served menu.
            isMenuOpen = false;
            if (eventListener != null) eventListener.onButtonClickAnimationStart(CircleMenuView.this, buttonIndex);
        }

        @Override
        public void onButtonClickAnimationEnd(com.ramotion.circlemenu.CircleMenuView view, int buttonIndex) {
            if (eventListener != null) eventListener.onButtonClickAnimationEnd(CircleMenuView.this, buttonIndex);
        }

        @Override
        public boolean onButtonLongClick(com.ramotion.circlemenu.CircleMenuView view, int buttonIndex) {
            return eventListener != null && eventListener.onButtonLongClick(CircleMenuView.this, buttonIndex);
        }

        @Override
        public void onButtonLongClickAnimationStart(com.ramotion.circlemenu.CircleMenuView view, int buttonIndex) {
            isMenuOpen = false;
            if (eventListener != null) eventListener.onButtonLongClickAnimationStart(CircleMenuView.this, buttonIndex);
        }

        @Override
        public void onButtonLongClickAnimationEnd(com.ramotion.circlemenu.CircleMenuView view, int buttonIndex) {
            if (eventListener != null) eventListener.onButtonLongClickAnimationEnd(CircleMenuView.this, buttonIndex);
        }
    }
}
