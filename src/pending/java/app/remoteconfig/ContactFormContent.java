/*
 * ContactFormContent holds a snapshot of every contact form value and its change callback, all
 * captured once in the constructor. When invoked with a FutureHelpers scope, it builds one content
 * object per row and passes each, wrapped in a composable lambda, to FutureHelpers.sendNamed under
 * a fixed name. Every call to invoke builds fresh content objects from the same stored fields, so
 * new values reach the form only through a new ContactFormContent instance.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Supplies the contact form's fields to a scope, each as a named composable entry with its current
 * text and change callback.
 */
public final class ContactFormContent implements Function1 {
    /**
     * This one address object is handed to all five address rows, and addressState is a
     * two-argument callback, unlike the one-argument callbacks of the text rows.
     */
    public final ContributionAddress address;
    public final Function2 addressState;
    public final List categories;
    /**
     * The index travels with the list and categoryState into the category row, and nothing here
     * checks that it falls within the list's bounds.
     */
    public final int categoryIndex;
    public final Function1 categoryState;
    public final String descriptionText;
    public final Function1 descriptionState;
    public final String facebookText;
    public final Function1 facebookState;
    public final Bitmap mapImage;
    /**
     * mapPlace takes no arguments, and it is handed with mapImage to MapImageContent, built with a
     * leading 0.
     */
    public final Function0 mapPlace;
    public final String nameText;
    public final Function1 nameState;
    public final String phoneText;
    public final Function1 phoneState;
    public final String websiteText;
    public final Function1 websiteState;
    public final String yearText;
    public final Function1 yearState;

    /**
     * Parameters are in form order, not field order, and most text values are followed by their
     * callback, so callers must keep this order. For example, swapping yearText and phoneText
     * would compile but show each value in the other row. Every value is stored as given, with no
     * null checks, and the list reference is kept as is.
     */
    public ContactFormContent(String nameText, Function1 nameState, List categories, int categoryIndex, Function1 categoryState, Bitmap mapImage, Function0 mapPlace, ContributionAddress address, Function2 addressState, String yearText, Function1 yearState, String phoneText, Function1 phoneState, String websiteText, Function1 websiteState, String descriptionText, Function1 descriptionState, String facebookText, Function1 facebookState) {
        this.nameText = nameText;
        this.nameState = nameState;
        this.categories = categories;
        this.categoryIndex = categoryIndex;
        this.categoryState = categoryState;
        this.mapImage = mapImage;
        this.mapPlace = mapPlace;
        this.address = address;
        this.addressState = addressState;
        this.yearText = yearText;
        this.yearState = yearState;
        this.phoneText = phoneText;
        this.phoneState = phoneState;
        this.websiteText = websiteText;
        this.websiteState = websiteState;
        this.descriptionText = descriptionText;
        this.descriptionState = descriptionState;
        this.facebookText = facebookText;
        this.facebookState = facebookState;
    }

    /**
     * The argument is an Object because Function1 is used raw, so passing anything other than a
     * FutureHelpers fails at the cast below with a ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        FutureHelpers scope = (FutureHelpers) arg;
        // Each entry gets a fixed key, so rows keep identity when the list recomposes; changing a
        // key resets that row's state.
        FutureHelpers.sendNamed(scope, "name", ComposableLambdaKt.composableLambdaInstance(1095872924, true, new TextFieldContent(0, this.nameText, this.nameState)), 2);
        // The constructor order here is list, callback, index, which differs from the field order.
        ComposeContentLambda3 categoryContent = new ComposeContentLambda3(this.categories, this.categoryState, this.categoryIndex);
        FutureHelpers.sendNamed(scope, "category", ComposableLambdaKt.composableLambdaInstance(-65383789, true, categoryContent), 2);
        // mapImage may be any Bitmap reference held by this object; no check on it happens here
        // before it is wrapped.
        MapImageContent mapContent = new MapImageContent(0, this.mapImage, this.mapPlace);
        FutureHelpers.sendNamed(scope, "where", ComposableLambdaKt.composableLambdaInstance(1391385300, true, mapContent), 2);
        // The five address rows share one address and state callback; the int chooses the field,
        // from 0 for street to 4 for postal.
        AddressFieldContent addressContent = new AddressFieldContent(this.address, this.addressState, 0);
        FutureHelpers.sendNamed(scope, "street", ComposableLambdaKt.composableLambdaInstance(-1446812907, true, addressContent), 2);
        // Each address row gets its own AddressFieldContent instance rather than sharing one, and
        // only the trailing index differs between them.
        addressContent = new AddressFieldContent(this.address, this.addressState, 1);
        FutureHelpers.sendNamed(scope, "city", ComposableLambdaKt.composableLambdaInstance(9956182, true, addressContent), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 2);
        FutureHelpers.sendNamed(scope, "state", ComposableLambdaKt.composableLambdaInstance(1466725271, true, addressContent), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 3);
        FutureHelpers.sendNamed(scope, "country", ComposableLambdaKt.composableLambdaInstance(-1371472936, true, addressContent), 2);
        addressContent = new AddressFieldContent(this.address, this.addressState, 4);
        FutureHelpers.sendNamed(scope, "postal", ComposableLambdaKt.composableLambdaInstance(85296153, true, addressContent), 2);
        // The first TextFieldContent argument chooses the field kind: 0 name, 4 year, 5 phone, 1
        // website, 2 description, 3 facebook.
        TextFieldContent textContent = new TextFieldContent(4, this.yearText, this.yearState);
        FutureHelpers.sendNamed(scope, "year", ComposableLambdaKt.composableLambdaInstance(1542065242, true, textContent), 2);
        // The field kind numbers do not follow row order: year is 4 and phone is 5, yet both come
        // before website, which is 1.
        textContent = new TextFieldContent(5, this.phoneText, this.phoneState);
        FutureHelpers.sendNamed(scope, "phone", ComposableLambdaKt.composableLambdaInstance(-1296132965, true, textContent), 2);
        textContent = new TextFieldContent(1, this.websiteText, this.websiteState);
        FutureHelpers.sendNamed(scope, "website", ComposableLambdaKt.composableLambdaInstance(294774869, true, textContent), 2);
        textContent = new TextFieldContent(2, this.descriptionText, this.descriptionState);
        FutureHelpers.sendNamed(scope, "description", ComposableLambdaKt.composableLambdaInstance(1751543958, true, textContent), 2);
        textContent = new TextFieldContent(3, this.facebookText, this.facebookState);
        // facebook is sent last, so it ends up as the final row of the form.
        FutureHelpers.sendNamed(scope, "facebook", ComposableLambdaKt.composableLambdaInstance(-1086654249, true, textContent), 2);
        // Entry order sets the on-screen order of the form rows.
        return Unit.INSTANCE;
    }
}
