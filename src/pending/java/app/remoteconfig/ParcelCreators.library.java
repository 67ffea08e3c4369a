// Library pieces of ParcelCreators (R8 merged these Parcelable.Creator bodies of library classes into it;
// each library class carries its own CREATOR, which the real library runs itself: javap of the served
// jars), not built (see stubs/README): kind 0 play-services-base ApiMetadata (and the shared
// `defaultCreator`), 1, 3 to 5 facebook-core AccessToken, AuthenticationToken, AuthenticationTokenClaims,
// AuthenticationTokenHeader, 2 and 20 activity ActivityResult, IntentSenderRequest, 6 material
// BadgeState.State, 8, 14, 17, 19, 21 and the default facebook-login CustomTabLoginMethodHandler,
// DeviceAuthMethodHandler, GetTokenLoginMethodHandler, InstagramAppLoginMethodHandler,
// KatanaProxyLoginMethodHandler, LoginClient, 9 MapLibre DefaultStyle, 15 MPAndroidChart Entry,
// 16 and 18 facebook-core FacebookRequestError, GraphRequest.ParcelableResourceWithMimeType,
// 22 to 25 MapLibre LatLng, LatLngBounds, LatLngQuad, LatLngSpan, 27 MapLibre LocationComponentOptions.
// ParcelCreators keeps the app's kinds (7, 10 to 13, 26, 28 as its default).
import android.content.IntentSender;
import android.graphics.RectF;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.material.badge.BadgeState$State;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.geometry.LatLngSpan;
import org.maplibre.android.util.DefaultStyle;import org.maplibre.android.location.LocationComponentOptions;

    /**
     * Kind 0 maps to ApiMetadata, so this shared instance reads and allocates that type.
     */
    public static final ParcelCreators defaultCreator = new ParcelCreators(0);

        // Any kind outside 0 to 28 falls through to LoginClient, so a mistyped kind yields
        // LoginClient arrays, not an exception.
    // Object[] newArray(...) cases:
            case 0:
                return new ApiMetadata[i];
            case 1:
                return new AccessToken[i];
            case 2:
                return new ActivityResult[i];
            case 3:
                return new AuthenticationToken[i];
            case 4:
                return new AuthenticationTokenClaims[i];
            case 5:
                return new AuthenticationTokenHeader[i];
            case 6:
                return new BadgeState$State[i];
            case 8:
                return new CustomTabLoginMethodHandler[i];
            case 9:
                return new DefaultStyle[i];
            case 14:
                return new DeviceAuthMethodHandler[i];
            case 15:
                return new Entry[i];
            case 16:
                return new FacebookRequestError[i];
            case 17:
                return new GetTokenLoginMethodHandler[i];
            case 18:
                return new GraphRequest$ParcelableResourceWithMimeType[i];
            case 19:
                return new InstagramAppLoginMethodHandler[i];
            case 20:
                return new IntentSenderRequest[i];
            case 21:
                return new KatanaProxyLoginMethodHandler[i];
            case 22:
                return new LatLng[i];
            case 23:
                return new LatLngBounds[i];
            case 24:
                return new LatLngQuad[i];
            case 25:
                return new LatLngSpan[i];
            case 27:
                return new LocationComponentOptions[i];
            default:
                return new LoginClient[i];
    // Object createFromParcel(...) cases:
            case 0:
                // The position is saved before the header int so that the rewind below can be
                // checked against it.
                int dataPosition = parcel.dataPosition();
                // A magic header marks an ApiMetadata object body; without it the parcel holds no
                // fields for this type.
                if (parcel.readInt() == -204102970) {
                    int end = ParcelReader.readObjectEnd(parcel);
                    boolean z = false;
                    // Fields are tagged by the low 16 bits of each header int, so they may arrive
                    // in any order and unknown tags are skipped up to the recorded end.
                    while (parcel.dataPosition() < end) {
                        int readInt = parcel.readInt();
                        char c = (char) readInt;
                        if (c != 1) {
                            if (c != 2) {
                                ParcelReader.skipUnknownField(readInt, parcel);
                            } else {
                                z = ParcelReader.readBoolean(readInt, parcel);
                            }
                        } else {
                            complianceOptions = (ComplianceOptions) ParcelReader.createParcelable(parcel, readInt, ComplianceOptions.CREATOR);
                        }
                    }
                    // This fails if the field loop stopped anywhere but the recorded end, which
                    // catches a wrong length or a misread field.
                    ParcelReader.ensureAtEnd(end, parcel);
                    return new ApiMetadata(complianceOptions, z);
                }
                // No header: rewind the int just read and fall back to the default instance.
                parcel.setDataPosition(dataPosition - 4);
                return ApiMetadata.d;
            case 1:
                return new AccessToken(parcel);
            case 2:
                int resultCode = parcel.readInt();
                // A nonzero int flags that an Intent follows; zero leaves the intent null.
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, intent);
            case 3:
                return new AuthenticationToken(parcel);
            case 4:
                return new AuthenticationTokenClaims(parcel);
            case 5:
                return new AuthenticationTokenHeader(parcel);
            case 6:
                // These defaults are overwritten right after by the parcel reads for i, k, l, m
                // and t, so they show the values a fresh state starts with but do not survive
                // here.
                BadgeState$State badgeState = new BadgeState$State(0);
                badgeState.i = 255;
                badgeState.k = -2;
                badgeState.l = -2;
                badgeState.m = -2;
                badgeState.t = Boolean.TRUE;
                badgeState.a = parcel.readInt();
                // Boxed fields go through readSerializable so that null survives; the read order
                // must match the writer field for field.
                badgeState.b = (Integer) parcel.readSerializable();
                badgeState.c = (Integer) parcel.readSerializable();
                badgeState.d = (Integer) parcel.readSerializable();
                badgeState.e = (Integer) parcel.readSerializable();
                badgeState.f = (Integer) parcel.readSerializable();
                badgeState.g = (Integer) parcel.readSerializable();
                badgeState.h = (Integer) parcel.readSerializable();
                badgeState.i = parcel.readInt();
                badgeState.j = parcel.readString();
                badgeState.k = parcel.readInt();
                badgeState.l = parcel.readInt();
                badgeState.m = parcel.readInt();
                badgeState.o = parcel.readString();
                badgeState.p = parcel.readString();
                badgeState.q = parcel.readInt();
                badgeState.s = (Integer) parcel.readSerializable();
                badgeState.u = (Integer) parcel.readSerializable();
                badgeState.v = (Integer) parcel.readSerializable();
                badgeState.w = (Integer) parcel.readSerializable();
                badgeState.x = (Integer) parcel.readSerializable();
                badgeState.y = (Integer) parcel.readSerializable();
                badgeState.z = (Integer) parcel.readSerializable();
                badgeState.C = (Integer) parcel.readSerializable();
                badgeState.A = (Integer) parcel.readSerializable();
                badgeState.B = (Integer) parcel.readSerializable();
                badgeState.t = (Boolean) parcel.readSerializable();
                badgeState.n = (Locale) parcel.readSerializable();
                badgeState.D = (Boolean) parcel.readSerializable();
                badgeState.E = (Integer) parcel.readSerializable();
                return badgeState;
            case 8:
                return new CustomTabLoginMethodHandler(parcel);
            case 9:
                return new DefaultStyle(parcel);
            case 14:
                return new DeviceAuthMethodHandler(parcel);
            case 15:
                Entry entry = new Entry();
                // x is read before y, so the wire order is the reverse of the field order;
                // swapping these reads would swap the two floats.
                entry.setY(0.0f);
                entry.setData(null);
                entry.setX(0.0f);
                entry.setX(parcel.readFloat());
                entry.setY(parcel.readFloat());
                // Only a marker of exactly 1 means an attached parcelable follows; any other value
                // leaves the data null.
                if (parcel.readInt() == 1) {
                    entry.setData(parcel.readParcelable(Object.class.getClassLoader()));
                }
                return entry;
            case 16:
                // Only the three ints and four strings come from the parcel; the remaining
                // arguments are fixed to null, null and false.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 17:
                return new GetTokenLoginMethodHandler(parcel);
            case 18:
                return new GraphRequest$ParcelableResourceWithMimeType(parcel);
            case 19:
                return new InstagramAppLoginMethodHandler(parcel);
            case 20:
                // The IntentSender must be present and a missing one throws here; the fill-in
                // Intent may be null.
                return new IntentSenderRequest((IntentSender) Objects.requireNonNull(parcel.readParcelable(IntentSender.class.getClassLoader())), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 21:
                return new KatanaProxyLoginMethodHandler(parcel);
            case 22:
                return new LatLng(parcel);
            case 23:
                double readDouble = parcel.readDouble();
                double readDouble2 = parcel.readDouble();
                double readDouble3 = parcel.readDouble();
                double readDouble4 = parcel.readDouble();
                // The four doubles are passed on in the order read; the constructor decides which
                // bound each one is.
                return new LatLngBounds(readDouble, readDouble2, readDouble3, readDouble4);
            case 24:
                // Java evaluates arguments left to right, so the four corners are read from the
                // parcel in argument order.
                return new LatLngQuad(new LatLng(parcel), new LatLng(parcel), new LatLng(parcel), new LatLng(parcel));
            case 25:
                LatLngSpan latLngSpan = new LatLngSpan();
                latLngSpan.a = parcel.readDouble();
                latLngSpan.b = parcel.readDouble();
                return latLngSpan;
            case 27:
                LocationComponentOptions locationComponentOptions = new LocationComponentOptions();
                locationComponentOptions.a = parcel.readFloat();
                locationComponentOptions.b = parcel.readInt();
                locationComponentOptions.c = parcel.readInt();
                locationComponentOptions.d = parcel.readString();
                locationComponentOptions.e = parcel.readInt();
                locationComponentOptions.f = parcel.readString();
                locationComponentOptions.g = parcel.readInt();
                locationComponentOptions.h = parcel.readString();
                locationComponentOptions.i = parcel.readInt();
                locationComponentOptions.j = parcel.readString();
                locationComponentOptions.k = parcel.readInt();
                locationComponentOptions.l = parcel.readString();
                locationComponentOptions.m = parcel.readInt();
                locationComponentOptions.n = parcel.readString();
                // readValue carries its own type tag, so these Integer fields can come back as
                // null.
                locationComponentOptions.o = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationComponentOptions.p = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationComponentOptions.q = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationComponentOptions.r = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationComponentOptions.s = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationComponentOptions.t = parcel.readFloat();
                locationComponentOptions.u = parcel.readByte() != 0;
                locationComponentOptions.v = parcel.readLong();
                locationComponentOptions.w = parcel.createIntArray();
                locationComponentOptions.x = parcel.readFloat();
                locationComponentOptions.y = parcel.readFloat();
                locationComponentOptions.z = parcel.readByte() != 0;
                locationComponentOptions.A = parcel.readFloat();
                locationComponentOptions.B = parcel.readFloat();
                locationComponentOptions.C = (RectF) parcel.readParcelable(RectF.class.getClassLoader());
                locationComponentOptions.D = parcel.readString();
                locationComponentOptions.E = parcel.readString();
                locationComponentOptions.F = parcel.readByte() != 0;
                locationComponentOptions.G = parcel.readFloat();
                locationComponentOptions.H = parcel.readByte() != 0;
                locationComponentOptions.I = parcel.readByte() != 0;
                locationComponentOptions.J = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                locationComponentOptions.K = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                locationComponentOptions.L = (Integer) parcel.readValue(Integer.class.getClassLoader());
                locationComponentOptions.M = parcel.readFloat();
                locationComponentOptions.N = parcel.readFloat();
                locationComponentOptions.O = parcel.readFloat();
                return locationComponentOptions;
            default:
                LoginClient loginClient = new LoginClient();
                // The initial -1 is replaced by the int read after the handler array.
                loginClient.b = -1;
                Parcelable[] readParcelableArray = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                // A missing array is treated as empty, giving a client with no handlers.
                if (readParcelableArray == null) {
                    readParcelableArray = new Parcelable[0];
                }
                ArrayList arrayList = new ArrayList();
                for (Parcelable parcelable : readParcelableArray) {
                    // Entries that are not LoginMethodHandler instances, including nulls, are
                    // dropped, so the handler array can be shorter than what was written.
                    LoginMethodHandler loginMethodHandler = parcelable instanceof LoginMethodHandler ? (LoginMethodHandler) parcelable : null;
                    if (loginMethodHandler != null) {
                        // Each kept handler is pointed back at the client being rebuilt.
                        loginMethodHandler.b = loginClient;
                    }
                    if (loginMethodHandler != null) {
                        arrayList.add(loginMethodHandler);
                    }
                }
                loginClient.a = (LoginMethodHandler[]) arrayList.toArray(new LoginMethodHandler[0]);
                loginClient.b = parcel.readInt();
                loginClient.g = (LoginClient.Request) parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                HashMap firstMap = ParcelUtil.readHashMap(parcel);
                // The maps are copied into LinkedHashMap so later iteration follows insertion
                // order; a null map stays null.
                loginClient.h = firstMap == null ? null : new LinkedHashMap(firstMap);
                HashMap secondMap = ParcelUtil.readHashMap(parcel);
                loginClient.i_2 = secondMap != null ? new LinkedHashMap(secondMap) : linkedHashMap;
                return loginClient;