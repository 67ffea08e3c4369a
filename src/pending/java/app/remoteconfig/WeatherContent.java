package app.remoteconfig;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirComponents;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public abstract class WeatherContent {
}
