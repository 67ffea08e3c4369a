/*
 * Shows the user's saved coupons as a plain text list: the coupons are read once from
 * DatabaseHandler in onCreate, each becomes one row, and the rows feed an ArrayAdapter on a
 * ListView built in code.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import java.util.ArrayList;
import java.util.List;

/*
 * Written from its callers: the saved coupons screen, the coupons the user saved (DatabaseHandler), one row each.
 */
public class BusinessSavedCouponsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        List<BusinessCouponDetails> coupons = new DatabaseHandler(this).getSavedCouponDetails();
        // A null result leaves the list empty instead of failing; a coupon titled "10% off" from
        // "Corner Cafe" shows as "10% off - Corner Cafe".
        if (coupons != null) {
            for (BusinessCouponDetails coupon : coupons) {
                rows.add(coupon.getTitle() + " - " + coupon.getStoreName());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
