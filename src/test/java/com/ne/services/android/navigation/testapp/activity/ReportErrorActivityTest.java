package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportErrorActivityTest {

    @Test
    public void opensFromItsCallersIntentWithTheReportForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportErrorActivity.class);
        ReportErrorActivity activity = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().get();
        // The text input layout takes over its field's hint.
        TextInputLayout name = activity.findViewById(R.id.textInputLayout_ErrorReport_Name);
        assertEquals(activity.getString(R.string.text_ErrorReport_Name), name.getHint().toString());
        assertTrue(activity.findViewById(R.id.etErrorReport_Error_Description).isShown());
        Button send = activity.findViewById(R.id.button_sendError);
        assertTrue(send.isShown());
    }
}
