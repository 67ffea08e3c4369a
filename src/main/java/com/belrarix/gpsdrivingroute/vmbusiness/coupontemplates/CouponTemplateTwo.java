/*
 * Builds the second coupon design the same way as CouponTemplateOne, a centred TextView made in
 * code with the template text, but in different fixed colours. A tap is passed to the listener,
 * and is ignored while no listener is set.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.coupontemplates;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewPagerFragmentClickListener;

/*
 * Written from its callers: a coupon design of the coupon template pager; a tap on it picks the design.
 */
public class CouponTemplateTwo extends Fragment {
    /**
     * Checked for null inside the click handler, so setting it before or after the view exists
     * both work.
     */
    private OnViewPagerFragmentClickListener listener;

    public void setOnViewPagerFragmentClickListener(OnViewPagerFragmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView coupon = new TextView(getActivity());
        coupon.setText(R.string.text_Template);
        coupon.setGravity(Gravity.CENTER);
        // Opaque colours (alpha FF); apart from them the view matches CouponTemplateOne's exactly.
        coupon.setBackgroundColor(0xFFE3F2FD);
        coupon.setTextColor(0xFF0D47A1);
        coupon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFragmentClicked();
            }
        });
        return coupon;
    }
}
